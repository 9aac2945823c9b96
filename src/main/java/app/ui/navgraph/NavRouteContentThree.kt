/*
 * Picks one of 29 fixed expressions (indices 0 to 28) or a fallback, chosen by routeIndex, and
 * returns its value when invoked. Each expression creates a NavArgsMapper, NavArgsFactory or
 * NavArgsResolver with a number and passes it, with stateHolder, to H_2.m or H_2.j. It then calls
 * a on that result with H_2.e or H_2.d applied to argsHolder and 2. The fields are fixed at
 * construction, so an instance always takes the same branch.
 */
package app.ui.navgraph

import q.H_2
import q.n_2
import app.animation.l0_2

/** Builds the transition for the route selected by [routeIndex] from the two given specs. */
class NavRouteContentThree(@JvmField val stateHolder: l0_2, @JvmField val argsHolder: l0_2, @JvmField val routeIndex: Int) : Function1<n_2, Any?> {

    /**
     * The result is whatever a returns for the chosen branch, and every call builds new NavArgs
     * objects instead of reusing earlier ones.
     */
    override fun invoke(scope: n_2): Any? {
        // Every branch pairs m with e and j with d, and argsHolder always gets 2. Only the helper
        // class, its number and the m or j choice vary.
        return when (routeIndex) {
            0 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            // Indices 0 and 1 build identical expressions, as do 13 and 14.
            1 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            2 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            3 -> H_2.m(NavArgsFactory(14), stateHolder).a(H_2.e(argsHolder, 2))
            4 -> H_2.j(NavArgsFactory(9), stateHolder).a(H_2.d(argsHolder, 2))
            5 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            6 -> H_2.m(NavArgsFactory(17), stateHolder).a(H_2.e(argsHolder, 2))
            7 -> H_2.j(NavArgsFactory(13), stateHolder).a(H_2.d(argsHolder, 2))
            8 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            9 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            10 -> H_2.m(NavArgsFactory(12), stateHolder).a(H_2.e(argsHolder, 2))
            11 -> H_2.j(NavArgsFactory(11), stateHolder).a(H_2.d(argsHolder, 2))
            12 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            13 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            14 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            15 -> H_2.m(NavArgsFactory(24), stateHolder).a(H_2.e(argsHolder, 2))
            // NavArgsResolver is used only at indices 16, 19, 25 and 26.
            16 -> H_2.j(NavArgsResolver(1), stateHolder).a(H_2.d(argsHolder, 2))
            17 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            18 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            19 -> H_2.m(NavArgsResolver(0), stateHolder).a(H_2.e(argsHolder, 2))
            20 -> H_2.j(NavArgsFactory(28), stateHolder).a(H_2.d(argsHolder, 2))
            21 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            22 -> H_2.j(NavArgsFactory(29), stateHolder).a(H_2.d(argsHolder, 2))
            23 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            24 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            25 -> H_2.m(NavArgsResolver(3), stateHolder).a(H_2.e(argsHolder, 2))
            26 -> H_2.m(NavArgsResolver(4), stateHolder).a(H_2.e(argsHolder, 2))
            27 -> H_2.j(NavArgsFactory(27), stateHolder).a(H_2.d(argsHolder, 2))
            // Any routeIndex above 28 or below 0, such as 29 or -1, reaches the fallback. The
            // fallback builds the same expression as indices 2, 9 and 13.
            28 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            else -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
        }
    }
}
