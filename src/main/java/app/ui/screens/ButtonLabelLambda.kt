/*
 * Draws a button's text label from a string resource chosen by kind, ignoring the RowScope it
 * receives. Kinds 1, 2 and 4, and any unlisted kind such as 8, share one resource, and the
 * companion keeps one shared instance per kind.
 */
package app.ui.screens

import Q.Y7
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ButtonLabelLambda(@JvmField val kind: Int) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(s: RowScope, c: Composer, changed: Int) {
        when (kind) {
            0 -> label(c, changed, 2131886137)
            1 -> label(c, changed, 2131886125)
            2 -> label(c, changed, 2131886125)
            3 -> label(c, changed, 2131886127)
            4 -> label(c, changed, 2131886125)
            5 -> label(c, changed, 2131886129)
            6 -> label(c, changed, 2131886126)
            7 -> label(c, changed, 2131886139)
            else -> label(c, changed, 2131886125)
        }
    }

    private fun label(c: Composer, changed: Int, textRes: Int) {
        // Draws unless changed has 16 set with 1 clear and the composer is skipping; e.g. 16 with
        // skipping jumps to the group end, while 17 always draws.
        if (((changed and 17) != 16) || !c.skipping) {
            Y7.c(R3.g_2.R(c, textRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        } else {
            c.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField val LABEL_137 = ButtonLabelLambda(0)
        @JvmField val LABEL_125 = ButtonLabelLambda(1)
        @JvmField val LABEL_125_SECOND = ButtonLabelLambda(2)
        @JvmField val LABEL_127 = ButtonLabelLambda(3)
        @JvmField val LABEL_125_THIRD = ButtonLabelLambda(4)
        // Label of an elevated button
        @JvmField val ELEVATED_LABEL_129 = ButtonLabelLambda(5)
        @JvmField val LABEL_126 = ButtonLabelLambda(6)
        @JvmField val LABEL_139 = ButtonLabelLambda(7)
        @JvmField val LABEL_125_FOURTH = ButtonLabelLambda(8)
    }
}
