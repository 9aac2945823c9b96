/*
 * Builds the main screen: a modal drawer of secondary routes wraps a scaffold. The scaffold's top
 * bar shows the dashboard greeting and the sync status, its bottom bar switches between three
 * top-level destinations, and its floating button toggles a list of quick actions. The body lists
 * expiring and expired products and unpaid and expired sales, all taken from DashboardViewModel2's
 * products and sales. Three view models feed it: DashboardViewModel for the greeting,
 * SyncViewModel2 for the status and DashboardViewModel2 for the counts and lists, each obtained
 * through Hilt unless passed in. All navigation goes through the one NavHostController, either by
 * route string or through NavigateToRoute.
 */
package app.navigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.People
import androidx.compose.material.icons.rounded.PersonAdd
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.assets.form.NavigateToRoute
import app.product.ui2.expiredSales
import app.shop.navigation.CustomersNavItem
import app.shop.navigation.DashboardNavItem
import app.shop.navigation.FabContentLambda
import app.shop.navigation.NavItem
import app.shop.navigation.ProductsNavItem
import app.shop.navigation.ResumeOnceTask
import app.shop.navigation.SkuId
import app.product.ui2.unpaidSales
import app.ui.screens2.StateUpdateAction
import app.viewmodel.DashboardViewModel
import app.viewmodel.DashboardViewModel2
import app.viewmodel.ScoreViewState
import app.viewmodel.SyncViewModel2
import com.welrotro.streamhub.domain.models.Product
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavHostController, syncViewModel: SyncViewModel2 = hiltViewModel(), homeViewModel: DashboardViewModel2 = hiltViewModel(),
    dashboardViewModel: DashboardViewModel = hiltViewModel()) {
    // Reading .value of collectAsState still reads the State during composition, so a new greeting
    // recomposes the screen just as the delegated reads below do.
    val greeting = dashboardViewModel.uiState.collectAsState().value.greeting
    val status by syncViewModel.status.collectAsState()
    val state by homeViewModel.uiState.collectAsState()
    // Open flag of the quick-action list: the floating button flips it and FabContentLambda
    // receives it. It lives in remember, not rememberSaveable, so it starts closed again after the
    // activity is recreated.
    val menu = remember { mutableStateOf(false) }
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    ModalNavigationDrawer({
        ModalDrawerSheet {
            // Each drawer entry pairs a visible label with its route, and none is ever shown as
            // selected. A click launches ResumeOnceTask on the drawer state in a coroutine and
            // calls navigate right away, without waiting for that coroutine.
            listOf("Movimientos" to "movements", "Galería" to "gallery", "Proveedores" to "suppliers", "Mensajes" to "messages",
                "Mi negocio" to "create_shop", "Perfil" to "profile").forEach { (label, route) ->
                NavigationDrawerItem({ Text(label) }, false, { scope.launch { ResumeOnceTask(drawerState)() }; navController.navigate(route) })
            }
        }
    }, drawerState = drawerState) {
        Scaffold(
            topBar = {
                TopAppBar(title = { Text(greeting.emoji + " " + greeting.text) }, navigationIcon = {
                    IconButton({ scope.launch { drawerState.open() } }) { Icon(Icons.Rounded.Menu, "Menú") }
                }, actions = {
                    when (status) {
                        ScoreViewState.OFFLINE -> Icon(Icons.Rounded.CloudOff, "Sin conexión")
                        ScoreViewState.SYNCING -> Icon(Icons.Rounded.Sync, "Sincronizando")
                        ScoreViewState.SYNCED -> Icon(Icons.Rounded.CloudDone, "Sincronizado")
                    }
                })
            },
            bottomBar = {
                NavigationBar {
                    // Route of the entry on top of the back stack, or null when there is none; an
                    // item counts as current only when its route equals this exactly.
                    val current = navController.currentBackStackEntry?.destination?.route
                    listOf<NavItem>(DashboardNavItem.DASHBOARD, ProductsNavItem.PRODUCTS, CustomersNavItem.CUSTOMERS).forEach { item ->
                        val scale by animateFloatAsState(if (item.route == current) 1.2f else 1f, label = "nav_scale")
                        NavigationBarItem(item.route == current, { navController.navigate(item.route) },
                            { Icon(item.icon, stringResource(item.labelRes), Modifier.scale(scale)) },
                            label = { Text(stringResource(item.labelRes), Modifier.scale(scale)) })
                    }
                }
            },
            floatingActionButton = {
                val items = listOf(SkuId("Venta", Icons.Rounded.ShoppingCart) { NavigateToRoute(navController, 3)() },
                    SkuId("Cliente", Icons.Rounded.PersonAdd) { NavigateToRoute(navController, 4)() },
                    SkuId("Cuenta por perfiles", Icons.Rounded.People) { NavigateToRoute(navController, 12)() },
                    SkuId("Cuenta completa", Icons.Rounded.AccountCircle) { NavigateToRoute(navController, 11)() })
                Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // The quick actions are drawn above the floating button in this end-aligned
                    // column, 16dp apart; FabContentLambda gets the four actions and the open
                    // flag, and the lambda it builds is called with Unit.
                    FabContentLambda(items, menu, 0)(Unit)
                    FloatingActionButton({ menu.value = !menu.value }) { Icon(Icons.Rounded.Add, "Agregar") }
                }
            }
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                // The count in this heading comes from DashboardViewModel2's ui state, while the
                // names under it come from StateUpdateAction over its products, so the two are
                // computed separately. The action's result is cast to List<Product>; a result that
                // is not a List throws ClassCastException during composition.
                Text("Productos por vencer (${state.expiringProductsCount})", style = MaterialTheme.typography.titleMedium)
                (StateUpdateAction(homeViewModel.products, 11).invoke() as List<Product>).forEach { Text(it.name) }
                Text("Productos vencidos", style = MaterialTheme.typography.titleMedium)
                (StateUpdateAction(homeViewModel.products, 12).invoke() as List<Product>).forEach { Text(it.name) }
                // The whole pending-sales heading is clickable and opens its route through
                // NavigateToRoute.
                Text("Ventas pendientes (${state.pendingSalesCount})", Modifier.clickable { NavigateToRoute(navController, 6)() }, style = MaterialTheme.typography.titleMedium)
                // Each unpaid sale is paired with its product, which may be null; in that case the
                // sale's productId stands in for the name, so productId p7 with salePrice 12.5
                // prints p7 - $12.5.
                unpaidSales(homeViewModel.sales, homeViewModel.products)().forEach { (sale, product) -> Text("${product?.name ?: sale.productId} - $" + sale.salePrice) }
                // Expired sales are read with a non-null product, so the name is used without the
                // fallback the unpaid list needs.
                expiredSales(homeViewModel.sales, homeViewModel.products)().forEach { (_, product) -> Text("Vencida: " + product.name) }
            }
        }
    }
}
