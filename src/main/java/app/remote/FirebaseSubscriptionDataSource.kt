package app.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.welrotro.streamhub.domain.models.Subscription
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/** Reads data/<uid>/subscription; no node reads as isActive = 0. */
class FirebaseSubscriptionDataSource(
    val database: FirebaseDatabase,
    val auth: FirebaseAuth
) {
    fun getSubscription(): Flow<Subscription?> = callbackFlow<Any> {
        val uid = auth.currentUser?.uid ?: run { close(IllegalStateException("User not logged")); return@callbackFlow }
        val ref = database.getReference("data/$uid/subscription")
        val listener = FirebaseEntityListener(this, 7)
        ref.addValueEventListener(listener)
        awaitClose { ref.removeEventListener(listener) }
    }.map { it as Subscription }
}
