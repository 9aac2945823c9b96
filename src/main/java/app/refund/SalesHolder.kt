package app.refund

import app.data.repository.SaleRepository

class SalesHolder(repository: SaleRepository) {
    private val salesRepository = repository

    /** getSaleById: the sale, or null. */
    suspend operator fun invoke(id: String) = salesRepository.findSale(id)
}
