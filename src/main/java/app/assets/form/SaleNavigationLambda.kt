package app.assets.form

import android.net.Uri
import com.welrotro.streamhub.domain.models.Sale
import androidx.navigation.NavHostController
import com.google.gson.Gson

class SaleNavigationLambda(
    val navController: NavHostController,
    val sale: Sale,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kinds 0, 1 and 2 all open the details route.
            0, 1, 2 -> {
                // The JSON of the sale is URI-encoded so reserved characters cannot
                // break the route segment.
                val encode = Uri.encode(Gson().toJson(sale))
                navController.navigate("sale_details/" + encode)
            }
            else -> {
                // Other kinds first pop the back stack before navigating to update_sale.
                navController.popBackStack()
                navController.navigate(
                    "update_sale/" + Uri.encode(
                        Gson().toJson(
                            sale
                        )
                    )
                )
            }
        }
    }
}
