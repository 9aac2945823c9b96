/*
 * Builds a navigation click handler that serializes a folder to JSON with Gson and URI-encodes it
 * so it fits in a route. It then passes the result, with a route prefix chosen by type, to
 * Tools.encodeFolder.
 */
package app.assets.form

import com.google.gson.Gson
import android.net.Uri
import app.tools.Tools
import com.welrotro.streamhub.domain.models.Folder
import androidx.navigation.NavHostController

// Navigates to a folder screen chosen by [type], passing the folder as encoded JSON.
class FolderNavAction(
    val nav: NavHostController,
    val folder: Folder,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        // Codes 1, 3 and any unlisted code all use the details prefix.
        when (type) {
            0 -> Tools.encodeFolder("folder_customers/", Uri.encode(Gson().toJson(folder)), nav)
            1 -> Tools.encodeFolder("folder_details/", Uri.encode(Gson().toJson(folder)), nav)
            2 -> Tools.encodeFolder("folder_products/", Uri.encode(Gson().toJson(folder)), nav)
            3 -> Tools.encodeFolder("folder_details/", Uri.encode(Gson().toJson(folder)), nav)
            4 -> Tools.encodeFolder("folder_suppliers/", Uri.encode(Gson().toJson(folder)), nav)
            else -> Tools.encodeFolder("folder_details/", Uri.encode(Gson().toJson(folder)), nav)
        }
    }
}
