package app.tag.usecase

import app.data.repository.StockDataHolder

/**
 * Holds the repository only; it exposes no methods to call.
 */
class CollectTagsByType(
    private val repository: StockDataHolder,
) {

}
