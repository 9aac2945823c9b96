package app.refund

import app.data.repository.SaleRepository

class SalesHolder(repository: SaleRepository) {
    private val salesRepository = repository
}
