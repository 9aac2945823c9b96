/*
 * Composes the UI root: DynamicThemeContent supplies the theme, and AppNavGraph receives the
 * remembered controller as its content.
 */
package com.welrotro.streamhub

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavGraph
import app.theme.DynamicThemeContent

/**
 * The app's root: the theme around one navigation controller and the graph of every route.
 */
@Composable
fun StreamHubApp() {
    DynamicThemeContent {
        // Remembered, so the controller and its back stack survive recomposition.
        AppNavGraph(navController = rememberNavController())
    }
}
