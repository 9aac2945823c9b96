/*
 * Hosts the app's Compose UI and, on Android 13 and later, asks for permission to post
 * notifications if it is not yet granted. onCreate enables edge-to-edge drawing, runs the
 * permission check, then sets StreamHubApp as the content.
 */
package com.welrotro.streamhub

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    // The result of the permission request is not handled.
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    /**
     * Checks the current grant first, so the system dialog is launched only while
     * POST_NOTIFICATIONS is missing; below API 33 it does nothing because that runtime permission
     * does not exist there.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Directly ask for the permission
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Runs on every creation, including recreation after a configuration change, so the grant
        // check is what stops repeat prompts.
        askNotificationPermission()

        setContent {
            StreamHubApp()
        }
    }
}
