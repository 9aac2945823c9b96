/*
 * Closes the drawer, then syncs the user. Only if syncUser reports success does it navigate to the
 * welcome route with fromLogout set, clearing the whole back stack.
 */
package app.shop.navigation

import androidx.compose.material3.DrawerState
import app.viewmodel.ProfileViewModel
import androidx.navigation.NavController

class WelcomeNavigationTask(
    private val session: DrawerState,
    private val authChecker: ProfileViewModel,
    private val navigator: NavController,
) {
    suspend operator fun invoke() {
        session.close()
        if (authChecker.syncUser().isSuccess) {
            navigator.navigate("welcome?fromLogout=true") {
                popUpTo(0) { inclusive = true }
            }
        }
    }
}
