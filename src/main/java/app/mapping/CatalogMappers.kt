/*
 * Converts folders, tags, messages and assets between domain models and entity rows, field by
 * field and by position. Each model's synced value is stored in the row's syncStatus and read back
 * from it.
 */
package app.mapping

import com.welrotro.streamhub.core.local.entities.AssetEntity
import com.welrotro.streamhub.core.local.entities.FolderEntity
import com.welrotro.streamhub.core.local.entities.MessageEntity
import com.welrotro.streamhub.core.local.entities.TagEntity
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Tag

object FolderMapper {
    /**
     * The arguments are positional, so reordering a constructor's parameters would silently swap
     * fields of the same type, such as createdAt and updatedAt.
     */
    fun toEntity(d: Folder) = FolderEntity(d.id, d.name, d.type, d.synced, d.deleted, d.createdAt, d.updatedAt)
    fun toDomain(e: FolderEntity) = Folder(e.id, e.name, e.type, e.syncStatus, e.deleted, e.createdAt, e.updatedAt)
}

object TagMapper {
    fun toEntity(d: Tag) = TagEntity(d.id, d.name, d.color, d.type, d.synced, d.deleted, d.createdAt, d.updatedAt)
    /**
     * toDto returns exactly what toEntity returns, because no separate DTO type is used here.
     */
    fun toDto(d: Tag) = toEntity(d)
    fun toDomain(e: TagEntity) = Tag(e.id, e.name, e.color, e.type, e.syncStatus, e.deleted, e.createdAt, e.updatedAt)
}

object MessageMapper {
    fun toEntity(d: Message) = MessageEntity(d.id, d.title, d.description, d.synced, d.deleted, d.createdAt, d.updatedAt)
    fun toDomain(e: MessageEntity) = Message(e.id, e.title, e.description, e.syncStatus, e.deleted, e.createdAt, e.updatedAt)
}

object AssetMapper {
    fun toEntity(d: Asset) = AssetEntity(d.id, d.path, d.synced, d.deleted, d.createdAt, d.updatedAt)
    fun toDomain(e: AssetEntity) = Asset(e.id, e.path, e.syncStatus, e.deleted, e.createdAt, e.updatedAt)
}
