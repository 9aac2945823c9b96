/*
 * Renders the screen for one navigation destination, chosen by an index fixed when the object is
 * built, so one class can serve every destination in the graph. Each call reads string arguments
 * from the back stack entry's arguments, URI-decodes and JSON-parses them into Customer, Folder or
 * Message objects where needed, and passes the shared NavController to the chosen screen. Indexes
 * 0 through 28 each select one screen, and any other index renders EventsScreen.
 */
package app.ui.navgraph

import android.net.Uri
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.compose.ComposableFunction4
import app.compose.Composer
import app.compose.LocalViewModelStoreOwner
import app.folder.FolderScreen
import app.contacts.ContactScreen
import app.icons.IconCacheHolder
import app.icons.IconProvider
import app.json.JsonMapper
import app.lifecycle.EmptyCreationExtras
import app.navigation.NavBackStackEntry
import app.navigation.NavController
import app.navigation.NavDestinationScope
import app.ui.FilterScreen
import app.ui.InboxScreen
import app.ui.MessageChatButton
import app.ui.MessageScreen
import app.ui.MessageScreens
import app.ui.PremiumAnimation
import app.viewmodel.CustomerViewModel
import app.viewmodel.hiltViewModelFactory
import app.viewmodel.viewModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message

/**
 * Content of a navigation destination; [index] selects which screen is shown.
 */
internal class ComposableScreen(
    private val navController: NavController,
    private val index: Int,
) : ComposableFunction4<NavDestinationScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The index is fixed at construction, so a given instance renders the same screen on every
     * recomposition, while its arguments are read again from entry.arguments on each call.
     */
    override fun invoke(scope: NavDestinationScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        when (index) {
            0 -> Route.inbox(navController)
            1 -> Route.account(navController)
            2 -> {
                // If the arguments bundle or the customerId key is absent, the safe-call chain
                // stops and nothing is drawn for this destination.
                entry.arguments?.getString("customerId")?.let { Route.loadCustomer(navController, it) }
            }
            3 -> {
                // The selected Customer arrives JSON-encoded; an empty one is used when absent.
                val customer = entry.arguments?.getString("item")
                    ?.let { JsonMapper().fromJson(Customer::class.java, Uri.decode(it)) }
                    ?: Customer()
                Route.customer(navController, customer)
            }
            4 -> {
                entry.arguments?.getString("item")?.let {
                    // Uri.decode reverses percent-encoding before parsing, so "%7B%7D" becomes
                    // "{}". A missing item renders nothing, but an item that parses to null throws
                    // NullPointerException because of !!.
                    val folder = JsonMapper().fromJson(Folder::class.java, Uri.decode(it))!!
                    FolderScreen(navController, folder)
                }
            }
            5 -> IconCacheHolder.render(navController)
            6 -> {
                val id = entry.arguments?.getString("customerId")
                // Unlike index 5, which renders with no id, this branch passes customerId through
                // even when it is null.
                IconCacheHolder.render(navController, id)
            }
            7 -> {
                // Hilt-provided view model scoped to the current ViewModelStoreOwner.
                val ctx = LocalViewModelStoreOwner.current
                    ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The creation extras come from the owner's defaultViewModelCreationExtras when it
                // implements HasDefaultViewModelProviderFactory, and EmptyCreationExtras are used
                // otherwise.
                val customerViewModel = viewModel<CustomerViewModel>(
                    ctx,
                    factory = hiltViewModelFactory(ctx),
                    extras = if (ctx is HasDefaultViewModelProviderFactory) ctx.defaultViewModelCreationExtras else EmptyCreationExtras,
                )
                UserScreen(navController, customerViewModel)
            }
            8 -> MessageScreens.messageHome(navController)
            9 -> FilterScreen(navController)
            10 -> IconProvider(navController)
            11 -> ContactScreen(navController)
            12 -> {
                entry.arguments?.getString("item")?.let {
                    val folder = JsonMapper().fromJson(Folder::class.java, Uri.decode(it))!!
                    MessagesFolderScreen(navController, folder)
                }
            }
            // All six trailing optional arguments are passed as null.
            13 -> SettingsScreen(navController, null, null, null, null, null, null)
            14 -> {
                // A missing type becomes "", so Route.list is called for every entry, even one
                // with no arguments.
                val route = entry.arguments?.getString("type") ?: ""
                Route.list(navController, route)
            }
            15 -> MessageScreens.messageSettings(navController)
            16 -> Route.loadStrings(navController, null)
            17 -> Route.home(navController)
            18 -> {
                entry.arguments?.getString("item")?.let {
                    val msg = JsonMapper().fromJson(Message::class.java, Uri.decode(it))!!
                    MessageChatButton(navController, msg)
                }
            }
            19 -> MessageScreen(navController)
            20 -> {
                // msg stays null when item is absent, and MessageScreen is still shown with it.
                // Index 18, by contrast, skips rendering when item is absent.
                val msg = entry.arguments?.getString("item")
                    ?.let { JsonMapper().fromJson(Message::class.java, Uri.decode(it)) }
                MessageScreen(navController, msg)
            }
            21 -> PremiumAnimation(navController)
            22 -> ListsData.customerData(navController, null)
            23 -> MessageScreens.messageDetail(navController, null)
            24 -> InventorySubTabsScreen(navController, null)
            25 -> {
                // A missing productId returns from invoke early, so nothing is drawn for this
                // entry.
                val navId = entry.arguments?.getString("productId") ?: return
                RouteContract.list(navController, navId)
            }
            26 -> {
                entry.arguments?.getString("item")?.let {
                    val folder = JsonMapper().fromJson(Folder::class.java, Uri.decode(it))!!
                    MessageScreens.messageFolder(navController, folder)
                }
            }
            27 -> InboxScreen.inboxList(navController)
            // Index 28 is the last explicit case, and every index outside 0 to 28, negatives
            // included, falls through to EventsScreen.
            28 -> Route.listHome(navController)
            else -> EventsScreen(navController)
        }
    }
}
