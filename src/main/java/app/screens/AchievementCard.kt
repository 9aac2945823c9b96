/*
 * Drives a Compose Composer by hand for one achievement: invoke receives the composer and an int
 * of change flags, skips when both allow it, and otherwise either emits the title alone or builds
 * one layout node holding the description and an optional unlock line.
 */
package app.screens

import Q.J0_2
import Q.K0_2
import Q.Y7
import Q.k8
import Q.l8
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.formatDate
import com.welrotro.streamhub.domain.models.Achievement

/**
 * Content of an achievement card: kind 0 shows the title, any other kind a column with
 * the description and, once the achievement is unlocked, its unlock date.
 */
class AchievementCard(private val achievement: Achievement, private val kind: Int) : (Any?, Any?) -> Unit {

  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val composer = p1 as Composer
        // Skipping needs the low two bits of the flags to equal 2 and the composer to report
        // skipping; for example, flags 6 give 6 and 3 = 2, so a skipping composer jumps past the
        // whole group.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          Y7.c(achievement.title, null, 0L, 0L, T0.w_2.q, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
            262078)
        }
      }

      else -> {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val measurePolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
          val keyHash = U.y_2.r(composer)
          val localMap = composer.currentCompositionLocalMap
          val modifier = Modifier
          val materialized = g0.a_2.c(composer, modifier)
          val factory = E0.i_2.b
          composer.startReusableNode()
          // A new node is created only while inserting; on recomposition the existing node is
          // reused instead.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          U.y_2.A(E0.i_2.f, composer, measurePolicy)
          U.y_2.A(E0.i_2.e, composer, localMap)
          val setKeyHash = E0.i_2.g
          // The key hash is written only when inserting or when the remembered value differs, so
          // an unchanged recomposition does no extra write here.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.work.impl.a_2.t(keyHash, composer, keyHash, setKeyHash)
          }
          U.y_2.A(E0.i_2.d, composer, materialized)
          Y7.c(achievement.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
            262142)
          // The optional line gets its own replace group, so it can appear or disappear between
          // recompositions without shifting the slots that follow it.
          composer.startReplaceGroup(1450071747)
          // An achievement that is unlocked but has no date shows only the description.
          if (achievement.isUnlocked && achievement.unlockedAt != null) {
            y.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4))
            val text = "Desbloqueado: " + formatDate(achievement.unlockedAt, "dd MMM yyyy")
            val style = (composer.consume(l8.a) as k8).o
            Y7.c(text, null, (composer.consume(K0_2.a) as J0_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
              composer, 0, 0, 131066)
          }
          composer.endReplaceGroup()
          // Closes the node opened by startReusableNode; both the create path and the reuse path
          // must reach this call.
          composer.endNode()
        }
      }
    }
  }
}
