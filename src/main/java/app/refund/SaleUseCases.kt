package app.refund

import androidx.lifecycle.d0_2

data class SaleUseCases(
    val addSale: SaleService,
    val saleUseCase: SaleUseCase,
    val saleService: SaleService2,
    val refundManager: SaleRefundManager,
    val movementRecorder: SaleMovementRecorder,
    val collectAllSales: SaleHistory,
    val initSyncProcess: SalesInitSyncProcessUseCase,
    val toggleSelectedSales: d0_2,
    val getSaleById: SalesHolder,
    val markSaleAsPaid: SaleRegistrar,
    val productCustomerSearch: ProductCustomerSearch,
)
