package app.refund

import app.domain.gateways.SalesGateway
import app.data.repository.SaleRepository

class SaleHistory(repository: SaleRepository) {

    private val repository: SalesGateway = repository
    private val sales = repository

    @Suppress("UNCHECKED_CAST")
    operator fun invoke() = app.viewmodel.MapFlowCollector(sales.dataSource.dao.collectAll(), 7) as kotlinx.coroutines.flow.Flow<List<com.welrotro.streamhub.domain.models.Sale>>
}
