// Stand-in for the com.google.firebase.Firebase ktx entry object (not the real library).
package com.google.firebase

object Firebase
