// Stand-in for com.google.firebase.storage.FirebaseStorage (not the real library): only the type and its instance are called so far.
package com.google.firebase.storage

import com.google.firebase.FirebaseApp

class FirebaseStorage internal constructor() {
    companion object {
        @JvmStatic fun getInstance(): FirebaseStorage = FirebaseApp.getInstance().storage
    }
}
