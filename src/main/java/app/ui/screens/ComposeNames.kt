package app.ui.screens

typealias d0_2 = androidx.compose.runtime.MutableState<Any?>
