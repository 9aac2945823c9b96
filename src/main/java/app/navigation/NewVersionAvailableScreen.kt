/*
 * Shows that an app update is available, with its version code and size taken from the state flow
 * of the injected SaleData. The screen recomposes whenever that state changes. The button opens
 * the update's APK link in whichever app handles ACTION_VIEW for that URI.
 */
package app.navigation

import android.content.Intent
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.viewmodel.SaleData
import com.welrotro.streamhub.R

@Composable
fun NewVersionAvailableScreen(navController: NavHostController, saleData: SaleData = hiltViewModel()) {
    val info by saleData.state.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.new_version_available), style = MaterialTheme.typography.headlineSmall)
        // sizeBytes divided by 1048576.0 (1024 × 1024) gives mebibytes as a Double, so 15728640
        // bytes become 15.0. The string resource formats that number together with versionCode.
        Text(stringResource(R.string.new_version_details, info.updateInfo.versionCode, info.updateInfo.sizeBytes / 1048576.0))
        // FLAG_ACTIVITY_NEW_TASK lets the view intent start from the context that LocalContext
        // supplies, even when that context is not an Activity.
        Button({ context.startActivity(Intent(Intent.ACTION_VIEW, info.updateInfo.apkUrl.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }) {
            Text(stringResource(R.string.update))
        }
    }
}
