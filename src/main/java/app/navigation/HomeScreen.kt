package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CloudDone
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Group
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Inventory2
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.product.ui2.expiredSales
import app.product.ui2.unpaidSales
import app.ui.screens2.StateUpdateAction
import app.viewmodel.DashboardViewModel
import app.viewmodel.DashboardViewModel2
import app.viewmodel.ScoreViewState
import app.viewmodel.SyncViewModel2
import com.welrotro.streamhub.domain.models.Product

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavHostController, syncViewModel: SyncViewModel2 = hiltViewModel(), homeViewModel: DashboardViewModel2 = hiltViewModel(),
    dashboardViewModel: DashboardViewModel = hiltViewModel()) {
    val greeting = dashboardViewModel.uiState.collectAsState().value.greeting
    val status by syncViewModel.status.collectAsState()
    val state by homeViewModel.uiState.collectAsState()
    var menu by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(greeting.emoji + " " + greeting.text) }, actions = {
                when (status) {
                    ScoreViewState.OFFLINE -> Icon(Icons.Rounded.CloudOff, "Sin conexión")
                    ScoreViewState.SYNCING -> Icon(Icons.Rounded.Sync, "Sincronizando")
                    ScoreViewState.SYNCED -> Icon(Icons.Rounded.CloudDone, "Sincronizado")
                }
            })
        },
        bottomBar = {
            NavigationBar {
                listOf(Triple("Dashboard", "dashboard", Icons.Rounded.Home), Triple("Productos", "products", Icons.Rounded.Inventory2),
                    Triple("Clientes", "customers", Icons.Rounded.Group)).forEach { (label, route, icon) ->
                    NavigationBarItem(false, { navController.navigate(route) }, { Icon(icon, null) }, label = { Text(label) })
                }
            }
        },
        floatingActionButton = {
            FloatingActionButton({ menu = true }) { Icon(Icons.Rounded.Add, "Agregar") }
            DropdownMenu(menu, { menu = false }) {
                listOf("Venta" to "create_sale", "Cliente" to "create_customer", "Cuenta por perfiles" to "create_account_by_profile",
                    "Cuenta completa" to "create_account_complete").forEach { (label, route) ->
                    DropdownMenuItem({ Text(label) }, { menu = false; navController.navigate(route) })
                }
            }
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text("Productos por vencer (${state.expiringProductsCount})", style = MaterialTheme.typography.titleMedium)
            (StateUpdateAction(homeViewModel.products, 11).invoke() as List<Product>).forEach { Text(it.name) }
            Text("Productos vencidos", style = MaterialTheme.typography.titleMedium)
            (StateUpdateAction(homeViewModel.products, 12).invoke() as List<Product>).forEach { Text(it.name) }
            Text("Ventas pendientes (${state.pendingSalesCount})", style = MaterialTheme.typography.titleMedium)
            unpaidSales(homeViewModel.sales, homeViewModel.products)().forEach { (sale, product) -> Text("${product?.name ?: sale.productId} - $" + sale.salePrice) }
            expiredSales(homeViewModel.sales, homeViewModel.products)().forEach { (_, product) -> Text("Vencida: " + product.name) }
        }
    }
}
