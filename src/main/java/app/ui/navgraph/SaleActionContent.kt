/*
 * Renders one navigation destination per instance. The integer name picks a screen, and invoke
 * reads route arguments from the NavBackStackEntry passed second, takes the Composer passed third,
 * and calls the matching screen composable with navController cast to y_2. Object-typed routes
 * carry an encoded string under "item". That string is percent-decoded with Uri.decode and handed
 * to m_2().b together with the model class before the screen gets it. Any name outside 0–14
 * instead treats navController as a list of QuickActionItem and draws the entry at the index
 * passed second. The first argument is never read, and the result is always Unit.
 */
package app.ui.navgraph

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.product.ui.ActionButton
import app.product.ui.DashboardScreen
import app.product.ui.QuickActionItem
import app.ui.AccountScreen
import app.ui.FolderListScreen
import app.ui.FolderProductsScreen
import app.ui.HomeScreen
import app.ui.MessageScreens
import app.ui.ProductDetailScreen
import app.ui.ProductEditorScreen
import app.ui.SaleCard
import app.ui.SaleDetailScreen
import app.ui.SaleDetailsScreen
import app.ui.SupplierDetail
import app.ui.SupplierScreen
import app.ui.createHiltViewModelFactory
import app.ui.viewModel
import app.viewmodel.CustomerViewModel2
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import g2.y_2
import I4.m_2

/**
 * navController is untyped because the same class serves both the screen routes and the
 * quick-action list. A value of the wrong type for the chosen name fails with ClassCastException
 * at the cast in that branch.
 */
class SaleActionContent(val navController: Any?, val name: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(
        animatedContentScope: Any?,
        argument2: Any?,
        argument3: Any?,
        argument4: Any?
    ): Any? {
        when (name) {
            0 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                // A missing "item" argument or a null result from m_2().b leaves product null, and
                // then nothing is drawn for this destination.
                val product = if (item != null) m_2().b(Product::class.java, Uri.decode(item)) as Product? else null
                if (product != null) {
                    ProductDetailScreen(navController as y_2, product, composer, 0)
                }
            }
            1 -> {
                val composer = argument3 as Composer
                val controller = navController as y_2
                // Resolves the screen's view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                // A null owner stops composition of this destination with IllegalStateException
                // rather than falling back to any default owner.
                val owner = b2.a_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val hiltViewModelFactory = createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // default creation extras; any other owner gets CreationExtras.Empty, so viewModel
                // receives no extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = viewModel(CustomerViewModel2::class.java, owner, hiltViewModelFactory, extras, composer)
                // Closes the inner group first and then the outer one, mirroring the two
                // startReplaceableGroup calls; dropping either end call would leave the composer's
                // groups unbalanced.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                ProductEditorScreen(controller, viewModel as CustomerViewModel2, composer, 0)
            }
            2 -> {
                HomeScreen(navController as y_2, argument3 as Composer, 0)
            }
            3 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                if (item != null) {
                    val controller = navController as y_2
                    // Unlike the product route, a null result is not checked here: the !! on the
                    // next line throws NullPointerException, so this route needs an "item" that
                    // m_2().b turns into a Sale.
                    val saleDetail = m_2().b(Sale::class.java, Uri.decode(item)) as Sale?
                    SaleDetailsScreen(controller, saleDetail!!, composer, 0)
                }
            }
            4 -> {
                // Passes null for the sale with a trailing 2, while case 5 passes a possibly
                // decoded sale with a trailing 0, so both destinations share SaleDetailScreen.
                SaleDetailScreen(navController as y_2, null, argument3 as Composer, 0, 2)
            }
            5 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                val sale = if (item != null) m_2().b(Sale::class.java, Uri.decode(item)) as Sale? else null
                // sale may be null when "item" is absent or yields nothing, and the screen is
                // still shown with that null.
                SaleDetailScreen(navController as y_2, sale, composer, 0, 0)
            }
            6 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val saleId = backStackEntry.arguments?.getString("saleId")
                val productId = backStackEntry.arguments?.getString("productId")
                // Both IDs are required; if either route argument is missing, the card is not
                // drawn at all.
                if (saleId != null && productId != null) {
                    SaleCard(navController as y_2, saleId, productId, composer, 0)
                }
            }
            7 -> {
                AccountScreen(navController as y_2, argument3 as Composer, 0)
            }
            8 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                if (item != null) {
                    val controller = navController as y_2
                    // A null supplier makes the !! below throw. The last argument is
                    // Supplier.$stable shifted left by three bits; for example, a $stable of 1
                    // gives 8.
                    val supplierDetail = m_2().b(Supplier::class.java, Uri.decode(item)) as Supplier?
                    SupplierDetail(controller, supplierDetail!!, composer, Supplier.`$stable` shl 3)
                }
            }
            9 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                if (item != null) {
                    val controller = navController as y_2
                    // A folder that comes back null from m_2().b throws NullPointerException at
                    // the !! below.
                    val folder = m_2().b(Folder::class.java, Uri.decode(item)) as Folder?
                    FolderProductsScreen(controller, folder!!, composer, 0)
                }
            }
            10 -> {
                // SupplierScreen gets null with a trailing 2 here, and in case 11 a possibly null
                // supplier with a trailing 0, matching the two SaleDetailScreen routes.
                SupplierScreen(navController as y_2, null, argument3 as Composer, 0, 2)
            }
            11 -> {
                val backStackEntry = argument2 as NavBackStackEntry
                val composer = argument3 as Composer
                val item = backStackEntry.arguments?.getString("item")
                val supplier = if (item != null) m_2().b(Supplier::class.java, Uri.decode(item)) as Supplier? else null
                SupplierScreen(navController as y_2, supplier, composer, Supplier.`$stable` shl 3, 0)
            }
            12 -> {
                MessageScreens(navController as y_2, argument3 as Composer, 0)
            }
            13 -> {
                DashboardScreen(navController as y_2, null, argument3 as Composer, 0)
            }
            14 -> {
                FolderListScreen(navController as y_2, argument3 as Composer, 0)
            }
            else -> {
                // In this branch the second argument is an index into the list held in
                // navController, and the fourth is the change bit mask supplied by the caller.
                val index = (argument2 as Number).toInt()
                val composer = argument3 as Composer
                val changed = (argument4 as Number).toInt()
                // Skip recomposition when the index is unchanged
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // Skipping needs 0x10 and 0x80 set and 0x01 clear. For example, with changed = 128
                // and an unchanged index, dirty is 144, which masks to 144, so the group is
                // skipped if the composer allows it. A changed index gives 160, which masks to 128
                // and draws the button.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException, and an element
                    // that is not a QuickActionItem fails the cast.
                    val action = (navController as List<*>)[index] as QuickActionItem
                    ActionButton(
                        action.icon,
                        action.text,
                        androidx.compose.foundation.layout.c_2.p(Modifier, 140),
                        action.onClick,
                        composer,
                        384
                    )
                }
            }
        }
        return Unit
    }
}
