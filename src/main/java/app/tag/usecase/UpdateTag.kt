/*
 * Edits a tag's name and color by rejecting blanks and copying the tag with trimmed values. It
 * then writes the copy's DTO through the tag DAO, turning any exception into a failed Result.
 */
package app.tag.usecase

import app.data.mapper.TagMapper
import app.data.repository.StockDataHolder
import com.welrotro.streamhub.domain.models.Tag

class UpdateTag(
    private val repository: StockDataHolder
) {

    suspend fun update(
        tag: Tag,
        name: String,
        color: String
    ): Result<Unit> {

        // Only name and color are checked; the tag argument is used as passed.
        if (name.isBlank() || color.isBlank()) {
            return Result.failure(
                IllegalArgumentException("El nombre y el color son obligatorios.")
            )
        }

        // Copies the tag with trimmed values, synced reset to 0 and a fresh updatedAt; id and
        // createdAt carry over.
        val tagDto = tag.copy(
            name = name.trim(),
            color = color.trim(),
            synced = 0,
            updatedAt = System.currentTimeMillis()
        )


        return try {

            repository.datasource.tagDao.update(TagMapper.toDto(tagDto))
            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }


}
