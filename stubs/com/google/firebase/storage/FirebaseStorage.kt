// Stand-in for com.google.firebase.storage (not the real library): FirebaseStorage, StorageReference and getFile; files are kept in a local folder per app.
package com.google.firebase.storage

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import java.nio.file.Files

class FirebaseStorage internal constructor() {
    /**
     * Objects live in a temporary local folder, and getFile completes at once. Firebase Storage
     * downloads from the cloud bucket in the background.
     */
    internal val root: File by lazy { Files.createTempDirectory("firebase-storage").toFile() }
    val reference: StorageReference get() = StorageReference(this, "")

    companion object {
        @JvmStatic fun getInstance(): FirebaseStorage = FirebaseApp.getInstance().storage
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    fun child(pathString: String) = StorageReference(storage, "$path/$pathString".trim('/'))

    /** Copies the stored file to destinationFile; fails when nothing is stored at this path. */
    fun getFile(destinationFile: File): Task<FileDownloadTask.TaskSnapshot> = File(storage.root, path).let { f ->
        if (!f.isFile) Tasks.forException(StorageException("Object does not exist at location."))
        else Tasks.forResult(FileDownloadTask.TaskSnapshot(f.copyTo(destinationFile, overwrite = true).length()))
    }
}

class FileDownloadTask private constructor() {
    class TaskSnapshot internal constructor(val totalByteCount: Long)
}

class StorageException(message: String) : Exception(message)
