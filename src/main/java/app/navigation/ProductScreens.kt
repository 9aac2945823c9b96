package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.viewmodel.ProductsViewModel
import app.viewmodel.SaveProductCoroutine
import com.welrotro.streamhub.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun ProductListScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val products = viewModel.products.collectAsState()
    Column {
        Row {
            TextButton({ navController.navigate("create_account_by_profile") }) { Text(stringResource(R.string.product_by_profiles)) }
            TextButton({ navController.navigate("create_account_complete") }) { Text(stringResource(R.string.product_complete)) }
            TextButton({ navController.navigate("create_package_product?type=2") }) { Text(stringResource(R.string.product_package)) }
        }
        LazyColumn {
            items(products.value, key = { it.id }) { p ->
                Text(p.name, Modifier.clickable { navController.navigate("product_details/" + p.id) })
            }
        }
    }
}

@Composable
fun ProductDetailsScreen(navController: NavHostController, viewModel: ProductsViewModel = hiltViewModel()) {
    val id = navController.currentBackStackEntry?.arguments?.getString("productId")
    val product = viewModel.products.collectAsState().value.find { it.id == id } ?: return
    Column {
        Text(product.name)
        product.accounts.forEach { account ->
            Text(account.email)
            account.profiles.forEach { Text(stringResource(R.string.product_profile, it.profile)) }
        }
        TextButton({
            viewModel.viewModelScope.launch(Dispatchers.IO) { SaveProductCoroutine(viewModel, product)() }
            navController.popBackStack()
        }) { Text(stringResource(R.string.product_delete)) }
    }
}
