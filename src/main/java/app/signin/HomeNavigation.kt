/*
 * Sends an authenticated user to the home route, using NavigationLambda(0) to pop the welcome
 * route inclusively. Otherwise it animates the pager to the page index held in delayDuration.
 */
package app.signin

import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import androidx.compose.foundation.pager.PagerState

class HomeNavigation(
    private val userAuthenticated: Boolean,
    private val navController: NavController?,
    private val delayFlow: PagerState,
    private val delayDuration: Int
) {

    suspend fun navigateOrRetry(coroutineScope: CoroutineScope) {
        if (userAuthenticated) {
            // With a null controller, nothing happens for an authenticated user.
            navController?.navigate(
                NavigationLambda(0),
                "home"
            )
        } else {
            delayFlow.animateScrollToPage(
                delayDuration
            )
        }
    }
}
