/*
 * Converts each list of locally stored entities arriving from a flow into a list of domain models
 * and forwards it to a wrapped downstream collector. The integer mode fixed at construction
 * selects the conversion. Each incoming value is cast to the list type that mode expects,
 * converted element by element, and emitted downstream, so every input produces exactly one
 * output. Mode 1 is the exception: it merges stored unlock records into the full achievement
 * catalogue and then sorts the result. The collector holds no mutable state beyond its two
 * constructor fields.
 */
package app.mapping

import app.viewmodel.AchievementComparator
import com.welrotro.streamhub.core.local.entities.AssetEntity
import com.welrotro.streamhub.core.local.entities.CustomerEntity
import com.welrotro.streamhub.core.local.entities.FolderEntity
import com.welrotro.streamhub.core.local.entities.MessageEntity
import com.welrotro.streamhub.core.local.entities.MovementEntity
import com.welrotro.streamhub.core.local.entities.ProductEntity
import com.welrotro.streamhub.core.local.entities.SaleEntity
import com.welrotro.streamhub.core.local.entities.SupplierEntity
import com.welrotro.streamhub.core.local.entities.TagEntity
import com.welrotro.streamhub.core.local.entities.UnlockedAchievementEntity
import com.welrotro.streamhub.core.local.entities.WarrantyEntity
import com.welrotro.streamhub.domain.models.AchievementList
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Tag
import com.welrotro.streamhub.domain.models.Warranty
import customers.toDomain
import kotlinx.coroutines.flow.FlowCollector
import products.toDomain
import sales.toDomain
import suppliers.toDomain

/**
 * FlowCollector that, depending on [mode], unwraps a stored state or maps a list of
 * local entities to domain models before passing the result downstream.
 */
class EntityListFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    /**
     * Any mode outside 1 to 13, including negative values, falls through to the warranty mapping,
     * so a mistyped mode fails only at the cast.
     */
    override suspend fun emit(value: Any?) = when (mode) {
        1 -> {
            // Marks every known achievement as unlocked or not, based on the stored entries.
            @Suppress("UNCHECKED_CAST")
            val entities = value as List<UnlockedAchievementEntity>
            // If two stored entries share an id, associateBy keeps the later one. Entries whose id
            // is absent from the catalogue are never looked up, so they drop out of the output.
            val unlockedMap = entities.associateBy { it.id }
            val allAchievements = AchievementList.INSTANCE.allAchievements
            // The output has one item per catalogue achievement, however many entries are stored.
            // An empty input yields the whole catalogue with isUnlocked false and unlockedAt null.
            // For example, a catalogue of 10 with 3 matching entries gives 10 items, 3 of them
            // unlocked.
            val result = allAchievements.map { achievement ->
                val unlocked = unlockedMap[achievement.id]
                achievement.copy(
                    isUnlocked = unlocked != null,
                    unlockedAt = unlocked?.unlockedAt
                )
            }.sortedWith(AchievementComparator())
            // Sorting runs after the unlock flags are set, so AchievementComparator compares the
            // merged values.
            downstream.emit(result)
        }
        2 -> {
            // Generic types are erased, so this cast checks only that value is a List. An element
            // of another type fails with ClassCastException when the lambda reads it, and a null
            // value fails the cast itself.
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<AssetEntity>).map {
                // Arguments are positional, so their order must follow the Asset constructor's
                // parameter order; the Folder, Message, Movement, Tag and Warranty constructions
                // below carry the same dependency.
                Asset(it.id, it.path, it.syncStatus, it.deleted, it.createdAt, it.updatedAt)
            })
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<CustomerEntity>).map { it.toDomain() })
        }
        // Modes 3 and 4 run the same conversion and give identical output, as do modes 8 and 9 and
        // modes 11 and 12.
        4 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<CustomerEntity>).map { it.toDomain() })
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<FolderEntity>).map {
                Folder(it.id, it.name, it.type, it.syncStatus, it.deleted, it.createdAt, it.updatedAt)
            })
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<MessageEntity>).map {
                Message(it.id, it.title, it.description, it.syncStatus, it.deleted, it.createdAt, it.updatedAt)
            })
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<MovementEntity>).map {
                // Movement takes eleven values, including the product, sale and customer
                // references and both prices, each copied unchanged from the entity.
                Movement(
                    it.id, it.productId, it.saleId, it.type, it.customerId, it.salePrice,
                    it.purchasePrice, it.syncStatus, it.deleted, it.createdAt, it.updatedAt
                )
            })
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<ProductEntity>).map { it.toDomain() })
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<ProductEntity>).map { it.toDomain() })
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<SaleEntity>).map { it.toDomain() })
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<SupplierEntity>).map { it.toDomain() })
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<SupplierEntity>).map { it.toDomain() })
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<TagEntity>).map {
                Tag(it.id, it.name, it.color, it.type, it.syncStatus, it.deleted, it.createdAt, it.updatedAt)
            })
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            downstream.emit((value as List<WarrantyEntity>).map {
                // The trailing syncStatus, deleted, createdAt and updatedAt follow the same order
                // as in every other positional mapping in this method.
                Warranty(
                    it.id, it.saleId, it.originalProductId, it.replacementProductId, it.reason,
                    it.notes, it.syncStatus, it.deleted, it.createdAt, it.updatedAt
                )
            })
        }
    }
}
