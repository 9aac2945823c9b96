/*
 * Implements one row-scoped composable callable whose body is picked by mode. Mode 0 draws a
 * NavigationButton with the stored click callback. Mode 1 draws W5_2.m with
 * AppBarLambdas.iconContent only while expanded. Mode 2, or any mode other than 0 or 1, runs the
 * stored c0.d_2 content and then a drop-down arrow icon. The content field holds either a click
 * callback or a c0.d_2 and is cast in invoke, so the mode and the content type must match.
 */
package app.sales.ui2

import Q.F3_2
import Q.W5_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.buttons.NavigationButton
import java.util.ArrayList

class AppBarActions : (RowScope, Composer, Int) -> Unit {
    val mode: Int
    val content: Function<*>
    val expanded: Boolean

    /**
     * Always sets mode 2, so invoke takes the else branch and casts content to c0.d_2.
     */
    constructor(content: c0.d_2, expanded: Boolean) {
        mode = 2
        this.content = content
        this.expanded = expanded
    }

    /**
     * Any mode outside 0 and 1 reaches the else branch, which casts onClick to c0.d_2 and would
     * fail for a plain click callback.
     */
    constructor(expanded: Boolean, onClick: () -> Unit, mode: Int) {
        this.mode = mode
        this.expanded = expanded
        content = onClick
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val mode = this.mode
        val expanded = this.expanded
        val content = this.content
        when (mode) {
            0 -> {
                // The guard needs bits 0x11 of changed to equal exactly 16 (bit 4 set, bit 0
                // clear). Then, if impl.z() is true, impl.Q() is called and nothing is drawn. For
                // example, changed = 16 can return early, while changed = 17 always draws.
                if ((changed and 0x11) == 16) {
                    val impl = composer as U.r_2
                    if (impl.z()) {
                        impl.Q()
                        return
                    }
                }
                val onClick = content as () -> Unit
                NavigationButton(null, this.expanded, 0L, onClick, composer, 0, 5)
            }
            1 -> {
                if ((changed and 0x11) == 16) {
                    val impl = composer as U.r_2
                    if (impl.z()) {
                        impl.Q()
                        return
                    }
                }
                // When collapsed, this mode draws nothing at all, although the guard above has
                // already run.
                if (expanded) {
                    W5_2.m(content as () -> Unit, null, false, null, null, AppBarLambdas.iconContent, composer, 1572864, 62)
                }
            }
            else -> {
                // shouldRun is false only for the 0x11 == 16 pattern, and the low bit of changed
                // goes to N as force. For example, changed = 16 gives shouldRun false and force 0,
                // and changed = 1 gives shouldRun true and force 1.
                val shouldRun = (changed and 0x11) != 16
                val force = changed and 1
                val impl = composer as U.r_2
                if (impl.N(force, shouldRun)) {
                    (content as c0.d_2).invoke(impl, 0)
                    val spacing = Q.Q_2.j
                    val modifier = g0.o_2.b
                    y.c_2.c(impl, androidx.compose.foundation.layout.c_2.l(modifier, spacing))
                    // Arrow icon, built once and cached
                    var icon = R.Q_2.g
                    // The icon is stored in the shared field R.Q_2.g, so the path is built on the
                    // first pass only and reused by every later call.
                    if (icon == null) {
                        val builder = s0.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
                        val fillType = s0.G_2.a
                        val fill = n0.M(n0.q_2.b)
                        val nodes = ArrayList<Any>(32)
                        // The path starts at (7,10) and takes relative steps (5,5) then (5,-5),
                        // reaching (12,15) and then (17,10). It then closes, giving a triangle
                        // that points down in the 24 by 24 viewport.
                        nodes.add(s0.n_2(7.0f, 10.0f))
                        nodes.add(s0.u_2(5.0f, 5.0f))
                        nodes.add(s0.u_2(5.0f, -5.0f))
                        nodes.add(s0.j_2.c)
                        s0.e_2.a(builder, nodes, fill)
                        icon = builder.b()
                        R.Q_2.g = icon
                    }
                    val description: String
                    // Each branch reads its own string resource between impl.V with a distinct
                    // integer and impl.p(false).
                    if (expanded) {
                        impl.V(1509384391)
                        description = R.Q_2.h(impl, com.welrotro.streamhub.R.string.label_set_sales)
                        impl.p(false)
                    } else {
                        impl.V(1509478662)
                        description = R.Q_2.h(impl, com.welrotro.streamhub.R.string.label_menu)
                        impl.p(false)
                    }
                    // Rotating by 180 turns the downward triangle to point up while expanded; at 0
                    // the plain modifier is passed unchanged.
                    val rotation = if (expanded) 180.0f else 0.0f
                    F3_2.b(
                        icon,
                        description,
                        if (rotation != 0.0f) {
                            androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, 0.0f, 0.0f, rotation, null, 524031)
                        } else {
                            modifier
                        },
                        0L,
                        impl,
                        0,
                        8,
                    )
                } else {
                    impl.Q()
                }
            }
        }
    }
}
