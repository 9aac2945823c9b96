// Stand-in for the older com.google.firebase.ktx.Firebase ktx entry object (not the real library).
package com.google.firebase.ktx

object Firebase
