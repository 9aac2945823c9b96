/*
 * Maps an integer index to one of thirteen fixed three-argument slot bodies, each of which either
 * skips its group or emits one element: a localized text, a spacer, or a string passed to
 * Closeables.render. Every call casts its arguments to a scope, a Composer and a change mask, then
 * tests the mask and the composer's skipping flag before reading a string resource or building a
 * modifier. The companion holds one shared instance per index, so callers use those instead of
 * constructing new ones.
 */
package app.sales.ui2

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.compose.Composer
import app.compose.ComposerImpl
import app.layout.ButtonScope
import app.layout.Spacers
import app.network.Closeables
import app.resources.StringResources
import app.ui.compose.ContentValue
import app.ui.compose.Scaffold2

/** Composable slot bodies for buttons, toolbars and list items, selected by [slotIndex]. */
class ComposableSlots(@JvmField val slotIndex: Int) : Function3<Any?, Any?, Any?, Any> {
  /**
   * The branch is chosen by the slotIndex fixed at construction. Indices 0 to 11 have their own
   * branch, and every other value, including 12 and negatives, falls to else. All three casts run
   * before the skip test, so a wrong argument type throws ClassCastException even on a call that
   * would have been skipped.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
      when (this.slotIndex) {
        0 -> {
          // rowScope is never read; the cast only enforces that p1 is a ButtonScope.
          val rowScope = p1 as ButtonScope
          val composer = p2 as Composer
          // Only bits 0x01 and 0x10 matter. A mask of 16 gives 16 and skips if the composer is
          // skipping, and 18 also gives 16. A mask of 17 gives 17 and always renders.
          val changed = (p3 as Number).toInt()
          // Skip when no inputs changed and the composer allows skipping.
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            // The text is looked up through the composer on every non-skipped pass. Only the
            // resource id differs between the text branches; the remaining arguments are the same
            // constants in each.
            Scaffold2.text(StringResources.getString(composer, 2131886123), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        1 -> {
          val rowScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886125), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        2 -> {
          val ButtonScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886715), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        3 -> {
          val ButtonScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886708), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        4 -> {
          // This branch and branch 8 emit nothing. When the mask test fails or the composer is not
          // skipping, Unit is returned with no call on the composer.
          val paddings = p1 as ContentValue
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
              composerImpl.skipToGroupEnd()
            }
          }
          Unit
        }
        5 -> {
          val paddings = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            // The spacer's modifier is built from Modifier with 10f; this is the only branch
            // emitting a non-text element.
            Spacers.spacer(composer, c_2.p(Modifier, 10f))
          }
          Unit
        }
        6 -> {
          val rowScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            // Branches 6 and 10 request the same resource id, as do 7 and 11, so those pairs
            // render identical text.
            Scaffold2.text(StringResources.getString(composer, 2131886737), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        7 -> {
          val rowScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886740), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        8 -> {
          val paddings = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
              composerImpl.skipToGroupEnd()
            }
          }
          Unit
        }
        9 -> {
          val paddings = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886658), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        10 -> {
          val ButtonScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886737), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        11 -> {
          val ButtonScope = p1 as ButtonScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            Scaffold2.text(StringResources.getString(composer, 2131886740), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
          }
          Unit
        }
        else -> {
          // This is reached by index 12 and by any index outside 0 to 11, so p1 must then be a
          // LazyItemScope rather than a ButtonScope.
          val itemScope = p1 as LazyItemScope
          val composer = p2 as Composer
          val changed = (p3 as Number).toInt()
          if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
          } else {
            // Unlike the other text branches, this one passes the looked-up string to
            // Closeables.render with a trailing 0 instead of calling Scaffold2.text.
            Closeables.render(StringResources.getString(composer, 2131886746), composer, 0)
          }
          Unit
        }
      }

  /**
   * Each field is created once when the class initializes and is then reused. The number in each
   * name matches the index passed, and index 12 is the one served by the else branch.
   */
  companion object {
    @JvmField val buttonSlot2 = ComposableSlots(2)
    @JvmField val buttonSlot3 = ComposableSlots(3)
    @JvmField val buttonSlot6 = ComposableSlots(6)
    @JvmField val buttonSlot7 = ComposableSlots(7)
    @JvmField val contentSlot4 = ComposableSlots(4)
    @JvmField val itemSlot12 = ComposableSlots(12)
    @JvmField val leadingButtonSlot9 = ComposableSlots(9)
    @JvmField val textButtonSlot0 = ComposableSlots(0)
    @JvmField val textButtonSlot1 = ComposableSlots(1)
    @JvmField val textButtonSlot10 = ComposableSlots(10)
    @JvmField val textButtonSlot11 = ComposableSlots(11)
    @JvmField val topAppBarSlot8 = ComposableSlots(8)
    @JvmField val toolbarSlot5 = ComposableSlots(5)
  }
}
