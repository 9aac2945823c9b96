package app.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

fun SyncViewModel.deleteAccountJob(onDeleted: () -> Any) = viewModelScope.launch(Dispatchers.Main) {
    try {
        // Borra los datos del usuario en segundo plano, fuera de viewModelScope: la navegación a login lo cancela
        CoroutineScope(Dispatchers.IO).launch { deleteUserData() }
        // Borrar cuenta de Auth
        FirebaseAuth.getInstance().currentUser?.delete()?.await()
        // With no signed-in user, delete is skipped, but sign-out and onDeleted still run.
        FirebaseAuth.getInstance().signOut()
        onDeleted()
    } catch (e: Exception) {
        _uiState.update { it.copy(error = e.localizedMessage ?: "") }
    }
}
