package app.supplier

import app.util.ToggleSelection

/**
 * Groups the supplier operations so they can be injected as one value. toggleSelectedSuppliers has
 * type ToggleSelection.
 */
data class SupplierUseCases(
    val addSupplier: AddSupplierUseCase,
    val updateSupplier: UpdateSupplierUseCase,
    val deleteSupplier: DeleteSupplierUseCase,
    val updateSupplierRating: UpdateSupplierRatingUseCase,
    val collectAllSuppliers: CollectAllSuppliersUseCase,
    val collectSuppliersByFolder: CollectSuppliersByFolderUseCase,
    val addSupplierToFolder: AddSupplierToFolderUseCase,
    val deleteSuppliersOfFolder: DeleteSuppliersOfFolderUseCase,
    val deleteSuppliersByFolder: DeleteSuppliersByFolderUseCase,
    val toggleSelectedSuppliers: ToggleSelection,
    val initSyncProcess: InitSyncProcessUseCase,
)
