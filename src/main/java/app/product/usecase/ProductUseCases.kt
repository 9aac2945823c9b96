/*
 * Bundles the product operations into one value that callers receive as a single dependency; it
 * holds no logic and sets no order of calls among them.
 */
package app.product.usecase

import app.util.ToggleSelection

/**
 * As a data class, two instances are equal only when every held operation is equal, and copy can
 * swap out one operation.
 */
data class ProductUseCases(
    val addProduct: AddProductUseCase,
    val addAccountByProfileProduct: ProductWithProfilesCreator,
    val addAccountCompleteProduct: ProductCreator,
    val addPackageProduct: PackageProductCreator,
    val collectAll: ProductAccessor,
    val collectProductsByFolder: ProductQueryHolder,
    val deleteAllProducts: DeleteAllProductsUseCase,
    val deleteProduct: ProductDeleter,
    val deleteProductsByFolder: FolderDeleter,
    val deleteProductsOfFolder: DeleteProductsOfFolder,
    val initSyncProcess: InitSyncProcess,
    val toggleSelectedProducts: ToggleSelection,
    val addProductToFolder: ProductFolderUpdater,
    val updateProduct: UpdateProduct,
    val renewProduct: RenewProduct,
    val getProductById: GetProductById,
)
