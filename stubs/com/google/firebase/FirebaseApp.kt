// Stand-in for com.google.firebase.FirebaseApp (not the real library): one app per Android Application, holding its database tree and auth state.
package com.google.firebase

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage

class FirebaseApp private constructor(private val context: Context?) {
    internal val database by lazy { FirebaseDatabase() }
    internal val auth by lazy { FirebaseAuth() }
    internal val storage by lazy { FirebaseStorage() }

    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic fun initializeApp(context: Context): FirebaseApp? = forContext(context.applicationContext)

        // The running Application (a new one per Robolectric test) gets its own app, so state never leaks between apps.
        @JvmStatic fun getInstance(): FirebaseApp = forContext(
            runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context? }.getOrNull())

        /**
         * Builds an app on first use for any context. The real getInstance throws
         * IllegalStateException until initializeApp has run.
         */
        @Synchronized private fun forContext(context: Context?): FirebaseApp =
            app?.takeIf { it.context === context || context == null } ?: FirebaseApp(context).also { app = it }
    }
}
