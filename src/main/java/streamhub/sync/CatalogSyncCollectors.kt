/*
 * Factory overloads that build a SyncCollector for each catalog source. Each one passes the
 * source's SyncState tag and syncManager, its remote upload function, and a step that flags the
 * uploaded ids as synced in the source's dao.
 */
package streamhub.sync

import app.sync2.AssetsSync
import app.sync2.CustomersSync
import app.sync2.FolderLocalSource
import app.sync2.MessagesRepository
import app.sync2.SuppliersSync
import app.sync2.TagsSync
import app.ui.state.SyncState

/**
 * Kotlin picks the overload from the source type. Because the function is named like the class,
 * each call reads like a constructor call.
 */
fun SyncCollector(source: CustomersSync) = SyncCollector(SyncState.CUSTOMERS, source.syncManager,
    source.firebaseDatasource::uploadCustomers) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

fun SyncCollector(source: SuppliersSync) = SyncCollector(SyncState.SUPPLIERS, source.syncManager,
    source.firebaseDataSource::pushSuppliers) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

/**
 * Folders upload through upsertFolders; the rest of the shape matches the other overloads.
 */
fun SyncCollector(source: FolderLocalSource) = SyncCollector(SyncState.FOLDERS, source.syncManager,
    source.firebaseDatasource::upsertFolders) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

fun SyncCollector(source: TagsSync) = SyncCollector(SyncState.TAGS, source.syncManager,
    source.firebaseDataSource::pushTags) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

fun SyncCollector(source: MessagesRepository) = SyncCollector(SyncState.MESSAGES, source.syncManager,
    source.firebaseDataSource::upsertMessages) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

/**
 * Assets use the same shape. Only the ids of the uploaded batch are flagged, never the whole
 * table.
 */
fun SyncCollector(source: AssetsSync) = SyncCollector(SyncState.ASSETS, source.syncManager,
    source.firebaseDatasource::uploadAssets) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }
