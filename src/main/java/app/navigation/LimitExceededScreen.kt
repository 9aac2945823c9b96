/*
 * Shows a centred notice that a limit was exceeded, with a second line chosen by whether the
 * current user's subscription is active, and a button that pops back to the previous screen.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.viewmodel.UserDataViewModel
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Subscription

@Composable
fun LimitExceededScreen(navController: NavHostController, userDataViewModel: UserDataViewModel = hiltViewModel()) {
    val subscription by userDataViewModel.currentUserFlow.collectAsState()
    // Only a Subscription whose isActive equals 1 counts as paid; a null value, any other type or
    // any other isActive gives false.
    val paid = (subscription as? Subscription)?.isActive == 1
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.limit_exceeded_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(if (paid) R.string.subscription_active else R.string.limit_exceeded_message))
        // Back only pops this entry; nothing here changes the subscription.
        Button({ navController.popBackStack() }) { Text(stringResource(R.string.back)) }
    }
}
