package app.warranty.usecase

/**
 * A container for all warranty-related use cases.
 */
data class WarrantyUseCases(
    val addWarranty: AddWarrantyUseCase,
    val collectWarrantiesBySaleId: CollectWarrantiesBySaleIdUseCase
)
