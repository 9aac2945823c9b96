/*
 * Syncs the repository through the profile view model only when the current UI state has a user
 * id, with the loading flag set around the call.
 */
package app.signin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.state.UiState
import app.viewmodel.ProfileViewModel

class SyncCheck(
        private val profileViewModel: ProfileViewModel,
        private val userState: MutableState<UiState>
) {

    suspend fun syncAndLoadUser(coroutineScope: CoroutineScope) {

        // Sync only when a user id is present
        if (userState.value.data.uid != null) {

            profileViewModel.setLoading(true)
            profileViewModel.useCase.syncRepository.sync()
            // There is no try/finally, so an exception from sync skips this reset.
            profileViewModel.setLoading(false)
        }
    }
}
