package app.refund

import app.data.gateway.SalesGateway
import app.data.repository.SaleRepository

class SaleHistory(repository: SaleRepository) {

    private val repository: SalesGateway = repository
}
