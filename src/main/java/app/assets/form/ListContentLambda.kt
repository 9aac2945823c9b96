/*
 * Renders one item of a lazy list or grid for whichever of four item kinds was fixed at
 * construction. Each public constructor sets the mode and packs its view model and states into
 * three untyped slots, whose meaning depends on the mode. invoke then casts the slots back before
 * drawing. Click handlers are action objects wrapped in remember, keyed on the values they
 * capture, so they are rebuilt only when those values change.
 */
package app.assets.form

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.assets.AssetSlots
import app.folders.FolderCard
import app.model.ProductType
import app.products.ProductCard
import app.state.ProductsState
import app.ui.ItemAction
import app.ui.NavigationAction
import app.viewmodel.AssetsViewModel
import app.viewmodel.FoldersViewModel
import app.viewmodel.ProductsViewModel
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Product
import java.io.File

/**
 * Item content for lazy lists and grids.
 * Mode 0: a row of up to three folders, 1: an asset grid cell,
 * 2: a product entry, 3: a folder grid cell.
 */
@Suppress("UNCHECKED_CAST")
class ListContentLambda private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val navController: NavController,
    private val viewModelOrState: Any,
    private val stateOrViewModel: Any,
    private val itemsState: State<*>
) {
    /**
     * Product entries put the screen state in the first slot, the view model in the second and the
     * full product list in itemsState. Mode 2 reads them in that order.
     */
    constructor(
        items: List<Product>,
        productsState: State<ProductsState>,
        navController: NavController,
        viewModel: ProductsViewModel,
        allProducts: State<List<Product>>
    ) : this(2, items, navController, productsState, viewModel, allProducts)

    /**
     * The caller supplies the mode here. Mode 0 expects each item to be a list of folders, and any
     * value other than 0, 1 or 2 expects single folders.
     */
    constructor(
        items: List<*>,
        navController: NavController,
        viewModel: FoldersViewModel,
        viewModelFolderState: MutableState<Folder?>,
        folderState: MutableState<Folder?>,
        mode: Int
    ) : this(mode, items, navController, viewModel, viewModelFolderState, folderState)

    /**
     * Asset cells put the selected-asset state in the second slot and the set of asset ids being
     * loaded in itemsState.
     */
    constructor(
        items: List<Asset>,
        navController: NavController,
        viewModel: AssetsViewModel,
        loadingAssetIds: State<Set<String>>,
        assetState: MutableState<Asset?>
    ) : this(1, items, navController, viewModel, assetState, loadingAssetIds)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (mode) {
            0 -> {
                val viewModel = viewModelOrState as FoldersViewModel
                val rowFolders = items[index] as List<Folder>
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    rowFolders.forEach { folder ->
                        Box(modifier = Modifier.weight(1f)) {
                            // Row cards pass codes 0 and 1 to the navigation actions and 0 to the
                            // other two. The grid-cell branch below passes 2, 3 and 1 instead.
                            FolderCard(
                                folder,
                                remember(navController, folder) { FolderNavigationAction(navController, folder, 0) },
                                remember(folder, viewModel) {
                                    FolderViewModelAction(folder, viewModel, stateOrViewModel as MutableState<Folder?>, 0)
                                },
                                remember(folder) { FolderStateAction(folder, itemsState as MutableState<Folder?>, 0) },
                                remember(navController, folder) { FolderNavigationAction(navController, folder, 1) }
                            )
                        }
                    }
                    // A row of 2 folders gives 3 - 2 = 1 spacer. A row of more than 3 gives a
                    // negative count, for which repeat draws nothing.
                    val missing = 3 - rowFolders.size
                    // Add empty spaces to maintain 3 columns layout
                    repeat(missing) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
            1 -> {
                val asset = items[index] as Asset
                val viewModel = viewModelOrState as AssetsViewModel
                // Tapping the cell does not depend on the asset, so this action is keyed only on
                // navController.
                val openAction = remember(navController) { NavigationAction(navController, 1) }
                Box(
                    modifier = with(scope as LazyGridItemScope) {
                        Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clickable(onClick = openAction)
                            .animateItem()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Both values are remembered by path, so the disk check and decode run once
                    // per path rather than on every recomposition.
                    val fileExists = remember(asset.path) { File(asset.path).exists() }
                    val bitmap = remember(asset.path) { if (fileExists) BitmapFactory.decodeFile(asset.path) else null }
                    if (bitmap != null) {
                        // A file that exists but cannot be decoded as an image falls through to
                        // the loading indicator or the fetch button.
                        val image = bitmap.asImageBitmap()
                        val painter = remember(image) { BitmapPainter(image) }
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialTheme.shapes.extraLarge),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop
                        )
                    } else if ((itemsState.value as Set<*>).contains(asset.id)) {
                        // With no usable bitmap, a spinner shows while this asset's id is in the
                        // loading set held by itemsState.
                        CircularProgressIndicator()
                    } else {
                        // Otherwise a button hands the view model and asset to ItemAction with
                        // code 5.
                        val fetchAction = remember(viewModel, asset) { ItemAction(5, viewModel, asset) }
                        Button(onClick = fetchAction, content = AssetSlots.fetchButtonContent)
                    }
                    // The corner button is declared after the content, so it draws on top of the
                    // image, spinner or button. It hands the asset and the selected-asset state to
                    // ItemAction with code 6.
                    val cornerAction = remember(asset) {
                        ItemAction(6, asset, stateOrViewModel as MutableState<Asset?>)
                    }
                    IconButton(
                        onClick = cornerAction,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.5f)),
                        content = AssetSlots.cornerButtonContent
                    )
                }
            }
            2 -> {
                val product = items[index] as Product
                val productsState = viewModelOrState as State<ProductsState>
                val viewModel = stateOrViewModel as ProductsViewModel
                // Combos and trios show the images of every product sharing their name and type
                val images = if (ProductType.fromValue(product.type) == ProductType.COMBO ||
                    ProductType.fromValue(product.type) == ProductType.TRIO
                ) {
                    (itemsState.value as List<Product>)
                        .filter { it.name == product.name && it.type == product.type }
                        .map { it.image }
                } else {
                    // Other types get no extra images. A TRIO that shares its name with two other
                    // TRIO entries keeps all three after the filter, itself included, and so shows
                    // three images.
                    emptyList()
                }
                // Selection is an equality lookup in the current screen state, read again on every
                // recomposition.
                val isSelected = productsState.value.selectedProducts.contains(product)
                val onClick = remember(productsState, navController, product, viewModel) {
                    ProductAction(navController, product, viewModel, productsState, 2)
                }
                // A long press goes through ItemAction with code 8, while a tap goes through
                // ProductAction with code 2.
                val onLongClick = remember(viewModel, product) { ItemAction(8, viewModel, product) }
                ProductCard(product, images, isSelected, onClick, onLongClick)
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here and treats each item as a single
                // Folder.
                val viewModel = viewModelOrState as FoldersViewModel
                val folder = items[index] as Folder
                FolderCard(
                    folder,
                    remember(navController, folder) { FolderNavigationAction(navController, folder, 2) },
                    remember(folder, viewModel) {
                        FolderViewModelAction(folder, viewModel, stateOrViewModel as MutableState<Folder?>, 1)
                    },
                    remember(folder) { FolderStateAction(folder, itemsState as MutableState<Folder?>, 1) },
                    remember(navController, folder) { FolderNavigationAction(navController, folder, 3) }
                )
            }
        }
    }
}
