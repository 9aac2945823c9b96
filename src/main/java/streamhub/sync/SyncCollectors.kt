/*
 * Same factory pattern as the catalog collectors, here for products, sales and movements. Each
 * uploads through its upsert function and then flags the ids as synced.
 */
package streamhub.sync

import app.sync2.MovementsRepository
import app.sync2.ProductsRepository
import app.sync2.SalesRepository
import app.ui.state.SyncState

/**
 * Products batch goes to upsertProducts under the PRODUCTS syncing flag.
 */
fun SyncCollector(source: ProductsRepository) = SyncCollector(SyncState.PRODUCTS, source.syncManager,
    source.firebaseDataSource::upsertProducts) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

fun SyncCollector(source: SalesRepository) = SyncCollector(SyncState.SALES, source.syncManager,
    source.firebaseDataSource::upsertSales) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }

/**
 * Movements use their own flag, so their progress shows apart from sales.
 */
fun SyncCollector(source: MovementsRepository) = SyncCollector(SyncState.MOVEMENTS, source.syncManager,
    source.firebaseDataSource::upsertMovements) { rows -> source.dao.updateAllAsSynchronized(rows.map { it.id }) }
