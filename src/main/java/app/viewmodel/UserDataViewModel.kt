/*
 * Exposes the signed-in user's subscription data as a StateFlow that holds null when no user is
 * signed in or setup fails.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.SubscriptionRepository
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class UserDataViewModel(repository: SubscriptionRepository) : ViewModel() {

    /**
     * Chosen once at construction: with a user, stateIn starts collecting at once in
     * viewModelScope and reads null until the first emission; otherwise, or on any exception, a
     * fixed null flow is used.
     */
    val currentUserFlow: StateFlow<Any?> = try {
        if (Firebase.auth.currentUser != null) {
            repository.subscriptions().stateIn(viewModelScope, SharingStarted.Eagerly, null)
        } else {
            MutableStateFlow<Any?>(null).asStateFlow()
        }
    } catch (e: Exception) {
        MutableStateFlow<Any?>(null).asStateFlow()
    }
}
