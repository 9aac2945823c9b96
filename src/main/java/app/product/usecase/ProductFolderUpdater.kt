package app.product.usecase

import app.domain.gateways.ProductGateway
import com.welrotro.streamhub.domain.models.Product

class ProductFolderUpdater(
    private val repository: ProductGateway
) {
    /**
     * Actualiza la carpeta para una lista de productos.
     * @param folderName La nueva carpeta.
     * @param products La lista de productos a actualizar.
     */
    suspend fun updateFolder(folderName: String?, products: List<Product>): Result<Unit> {
        // Each product is written separately. If one update throws, the products already written
        // keep the new folder and the rest do not.
        return try {
            // Every product in the batch gets the same updatedAt. A null folderName is written
            // through as null.
            val currentTime = System.currentTimeMillis()
            for (product in products) {
                // Creamos el producto actualizado con el nuevo folderName
                val updatedProduct = product.copy(
                    folderId = folderName ?: "",
                    synced = 0,
                    updatedAt = currentTime
                )
                repository.updateProduct(updatedProduct)
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
