/*
 * Implements the inventory movements list and the image gallery. Movements show with their product
 * and customer from MovementsViewModel; a long press starts a selection that later taps extend,
 * and a delete button appears while the selection is non-empty. The gallery and its details screen
 * share AssetImage and MessageAlert. AssetImage shows the local file when it exists, a spinner
 * while the asset's id is in the uploads set, and a download button otherwise; MessageAlert shows
 * ImageUploadViewModel's message. Picking, downloading and deleting each run a separate coroutine
 * on IO in viewModelScope.
 */
package app.navigation

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.viewmodel.ImageUploadViewModel
import app.viewmodel.LoadMovementsLambda
import app.viewmodel.MovementsViewModel
import app.viewmodel.loadImageBytes
import app.viewmodel.processAsset
import app.viewmodel.selectAsset
import com.welrotro.streamhub.domain.models.Asset
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The inventory movements ("movements"), each with its product and customer; the selection can be deleted. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InventoryMovementsScreen(navController: NavController, viewModel: MovementsViewModel = hiltViewModel()) {
    val movements by viewModel.uiState.collectAsState()
    val selection by viewModel.movementSelectionFlow.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Row {
            Text("Movimientos")
            // Eliminar appears only while a movement is selected, and it runs LoadMovementsLambda
            // on IO.
            if (selection.selectedMovements.isNotEmpty()) TextButton(onClick = {
                viewModel.viewModelScope.launch(Dispatchers.IO) { LoadMovementsLambda(viewModel)() }
            }) { Text("Eliminar") }
        }
        movements.forEach { mapped ->
            val movement = mapped.movement
            Row(Modifier.fillMaxWidth().combinedClickable(onLongClick = { viewModel.toggleSelection(movement) }) {
                // A plain tap toggles only when a selection already exists; with none it does
                // nothing, so a selection always starts with a long press.
                if (selection.selectedMovements.isNotEmpty()) viewModel.toggleSelection(movement)
            }.padding(8.dp)) {
                // Membership uses equals, so a movement counts as selected only if it equals an
                // entry in the selection.
                if (movement in selection.selectedMovements) Checkbox(checked = true, onCheckedChange = { viewModel.toggleSelection(movement) })
                Column {
                    // Any type other than purchase is labelled as a sale.
                    Text("${if (movement.type == "purchase") "Compra" else "Venta"}: ${mapped.product?.name ?: ""}")
                    Text(mapped.customer?.name ?: "")
                    // Sale price first, then purchase price.
                    Text("${movement.salePrice} / ${movement.purchasePrice}")
                    Text(SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(movement.createdAt)))
                }
            }
        }
    }
}

@Composable
private fun AssetImage(asset: Asset, viewModel: ImageUploadViewModel, modifier: Modifier) {
    val uploads by viewModel.uploads.collectAsState()
    Box(modifier) {
        // uploads is a key, so the file is checked and decoded again whenever the uploads change,
        // which lets an image appear once its download is written. decodeFile returns null for a
        // file it cannot decode, and that falls through to the other cases.
        val bitmap = remember(asset.path, uploads) { if (File(asset.path).exists()) BitmapFactory.decodeFile(asset.path) else null }
        when {
            bitmap != null -> Image(bitmap.asImageBitmap(), contentDescription = asset.id, modifier = Modifier.fillMaxWidth())
            // While the asset's id is in uploads, a spinner replaces the download button, so this
            // view offers no second tap for the same asset.
            asset.id in uploads -> CircularProgressIndicator()
            else -> Button(onClick = { viewModel.viewModelScope.launch(Dispatchers.IO) { selectAsset(viewModel, asset) } }) { Text("Descargar") }
        }
    }
}

/** The gallery's last message (a failed pick or download), until dismissed. */
@Composable
private fun MessageAlert(viewModel: ImageUploadViewModel) {
    val message by viewModel.message.collectAsState()
    // Keyed on the message, so each new message shows once; dismissing hides it until a different
    // message arrives.
    val showMessage = remember(message) { mutableStateOf(true) }
    if (showMessage.value) ErrorAlert(message) { showMessage.value = false }
}

/** The image gallery ("gallery"): a 3-column grid; picked images are stored, a tap opens the details. */
@Composable
fun GalleryScreen(navController: NavController, viewModel: ImageUploadViewModel = hiltViewModel()) {
    val assets by viewModel.assets.collectAsState()
    // Each picked uri loads in its own coroutine; an empty list, as when the picker is closed,
    // starts nothing.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        uris.forEach { uri -> viewModel.viewModelScope.launch(Dispatchers.IO) { loadImageBytes(viewModel, uri) } }
    }
    MessageAlert(viewModel)
    Column {
        Row {
            Text("Galería")
            TextButton(onClick = { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) { Text("Agregar") }
        }
        LazyVerticalGrid(GridCells.Fixed(3)) {
            // Keys are asset ids, which must be unique within the grid; a tap opens the details
            // screen with no argument, and that screen lists every asset.
            items(assets, key = { it.id }) { asset ->
                AssetImage(asset, viewModel, Modifier.aspectRatio(1f).padding(2.dp).clickable { navController.navigate("gallery_details") })
            }
        }
    }
}

/** The gallery images at full width ("gallery_details"), each with delete. */
@Composable
fun GalleryImageDetailsScreen(navController: NavController, viewModel: ImageUploadViewModel = hiltViewModel()) {
    val assets by viewModel.assets.collectAsState()
    // The asset awaiting confirmation; null keeps the confirm dialog hidden.
    val toDelete = remember { mutableStateOf<Asset?>(null) }
    MessageAlert(viewModel)
    ConfirmAlert(toDelete.value != null, "Eliminar imagen", {
        // The asset is captured when Confirmar is pressed; ConfirmAlert then calls onDismiss,
        // which clears it.
        toDelete.value?.let { a -> viewModel.viewModelScope.launch(Dispatchers.IO) { processAsset(viewModel, a) } }
    }) { toDelete.value = null }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        assets.forEach { asset ->
            AssetImage(asset, viewModel, Modifier.fillMaxWidth().padding(4.dp))
            TextButton(onClick = { toDelete.value = asset }) { Text("Eliminar") }
        }
    }
}
