/*
 * Builds item lambdas for lazy lists and pagers: each factory captures its arguments and returns a
 * composable that the list or pager calls with an index. The message row reads the current list
 * from a State on every call, so it always indexes the latest value. The onboarding factory maps
 * pager indices 0 to 3 onto fixed pages, with page 2 being the setup step that reads shared setup
 * state.
 */
package app.ui.preview

import com.welrotro.streamhub.R
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.messages.MessageCardContent
import app.ui.onboarding.OnboardingAnimationPage
import app.ui.onboarding.OnboardingSetupPage
import app.ui.onboarding.SetupActions
import app.ui.onboarding.SetupState
import com.welrotro.streamhub.domain.models.Message
import kotlinx.coroutines.CoroutineScope

// Row of the message list: one elevated card per message.
fun messageListItem(
    messages: State<List<Message>>,
    selectedMessage: State<Message?>,
    navController: NavHostController,
    scope: CoroutineScope
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val message = messages.value[index]
    ElevatedCard(elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp)) {
        // The selection state, controller and scope pass through unchanged; the index must be
        // below messages.value.size, or the lookup just above throws.
        MessageCardContent(message, selectedMessage, navController, scope)
    }
}

// Content of the onboarding pager, one entry per page.
fun onboardingPage(
    pagerState: PagerState,
    setupActions: SetupActions,
    navController: NavHostController,
    setupState: MutableState<SetupState>
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Page 0 points its button at page 1, so these indices must match the pager's page count;
        // any index outside 0 to 3 renders nothing because the when has no else branch.
        0 -> OnboardingAnimationPage(
            pagerState,
            "welcome.json",
            stringResource(R.string.onboarding_welcome_title),
            stringResource(R.string.onboarding_welcome_description),
            stringResource(R.string.onboarding_next_button),
            nextPage = 1
        )
        // Forwards to page 2, the setup page.
        1 -> OnboardingAnimationPage(
            pagerState,
            "data_analysis.json",
            stringResource(R.string.onboarding_analysis_title),
            stringResource(R.string.onboarding_analysis_description),
            stringResource(R.string.onboarding_next_button_2),
            nextPage = 2
        )
        // Reads setupState.value while composing, so writing that state recomposes this page with
        // the new value.
        2 -> OnboardingSetupPage(pagerState, setupState.value, setupActions)
        // The final page passes isLastPage and the nav controller instead of a nextPage index.
        3 -> OnboardingAnimationPage(
            pagerState,
            "thanks.json",
            stringResource(R.string.onboarding_thanks_title),
            stringResource(R.string.onboarding_thanks_description),
            stringResource(R.string.onboarding_finish_button),
            isLastPage = true,
            navController = navController
        )
    }
}
