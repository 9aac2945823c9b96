package app.navigation

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.signin.DelayedAction
import app.ui.onboarding.SetupActions
import app.ui.onboarding.SetupState
import app.ui.preview.onboardingPage
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.launch

@Composable
fun WelcomeScreen(navController: NavHostController) {
    val pagerState = rememberPagerState { 4 }
    val scope = rememberCoroutineScope()
    val setupState = remember { mutableStateOf(SetupState()) }
    val setupActions = remember { SetupActions { scope.launch { DelayedAction(pagerState).run(this) } } }
    // After logout or account deletion nobody is signed in: back to the login route, alone on the back stack.
    LaunchedEffect(Unit) { if (Firebase.auth.currentUser == null) navController.navigate("/") { popUpTo(0) { inclusive = true } } }
    HorizontalPager(pagerState, userScrollEnabled = false, pageContent = onboardingPage(pagerState, setupActions, navController, setupState))
}
