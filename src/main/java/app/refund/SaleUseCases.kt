package app.refund

import app.util.ToggleSelection

/** The sale use cases handed to the sale view models as one value, in the component's order. */
data class SaleUseCases(
    val addSale: SaleService,
    val saleUseCase: SaleUseCase,
    val saleService: SaleService2,
    val refundManager: SaleRefundManager,
    val movementRecorder: SaleMovementRecorder,
    val collectAllSales: SaleHistory,
    val initSyncProcess: SalesInitSyncProcessUseCase,
    val toggleSelectedSales: ToggleSelection,
    val getSaleById: SalesHolder,
    val markSaleAsPaid: SaleRegistrar,
    val productCustomerSearch: ProductCustomerSearch,
)
