package app.tools

import androidx.navigation.NavHostController

object Tools {
    fun encodeFolder(route: String, folder: String, nav: NavHostController) = nav.navigate(route + folder)
}
