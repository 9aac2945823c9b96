/*
 * Copies a sale into the form state for editing, splitting its profile into per-key selections
 * when the matching child product is of type 2 or 4.
 */
package app.viewmodel

import com.welrotro.streamhub.domain.models.Sale
import kotlinx.coroutines.flow.update

internal fun SaleFormViewModel.resolveSale(sale: Sale) {
    val prod = _childProducts.value.find { it.id == sale.productId }
    // Products of type 2 or 4 keep their profile as key:value entries
    val selections = if (prod != null && (prod.type == 2 || prod.type == 4) && sale.profile.contains(":")) {
        // Entries are separated by '|' and each must split into exactly two parts on ':'; for
        // example "a:1|b|c:2:3" yields {a=1}, and a later duplicate key overwrites an earlier one.
        sale.profile.split('|')
            .mapNotNull { entry ->
                entry.split(':').takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }
            .toMap()
    } else {
        emptyMap()
    }
    _formState.update {
        // The raw profile text is kept only when no selections were parsed; otherwise it is
        // cleared so the parsed map is used instead.
        it.copy(
            productId = sale.productId,
            supplierId = sale.supplierId,
            customerId = sale.customerId,
            pin = sale.pin,
            profile = if (selections.isEmpty()) sale.profile else "",
            comboProfileSelections = selections,
            status = sale.status,
            paymentStatus = sale.paymentStatus,
            salePrice = sale.salePrice.toString(),
            startAt = sale.startAt,
            endAt = sale.endAt,
            count = sale.count,
            notifyStatus = sale.notifyStatus
        )
    }
}
