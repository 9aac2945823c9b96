package app.refund

/** The sale form's values, as SaleFormViewModel.buildSaleState hands them to the sale use cases. */
data class SaleRequest(
    val productId: String, val supplierId: String, val customerId: String, val pin: String, val profile: String,
    val status: String, val paymentStatus: Int, val salePrice: String, val startAt: Long, val endAt: Long,
    val count: Int, val notifyStatus: String,
)
