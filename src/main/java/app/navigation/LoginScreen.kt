/*
 * Signs the user in with Google and routes them onward. The button starts LoadProductJob with the
 * web client id and an activity-result launcher. The launcher's callback turns the returned intent
 * into an account task and runs TokenRefresh with it; once the profile has a uid, it navigates to
 * home or welcome and clears the back stack. A spinner replaces the button while the profile state
 * is loading, and errors show below it.
 */
package app.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.signin.LoadProductJob
import app.signin.TokenRefresh
import app.viewmodel.ProfileViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.welrotro.streamhub.R
import kotlinx.coroutines.launch

@Composable
fun LoginScreen(navController: NavHostController, profileViewModel: ProfileViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state by profileViewModel.state.collectAsState()
    // Resolved during composition because stringResource cannot be called inside the result
    // callback.
    val failed = stringResource(R.string.unique_error_dialog_message)
    var message by remember { mutableStateOf("") }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        // A task that did not succeed only sets the local message; no navigation happens.
        if (!task.isSuccessful) message = failed
        else scope.launch {
            message = ""
            TokenRefresh(profileViewModel, task.result).run(this)
            // Reads the view model's state directly, because the delegated state holds the last
            // composition's value and would not show what TokenRefresh just set; with no uid the
            // user stays here.
            if (profileViewModel.state.value.user.uid == null) return@launch
            navController.navigate(if (profileViewModel.userAlreadyRegistered()) "home" else "welcome") {
                // popUpTo("/") with inclusive removes the "/" destination and everything above it
                // before the new screen is pushed.
                popUpTo("/") { inclusive = true }
            }
        }
    }
    val clientId = stringResource(R.string.default_web_client_id)
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
        if (state.loading) CircularProgressIndicator()
        else Button({ scope.launch { LoadProductJob(clientId, context, launcher).run(this) } }) {
            Text(stringResource(R.string.sign_in_with_google))
        }
        // The local message wins; when it is empty, the profile state's error shows instead, and
        // nothing shows when both are empty.
        message.ifEmpty { state.error }.takeIf { it.isNotEmpty() }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
