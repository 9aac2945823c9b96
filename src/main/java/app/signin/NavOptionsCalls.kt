package app.signin

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

// The option holders of this package (NavigationLambda) come before the route.
fun NavController.navigate(options: (Any?) -> Any?, route: String) = navigate(route) { options(this) }

fun NavOptionsBuilder.popUpTo(options: (Any?) -> Any?, route: String) = popUpTo(route) { options(this) }
