package gallery

import app.data.repository.ConfigDataHolder

/**
 * Keeps the repository private and exposes no members to callers.
 */
class GetAllAssetsUseCase(
	private val repository: ConfigDataHolder
) {

}
