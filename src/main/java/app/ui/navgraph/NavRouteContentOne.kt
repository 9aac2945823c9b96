/*
 * Picks one of 29 fixed expressions (indices 0 to 28) or a fallback, chosen by routeIndex, and
 * returns its value when invoked. Each expression creates a NavArgsMapper or NavArgsFactory with a
 * number and passes it, with stateHolder, to H_2.m or H_2.j. It then calls a on that result with
 * H_2.e or H_2.d applied to argsHolder and 2. The fields are fixed at construction, so an instance
 * always takes the same branch.
 */
package app.ui.navgraph

import q.H_2
import q.n_2
import app.animation.l0_2

/** Builds the transition for the route selected by [routeIndex] from the two given specs. */
class NavRouteContentOne(@JvmField val stateHolder: l0_2, @JvmField val argsHolder: l0_2, @JvmField val routeIndex: Int) : Function1<n_2, Any?> {

    /**
     * The result is whatever a returns for the chosen branch, and every call builds new NavArgs
     * objects instead of reusing earlier ones.
     */
    override fun invoke(scope: n_2): Any? {
        // Every branch pairs m with e and j with d, and argsHolder always gets 2. Only the helper
        // class, its number and the m or j choice vary.
        return when (routeIndex) {
            0 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            1 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            // Indices 1, 2 and 3 build identical expressions, so any of them gives the same
            // result.
            2 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            3 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            4 -> H_2.m(NavArgsFactory(0), stateHolder).a(H_2.e(argsHolder, 2))
            // Index 5 differs from index 3 only in the mapper number, 26 instead of 2.
            5 -> H_2.j(NavArgsMapper(26), stateHolder).a(H_2.d(argsHolder, 2))
            6 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            7 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            8 -> H_2.m(NavArgsFactory(5), stateHolder).a(H_2.e(argsHolder, 2))
            9 -> H_2.j(NavArgsMapper(25), stateHolder).a(H_2.d(argsHolder, 2))
            10 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            11 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            12 -> H_2.m(NavArgsMapper(13), stateHolder).a(H_2.e(argsHolder, 2))
            13 -> H_2.m(NavArgsMapper(28), stateHolder).a(H_2.e(argsHolder, 2))
            14 -> H_2.m(NavArgsMapper(27), stateHolder).a(H_2.e(argsHolder, 2))
            15 -> H_2.j(NavArgsMapper(23), stateHolder).a(H_2.d(argsHolder, 2))
            16 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            17 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            18 -> H_2.m(NavArgsMapper(14), stateHolder).a(H_2.e(argsHolder, 2))
            19 -> H_2.j(NavArgsMapper(16), stateHolder).a(H_2.d(argsHolder, 2))
            20 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            21 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            22 -> H_2.m(NavArgsMapper(15), stateHolder).a(H_2.e(argsHolder, 2))
            23 -> H_2.j(NavArgsFactory(6), stateHolder).a(H_2.d(argsHolder, 2))
            24 -> H_2.j(NavArgsFactory(7), stateHolder).a(H_2.d(argsHolder, 2))
            25 -> H_2.j(NavArgsMapper(21), stateHolder).a(H_2.d(argsHolder, 2))
            26 -> H_2.m(NavArgsMapper(2), stateHolder).a(H_2.e(argsHolder, 2))
            27 -> H_2.j(NavArgsMapper(2), stateHolder).a(H_2.d(argsHolder, 2))
            // Any routeIndex above 28 or below 0, such as 29 or -1, misses every case and reaches
            // the fallback, which uses j with NavArgsMapper(17).
            28 -> H_2.m(NavArgsMapper(19), stateHolder).a(H_2.e(argsHolder, 2))
            else -> H_2.j(NavArgsMapper(17), stateHolder).a(H_2.d(argsHolder, 2))
        }
    }
}
