package app.signin

import androidx.navigation.NavController

// The option holders of this package (NavigationLambda) come before the route.
fun NavController.navigate(options: (Any?) -> Any?, route: String) = navigate(route) { options(this) }
