/*
 * A form for the user's shop: five text fields (the name and four contact handles) bound to
 * ShopViewModel's shopState, plus a check that the name is filled in. Save launches
 * ApplySyncStateFunction. The screen pops itself once the state's navigateBack becomes true.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.viewmodel.ApplySyncStateFunction
import app.viewmodel.ShopViewModel
import com.welrotro.streamhub.R
import com.welrotro.streamhub.domain.models.Shop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@Composable
fun RegisterBusinessProfileScreen(navController: NavHostController, shopViewModel: ShopViewModel = hiltViewModel()) {
    val state by shopViewModel.shopState.collectAsState()
    val scope = rememberCoroutineScope()
    // The message is resolved during composition because stringResource can only be called from a
    // composable, not from inside the click handler.
    val nameRequired = stringResource(R.string.shop_name_required)
    // The validation message is kept in this composition only, not in the view model, so it resets
    // when the screen is entered again.
    var error by remember { mutableStateOf("") }
    LaunchedEffect(state.navigateBack) { if (state.navigateBack) navController.popBackStack() }
    val shop = state.shop
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp), Arrangement.spacedBy(8.dp)) {
        // Each label is paired with a copy function, and the pairs are zipped with the current
        // values in the same order. The two lists must stay aligned, because a value moved in only
        // one list would appear under the wrong label. zip stops at the shorter list.
        listOf<Pair<Int, (Shop, String) -> Shop>>(
            R.string.shop_name to { s, v -> s.copy(name = v) }, R.string.shop_whatsapp to { s, v -> s.copy(whatsapp = v) },
            R.string.shop_telegram to { s, v -> s.copy(telegram = v) }, R.string.shop_facebook to { s, v -> s.copy(facebook = v) },
            R.string.shop_instagram to { s, v -> s.copy(instagram = v) }
        ).zip(listOf(shop.name, shop.whatsapp, shop.telegram, shop.facebook, shop.instagram)).forEach { (field, value) ->
            OutlinedTextField(value, { shopViewModel.updateShop(field.second(shop, it)) }, label = { Text(stringResource(field.first)) })
        }
        if (error.isNotEmpty()) Text(error, color = MaterialTheme.colorScheme.error)
        Button({
            // isBlank treats a name made only of spaces as missing. A valid name clears any
            // earlier message.
            error = if (shop.name.isBlank()) nameRequired else ""
            if (error.isEmpty()) scope.launch(block = ApplySyncStateFunction(shopViewModel, null) as suspend CoroutineScope.() -> Unit)
        }) { Text(stringResource(R.string.save)) }
    }
}
