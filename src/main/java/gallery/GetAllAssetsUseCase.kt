/*
 * Exposes the asset DAO's row stream as domain assets, mapping each emitted list in full.
 */
package gallery

import app.data.repository.ConfigDataHolder
import app.mapping.AssetMapper
import kotlinx.coroutines.flow.map

/**
 * Emits every asset not deleted.
 */
class GetAllAssetsUseCase(
	private val repository: ConfigDataHolder
) {
	operator fun invoke() = repository.getAssetsSync().dao.collectAll().map { it.map(AssetMapper::toDomain) }
}
