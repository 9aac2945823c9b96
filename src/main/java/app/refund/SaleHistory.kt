package app.refund

import app.domain.gateways.SalesGateway
import app.data.repository.SaleRepository

class SaleHistory(repository: SaleRepository) {

    private val repository: SalesGateway = repository

    /** collectAllSales: the live sales, as Room changes. */
    operator fun invoke() = repository.observeSales()
}
