package app.remote

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlinx.coroutines.tasks.await

/** Gallery files in Firebase Storage under <uid>/<asset id>. */
class AssetsStorageSource(
    private val storage: FirebaseStorage,
    private val auth: FirebaseAuth
) {
    suspend fun download(remotePath: String, file: File): Result<Unit> = runCatching {
        val uid = auth.currentUser?.uid ?: error("User not logged")
        file.parentFile?.mkdirs()
        storage.reference.child("$uid/$remotePath").getFile(file).await()
        Unit
    }
}
