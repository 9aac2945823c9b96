/*
 * Shows the signed-in user's name, email and phone from ProfileViewModel, along with any error
 * from SyncViewModel. It offers logout and account deletion. Logout runs WelcomeNavigationTask
 * with a closed drawer state, the view model and the controller. Deletion goes through
 * deleteAccountJob, whose callback clears the back stack and opens the welcome route.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.shop.navigation.WelcomeNavigationTask
import app.viewmodel.ProfileViewModel
import app.viewmodel.SyncViewModel
import app.viewmodel.deleteAccountJob
import com.welrotro.streamhub.R
import kotlinx.coroutines.launch

@Composable
fun ProfileScreen(
    navController: NavHostController,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    syncViewModel: SyncViewModel = hiltViewModel()
) {
    val state by profileViewModel.state.collectAsState()
    val uiState by syncViewModel.uiState.collectAsState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(8.dp)) {
        // User fields that are null are shown as empty lines.
        Text(state.user.displayName.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        Text(state.user.email.orEmpty())
        Text(state.user.phoneNumber.orEmpty())
        if (uiState.error.isNotEmpty()) Text(uiState.error, color = MaterialTheme.colorScheme.error)
        // rememberCoroutineScope ties the logout task to this composition, so leaving the screen
        // cancels it.
        Button({ scope.launch { WelcomeNavigationTask(drawerState, profileViewModel, navController)() } }) {
            Text(stringResource(R.string.logout))
        }
        OutlinedButton({
            // popUpTo(0) with inclusive removes every back-stack entry, so the welcome screen is
            // left as the only one.
            syncViewModel.deleteAccountJob { navController.navigate("welcome?fromLogout={fromLogout}") { popUpTo(0) { inclusive = true } } }
        }) { Text(stringResource(R.string.delete_account)) }
    }
}
