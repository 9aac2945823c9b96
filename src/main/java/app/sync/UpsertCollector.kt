/*
 * Writes batches of synced domain records into local storage and advances each data type's
 * last-sync timestamp. It also relays a stored timestamp out of a preferences snapshot. One
 * collector class carries an integer kind that picks its behaviour: kind 5 reads a Long from a
 * Preferences value and re-emits it to the owner, while every other kind treats each emitted value
 * as a list and routes it through upsertBatch to one of nine typed upsert methods. Each typed
 * method marks its data type as syncing, converts records to entities and hands them to the
 * holder's dao. It then raises the last-sync flow and persists it only when the batch is newer,
 * and finally clears the syncing mark.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import app.mapping.AssetMapper
import app.mapping.CustomerMapper
import app.mapping.FolderMapper
import app.mapping.MessageMapper
import app.mapping.movements.toEntity
import app.mapping.products.toEntity
import app.mapping.sales.toEntity
import app.mapping.SupplierMapper
import app.mapping.TagMapper
import app.settings.PreferenceKeys
import app.sync2.AssetsSync
import app.sync2.CustomersSync
import app.sync2.FolderLocalSource
import app.sync2.MessagesRepository as MessagesSync
import app.sync2.MovementsRepository as MovementsSync
import app.sync2.ProductsRepository as ProductsSync
import app.sync2.SalesRepository as SalesSync
import app.sync2.SuppliersSync
import app.sync2.TagsSync
import app.ui.state.SyncState
import com.welrotro.streamhub.domain.models.Asset
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Folder
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Movement
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Supplier
import com.welrotro.streamhub.domain.models.Tag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * The fields are untyped so one class can serve both roles. For kind 5, owner is the downstream
 * FlowCollector of Long and target is the preferences key. For kinds 11 to 19, owner is the sync
 * holder and target is the MutableStateFlow of Long holding its last-sync time. The secondary
 * constructor derives kind from owner's runtime type: a SalesSync owner gives 17, and any type not
 * listed, TagsSync included, gives 19.
 */
class UpsertCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val target: Any,
) : FlowCollector<Any?> {
    /** The pull's collector for one data type's sync holder and its last-sync state. */
    constructor(owner: Any, lastSync: MutableStateFlow<Long>) : this(when (owner) {
        is AssetsSync -> 11; is CustomersSync -> 12; is FolderLocalSource -> 13; is MessagesSync -> 14
        is MovementsSync -> 15; is ProductsSync -> 16; is SalesSync -> 17; is SuppliersSync -> 18; else -> 19
    }, owner, lastSync)

    /**
     * Dispatches on kind for every value the upstream flow emits; because emit suspends, each
     * relay or upsert completes before this call returns to the upstream.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> {
                // A missing key reads as 0L, so a data type with no stored time is reported as
                // zero rather than null; value must be a Preferences snapshot and target its Long
                // key.
                val lastSync = (value as Preferences)[target as Preferences.Key<Long>] ?: 0L
                (owner as FlowCollector<Long>).emit(lastSync)
            }
            else -> {
                // Every kind other than 5 expects a List; element types are not checked at this
                // point, only by the casts inside upsertBatch and the typed methods.
                upsertBatch(value as List<*>)
            }
        }
    }

    /**
     * Persists one batch of products and advances the products last-sync time. The other eight
     * upsert methods repeat these steps with their own holder type, SyncState entry, mapper,
     * preferences key and log tag.
     */
    private suspend fun upsertProducts(batch: List<Product>) {
        val scope = owner as ProductsSync
        // An empty batch returns before the syncing flag is touched and leaves both the dao and
        // the timestamp unchanged.
        if (batch.isEmpty()) return
        // The flag is raised before any work and the outer finally lowers it, so it is cleared
        // whether the write succeeds, fails or throws past the catch.
        scope.syncManager.setSyncing(SyncState.PRODUCTS, true)
        try {
            try {
                // Finds the largest updatedAt with a linear scan seeded from the first item; for
                // updatedAt values 100, 250 and 180, newest ends at 250.
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { p -> p.toEntity() }
                // Rows are written before the timestamp moves, so if this write throws, the
                // timestamp is not advanced past the batch.
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                // first() on a StateFlow returns its current value at once. The time only moves
                // forward: with newest 250, a current value of 200 becomes 250 and is persisted,
                // while a current value of 300 is left as is and nothing is written.
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    // The in-memory flow is set before the preferences write, so observers see the
                    // new time even if persisting it then throws into the catch below.
                    scope.syncDataStore.updateLastSync(PreferenceKeys.productsLastSyncKey, newest)
                }
            } catch (e: Exception) {
                // Failures from mapping, the dao or the preferences write are logged and not
                // rethrown, so emit returns normally and later batches are still collected.
                Log.e("RoomProductsDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.PRODUCTS, false)
        }
    }

    /**
     * Sales follow the product steps; the conversion uses the toEntity extension imported from the
     * sales mapping package.
     */
    private suspend fun upsertSales(batch: List<Sale>) {
        val scope = owner as SalesSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.SALES, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { s -> s.toEntity() }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.salesLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomSalesDatasource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.SALES, false)
        }
    }

    private suspend fun upsertSuppliers(batch: List<Supplier>) {
        val scope = owner as SuppliersSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.SUPPLIERS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                // Suppliers, assets, customers, folders, tags and messages convert through mapper
                // objects, while products, sales and movements use imported toEntity extensions;
                // each record yields one entity.
                val rows = batch.map { sup -> SupplierMapper.toEntity(sup) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.suppliersLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomSuppliersDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.SUPPLIERS, false)
        }
    }

    /**
     * Asset batches take the same path, flagging SyncState.ASSETS and persisting under the assets
     * last-sync key.
     */
    private suspend fun upsertAssets(batch: List<Asset>) {
        val scope = owner as AssetsSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.ASSETS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { a -> AssetMapper.toEntity(a) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.assetsLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("AssetsDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.ASSETS, false)
        }
    }

    private suspend fun upsertCustomers(batch: List<Customer>) {
        val scope = owner as CustomersSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.CUSTOMERS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { c -> CustomerMapper.toEntity(c) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.customersLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomCustomersDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.CUSTOMERS, false)
        }
    }

    /**
     * The folder holder is a FolderLocalSource, but it must still expose syncManager, dao and
     * syncDataStore like the other holders.
     */
    private suspend fun upsertFolders(batch: List<Folder>) {
        val scope = owner as FolderLocalSource
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.FOLDERS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { f -> FolderMapper.toEntity(f) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.foldersLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomFoldersDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.FOLDERS, false)
        }
    }

    /**
     * Tags are also reached for kind 19, the fallback the secondary constructor gives any
     * unrecognised owner, so the cast on the next line needs owner to be a TagsSync.
     */
    private suspend fun upsertTags(batch: List<Tag>) {
        val scope = owner as TagsSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.TAGS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { t -> TagMapper.toEntity(t) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.tagsLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomTagsDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.TAGS, false)
        }
    }

    /**
     * The movements holder is imported under the alias MovementsSync; its batch is written and
     * timestamped exactly as products are.
     */
    private suspend fun upsertMovements(batch: List<Movement>) {
        val scope = owner as MovementsSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.MOVEMENTS, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { m -> m.toEntity() }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.movementsLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomMovementsDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.MOVEMENTS, false)
        }
    }

    /**
     * Messages use the aliased MessagesSync holder and the messages last-sync key; the log tag
     * differs from the others only in its data type name.
     */
    private suspend fun upsertMessages(batch: List<Message>) {
        val scope = owner as MessagesSync
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.MESSAGES, true)
        try {
            try {
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { m -> MessageMapper.toEntity(m) }
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.messagesLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomMessagesDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.MESSAGES, false)
        }
    }

    /**
     * Maps kind to a typed upsert, mirroring the numbering in the secondary constructor: 11 assets
     * through 18 suppliers, and anything else to tags. The list cast is unchecked; each method's
     * cast of owner is what ties the kind to a matching holder.
     */
    suspend fun upsertBatch(batch: List<*>) {
        when (kind) {
            11 -> upsertAssets(batch as List<Asset>)
            12 -> upsertCustomers(batch as List<Customer>)
            13 -> upsertFolders(batch as List<Folder>)
            14 -> upsertMessages(batch as List<Message>)
            15 -> upsertMovements(batch as List<Movement>)
            16 -> upsertProducts(batch as List<Product>)
            17 -> upsertSales(batch as List<Sale>)
            18 -> upsertSuppliers(batch as List<Supplier>)
            else -> upsertTags(batch as List<Tag>)
        }
    }
}
