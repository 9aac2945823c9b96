/*
 * Creates a tag from user input by rejecting blank fields and building a Tag with a new id and one
 * timestamp. It then writes the tag's DTO through the tag DAO, reporting any exception as a failed
 * Result.
 */
package app.tag.usecase

import app.util.IdGenerator
import app.data.mapper.TagMapper
import app.data.repository.StockDataHolder
import com.welrotro.streamhub.domain.models.Tag

class AddTag(
    private val repository: StockDataHolder,
    private val idGenerator: IdGenerator,
    otherIdGenerator: IdGenerator
) {

    suspend fun add(
        name: String,
        color: String,
        type: String
    ): Result<Unit> {

        if (name.isBlank() || color.isBlank() || type.isBlank()) {
            return Result.failure(
                IllegalArgumentException("Todos los campos son obligatorios.")
            )
        }

        // A single clock read makes createdAt and updatedAt exactly equal.
        val currentTimeMillis = System.currentTimeMillis()
        // Only the name is trimmed; color and type are stored as given.
        val localTag = Tag(
            id = idGenerator.newId(),
            name = name.trim(),
            color = color,
            type = type,
            createdAt = currentTimeMillis,
            updatedAt = currentTimeMillis,
        )


        return try {

            repository.datasource.tagDao.add(TagMapper.toDto(localTag))
            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
