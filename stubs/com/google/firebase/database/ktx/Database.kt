// Stand-in for the firebase-database ktx extension Firebase.database(url) (not the real library).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/**
 * Any URL gives the same database.
 */
fun Firebase.database(url: String): FirebaseDatabase = FirebaseDatabase.getInstance(url)
