package app.signin

import androidx.lifecycle.Q_2
import androidx.lifecycle.d0_2
import app.entries.Entry
import app.entries.EntryCodec
import app.lifecycle.ViewModelExtras
import app.navigation.NavDestination
import app.navigation.NavOptionsBuilder
import app.navigation.PopUpToBuilder
import app.viewmodels.SavedStateViewModel

/**
 * One class serves several lambdas, chosen by which. Each branch casts o to the type it expects,
 * so a wrong argument throws ClassCastException.
 */
class NavigationLambda(val which: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (which) {
            // Pops back to the welcome route; branch 1 makes that pop inclusive.
            0 -> {
                (o as NavOptionsBuilder).popUpTo(NavigationLambda(1), "welcome?fromLogout={fromLogout}")
                Unit
            }
            1 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }
            2 -> {
                val extras = o as ViewModelExtras
                SavedStateViewModel(Q_2.b(extras))
            }
            3 -> {
                (o as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            4, 5 -> {
                val destination = o as NavDestination
                val parent = destination.parent
                // The parent graph is returned only when this destination is its start destination
                if (parent != null && parent.graphImpl.startDestinationId == destination.impl.id) parent else null
            }
            6 -> {
                (o as NavDestination).impl.id
            }
            7 -> {
                val entry = o as Entry
                val codec = EntryCodec.shared
                d0_2.k(entry.key)
            }
            else -> {
                // Any other value of which only checks that o is an Entry, and always returns
                // true.
                o as Entry
                true
            }
        }
    }
}
