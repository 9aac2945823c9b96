package app.signin

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * One class serves several lambdas, chosen by which. Each branch casts o to the type it expects,
 * so a wrong argument throws ClassCastException.
 */
class NavigationLambda(val which: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (which) {
            // Pops back to the welcome route; branch 1 makes that pop inclusive.
            0 -> {
                (o as NavOptionsBuilder).popUpTo("welcome?fromLogout={fromLogout}") { NavigationLambda(1).invoke(this) }
                Unit
            }
            1 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }
            3 -> {
                (o as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            // Branches 2 and 4-8 were library code (navigation-runtime's saved-state initializer,
            // destination hierarchy walk and entry key), done by the library's own classes.
            else -> Unit
        }
    }
}
