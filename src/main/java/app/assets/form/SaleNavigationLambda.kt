package app.assets.form

import android.net.Uri
import com.welrotro.streamhub.domain.models.Sale
import app.fragment.effects.SpecialEffectsUtils

class SaleNavigationLambda(
    val navController: g2.y_2,
    val sale: Sale,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kinds 0, 1 and 2 all open the details route.
            0, 1, 2 -> {
                // The string from I4.m_2().f(sale) is URI-encoded so reserved characters cannot
                // break the route segment.
                val encode = Uri.encode(I4.m_2().f(sale))
                SpecialEffectsUtils.sendMessage("sale_details/", encode, navController)
            }
            else -> {
                // Other kinds first call navController.c() before navigating to update_sale.
                navController.c()
                SpecialEffectsUtils.sendMessage(
                    "update_sale/", Uri.encode(
                        I4.m_2().f(
                            sale
                        )
                    ), navController
                )
            }
        }
    }
}
