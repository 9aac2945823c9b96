/*
 * Checks that the notifications screen opens both by its route name and through the deep link
 * registered on that route, and that its back button returns to the start destination. nav is
 * captured from inside setContent so that the test can drive navigation directly.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDeepLink
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationsScreenTest {
    @get:Rule val rule = createComposeRule()

    @Test
    fun opensFromRouteAndDeepLinkAndGoesBack() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") { Text("Inicio") }
                composable("notifications", deepLinks = listOf(NavDeepLink("app://streamhub/notifications"))) { NotificationsScreen(nav) }
            }
        }
        // runOnIdle waits for the first composition, so the controller exists and its graph is set
        // before navigate is called.
        rule.runOnIdle { nav.navigate("notifications") }
        rule.onNodeWithText("Notificaciones").assertExists()
        rule.onNodeWithContentDescription("Volver").performClick()
        rule.onNodeWithText("Inicio").assertExists()
        // Navigating by URI resolves through the deep link; the empty-state text and the route
        // check show it landed on the same destination.
        rule.runOnIdle { nav.navigate(Uri.parse("app://streamhub/notifications")) }
        rule.onNodeWithText("No tienes notificaciones").assertExists()
        rule.runOnIdle { assertEquals("notifications", nav.currentDestination?.route) }
    }
}
