/*
 * Shows the unlocked achievements in a scrolling list under a top bar whose back arrow pops the
 * navigation stack.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.achievements.AchievementItem
import app.viewmodel.AchievementViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AchievementsScreen(navController: NavHostController, viewModel: AchievementViewModel = hiltViewModel()) {
    // Collected as Compose state, so the list recomposes each time the view model emits a new
    // list.
    val achievements by viewModel.unlockedAchievements.collectAsState()
    // The Scaffold's inner padding is applied to the list so rows are not drawn under the top bar.
    // Each row is keyed by achievement id, and ids must be unique or LazyColumn throws.
    Scaffold(topBar = {
        TopAppBar(title = { Text("Logros") }, navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, null) }
        })
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) { items(achievements, key = { it.id }) { AchievementItem(it) } }
    }
}
