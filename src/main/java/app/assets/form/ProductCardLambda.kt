/*
 * Implements a three-argument composable body for a product card: it reads the composer and change
 * flags, then either skips or rebuilds one layout node holding the icon with a theme tint, the
 * subtitle and the title, each with a typography style. The receiver is only cast and never read.
 */
package app.assets.form

import Q.F3_2
import Q.J0_2
import Q.K0_2
import Q.Y7
import Q.k8
import Q.l8

class ProductCardLambda(
    val icon: s0.f_2,
    val title: String,
    val subtitle: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, p2: Any?, p3: Any?): Any? {

        receiver as y.v_2
        val composer = p2 as U.m_2
        // Worked bits: changed = 16 gives 16 and 0x11 = 16, so skipping depends on z(); changed =
        // 17 gives 17, so the content is always rebuilt.
        val changed = (p3 as Number).toInt()
        // Skips the card content when nothing changed since the last composition.
        if ((changed and 0x11) == 16 && (composer as U.r_2).z()) {
            (composer as U.r_2).Q()
        } else {
            val padding = 12f
            val modifierCompanion = g0.o_2.b
            // The 12f padding goes on modifierCompanion, and this modifier is the one materialized
            // below.
            val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, padding)
            val horizontalAlignment = g0.c_2.w
            val measurePolicy = y.t_2.a(y.j_2.e, horizontalAlignment, composer, 54)
            val compositeKeyHash = U.y_2.r(composer)
            val composerImpl = composer as U.r_2
            val localMap = composerImpl.l()
            val materializedModifier = g0.a_2.c(composer, modifier)
            val nodeConstructor = E0.i_2.b
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.j0()
            }
            // The node receives measurePolicy, then localMap, then the key hash only when the node
            // is new or the hash differs, then materializedModifier.
            U.y_2.A(E0.i_2.f, composer, measurePolicy)
            U.y_2.A(E0.i_2.e, composer, localMap)
            val setCompositeKeyHash = E0.i_2.g
            if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            U.y_2.A(E0.i_2.d, composer, materializedModifier)
            val colorSchemeLocal = K0_2.a
            // tint is field a of the color scheme value; the title later reads field s of the same
            // value.
            val tint = (composerImpl.j(colorSchemeLocal) as J0_2).a
            F3_2.b(icon, title, null, tint, composer, 0, 4)
            y.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4f))
            val typographyLocal = l8.a
            val subtitleStyle = (composerImpl.j(typographyLocal) as k8).h
            val fontWeight = T0.w_2.q
            // The subtitle is emitted before the title, with style h and fontWeight; the title
            // uses style l.
            Y7.c(
                subtitle, null, 0L, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 1572864, 0, 131006
            )
            val titleStyle = (composerImpl.j(typographyLocal) as k8).l
            Y7.c(
                title, null, (composerImpl.j(colorSchemeLocal) as J0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 0, 0, 131066
            )
            composerImpl.p(true)
        }
        return Unit
    }
}
