/*
 * Runs one navigation step chosen by kind: most kinds pass a fixed route to y_2.b, several kinds
 * share a route, 7 calls a() with options, 13 and 14 call c(), and 19 recomputes a back-callback
 * flag. Kinds 0 through 19 return Unit; any other value returns a new g2.z_2.
 */
package app.inventory

import androidx.navigation.NavHostController as y_2

// Navigation actions; kind selects the route or back-stack operation.
internal class NavRouteAction(
    private val navigator: y_2,
    private val kind: Int,
) : Function0<Any> {
    override operator fun invoke(): Any {
        when (kind) {
            0 -> y_2.b(navigator, "create_supplier")
            1 -> y_2.b(navigator, "gallery")
            2 -> y_2.b(navigator, "messages")
            3 -> y_2.b(navigator, "tags/product")
            4 -> y_2.b(navigator, "tags/customer")
            5 -> y_2.b(navigator, "tags/supplier")
            6 -> y_2.b(navigator, "notifications")
            // Only kind 7 passes options, built from NavOptionsAction(7), alongside a route
            // template.
            7 -> navigator.a(NavOptionsAction(7), "welcome?fromLogout={fromLogout}")
            8 -> y_2.b(navigator, "achievements")
            9 -> y_2.b(navigator, "create_customer")
            10 -> y_2.b(navigator, "products")
            11 -> y_2.b(navigator, "products")
            12 -> y_2.b(navigator, "create_message")
            13 -> navigator.c()
            14 -> navigator.c()
            15 -> y_2.b(navigator, "tags/supplier")
            16 -> y_2.b(navigator, "tags/supplier")
            17 -> y_2.b(navigator, "create_supplier")
            18 -> y_2.b(navigator, "create_supplier")
            19 -> {
                val backCallback = navigator.f
                var enabled = false
                // The flag stays false unless g is true and more than one non-graph entry exists:
                // entries graph and home count 1, so false; adding details counts 2, so true.
                if (navigator.g) {
                    // Graph entries do not count as destinations on the back stack.
                    val destinationCount = navigator.b.f.count { entry -> (entry as g2.i_2).b !is g2.v_2 }
                    if (destinationCount > 1) {
                        enabled = true
                    }
                }
                // The flag is written before c is invoked, so the callback sees the new value; a
                // null c skips the call.
                backCallback.a = enabled
                (backCallback.c as (() -> Unit)?)?.invoke()
            }
            else -> return g2.z_2()
        }
        return Unit
    }
}
