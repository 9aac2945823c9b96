/*
 * Holds a ProfileUiState and wipes the signed-in user's data, remote first and then local.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.state.ProfileUiState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.core.local.database.AppDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class SyncViewModel(
    private val firebaseDatabase: FirebaseDatabase,
    private val appDatabase: AppDatabase,
    private val context: Context
) : ViewModel() {
    /**
     * Read once at construction, so a user who signs in later is not seen here.
     */
    private val uid = FirebaseAuth.getInstance().currentUser?.uid
    internal val _uiState = MutableStateFlow(ProfileUiState())
    val uiState = _uiState.asStateFlow()

    suspend fun deleteUserData() {
        uid ?: return
        // A null value under the uid removes that user's node. await throws on failure, so the
        // local tables are then left untouched.
        firebaseDatabase.getReference("data").updateChildren(mapOf(uid to null)).await()
        appDatabase.clearAllTables()
    }
}
