package app.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.signin.HomeNavigation
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.welrotro.streamhub.R
import kotlinx.coroutines.launch

class SetupState

class SetupActions(val onContinue: () -> Unit)

// The animation asset is named but not drawn: no animation library is on the class path.
@Composable
fun OnboardingAnimationPage(
    pagerState: PagerState, asset: String, title: String, description: String, action: String,
    nextPage: Int = 0, isLastPage: Boolean = false, navController: NavHostController? = null
) {
    val scope = rememberCoroutineScope()
    OnboardingPage(title, description, action) {
        scope.launch { HomeNavigation(isLastPage && Firebase.auth.currentUser != null, navController, pagerState, nextPage).navigateOrRetry(this) }
    }
}

@Composable
fun OnboardingSetupPage(pagerState: PagerState, state: SetupState, actions: SetupActions) =
    OnboardingPage(stringResource(R.string.onboarding_setup_title), stringResource(R.string.onboarding_setup_description),
        stringResource(R.string.onboarding_setup_action), actions.onContinue)

@Composable
private fun OnboardingPage(title: String, description: String, action: String, onClick: () -> Unit) =
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        Text(description, Modifier.padding(vertical = 16.dp))
        Button(onClick) { Text(action) }
    }
