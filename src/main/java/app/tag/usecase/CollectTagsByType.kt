package app.tag.usecase

import app.data.repository.StockDataHolder
import app.mapping.TagMapper
import kotlinx.coroutines.flow.map

/**
 * Emits the tags of one type as domain models.
 */
class CollectTagsByType(
    private val repository: StockDataHolder,
) {
    operator fun invoke(type: String) = repository.datasource.tagDao.collectByType(type).map { it.map(TagMapper::toDomain) }
}
