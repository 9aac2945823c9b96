package app.refund

import app.util.ToggleSelection

/** The sale use cases handed to the sale view models as one value. */
data class SaleUseCases(
    val addSale: SaleService,
    val updateSale: SaleUseCase,
    val deleteSale: SaleService2,
    val deleteAllSales: SaleRefundManager,
    val renewSale: SaleMovementRecorder,
    val collectAllSales: SaleHistory,
    val initSyncProcess: SalesInitSyncProcessUseCase,
    val toggleSelectedSales: ToggleSelection,
    val getSaleById: SalesHolder,
    val markSaleAsPaid: SaleRegistrar,
    val getCustomersByProductEmail: ProductCustomerSearch,
)
