@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import L.D_2
import Q.K3_2
import Q.L2_2
import Q.c8
import R.h0_2
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import app.mapping.AssetMapper
import app.mapping.CustomerMapper
import app.mapping.FolderMapper
import app.mapping.MessageMapper
import app.mapping.MovementMapper
import app.mapping.ProductMapper
import app.mapping.SaleMapper
import app.mapping.SupplierMapper
import app.mapping.TagMapper
import app.settings.PreferenceKeys
import app.sync2.AssetsSync
import app.sync2.CustomersSync
import app.sync2.FolderLocalSource
import app.sync2.MessagesSync
import app.sync2.MovementsSync
import app.sync2.ProductsSync
import app.sync2.SalesSync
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import app.animation.I0_2

/**
 * One collector for many flows; kind selects the branch, and owner and target are cast per branch,
 * so a caller must pass the types that branch expects or the cast throws ClassCastException on the
 * first value.
 */
class UpsertCollector(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val targetValue = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                // Animate only vertical jumps between two known positions; otherwise jump directly.
                if (animatable.value.isSpecified && targetValue.isSpecified &&
                    animatable.value.y != targetValue.y
                ) {
                    (target as CoroutineScope).launch(
                        block = D_2(animatable, targetValue.packedValue, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.snapTo(targetValue)
                }
            }
            1 -> {
                val interaction = value as Interaction
                val node = owner as P.a_2
                if (interaction is PressInteraction) {
                    // Press interactions bypass the hover, focus and drag list and are routed
                    // directly to the node.
                    if (node.F) {
                        node.J0(interaction)
                    } else {
                        node.G.a(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var stateLayer = node.C
                    // The state layer is created lazily on the first non-press interaction and
                    // then reused for the node's lifetime.
                    if (stateLayer == null) {
                        stateLayer = P.j_2()
                        stateLayer.a = node.y
                        stateLayer.b = node.B
                        stateLayer.c = Animatable(0.0f)
                        stateLayer.d = ArrayList<Interaction>()
                        E0.f_2.m(node)
                        node.C = stateLayer
                    }
                    val interactions = stateLayer.d as ArrayList<Interaction>
                    val isEnter = interaction is HoverInteraction.Enter
                    if (isEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverInteraction.Exit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Any other interaction type is ignored without touching the list or the
                        // animation.
                        if (interaction !is DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    val newInteraction = A6.o_2.p0(interactions) as Interaction?
                    if ((stateLayer.e as Interaction?) != newInteraction) {
                        if (newInteraction != null) {
                            (stateLayer.b as L2_2).invoke()
                            // Target alpha comes from the incoming interaction: 0.08 for hover,
                            // 0.1 for focus, 0.16 for drag start, otherwise 0.
                            val targetAlpha = if (isEnter) 0.08f
                            else if (interaction is FocusInteraction.Focus) 0.1f
                            else if (interaction is DragInteraction.Start) 0.16f
                            else 0.0f
                            var spec: I0_2 = P.f_2.a
                            // Hover keeps the default spec; focus and drag start use a 45 ms spec.
                            if (newInteraction !is HoverInteraction.Enter) {
                                if (newInteraction is FocusInteraction.Focus) {
                                    spec = I0_2(45, r.z_2.c, 2)
                                } else if (newInteraction is DragInteraction.Start) {
                                    spec = I0_2(45, r.z_2.c, 2)
                                }
                            }
                            scope.launch(
                                block = P.h(stateLayer, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val current = stateLayer.e as Interaction?
                            var spec: I0_2 = P.f_2.a
                            // Only ending from a drag start uses the 150 ms spec; hover and focus
                            // endings keep the default.
                            if (current !is HoverInteraction.Enter && current !is FocusInteraction.Focus &&
                                current is DragInteraction.Start
                            ) {
                                spec = I0_2(150, r.z_2.c, 2)
                            }
                            scope.launch(
                                block = P.i_2(stateLayer, spec, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // The shown interaction is recorded after launching, so the next event is
                        // compared against it.
                        stateLayer.e = newInteraction
                    }
                }
            }
            2 -> {
                val interaction = value as Interaction
                // Focus is tracked as a list so overlapping focus sources count separately; the
                // node is focused while any remains.
                val focusInteractions = owner as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) {
                    focusInteractions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusInteractions.remove(interaction.focus)
                }
                val isFocused = focusInteractions.isNotEmpty()
                val node = target as K3_2
                // The node is only updated when the focused state actually flips, so repeated
                // focus events cause no extra work.
                if (isFocused != node.E) {
                    node.E = isFocused
                    node.N0()
                }
            }
            3 -> {
                val interaction = value as Interaction
                // Press and release or cancel are counted, so overlapping presses keep the node
                // pressed until the last one ends.
                val pressCount = owner as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val isPressed = pressCount.element > 0
                val node = target as c8
                // The node is only notified when the pressed state changes.
                if (node.A != isPressed) {
                    node.A = isPressed
                    E0.f_2.n(node)
                }
            }
            4 -> {
                val mapper = target as h0_2
                val mappedPresses = mapper.b as MutableMap<Any?, Any?>
                var interaction = value as Interaction
                // Presses are re-created at a shifted position; their release or cancel must refer to the shifted press.
                if (interaction is PressInteraction.Press) {
                    // Each press is replaced by a new press at a transformed position and
                    // remembered by the original, so the matching release or cancel can point at
                    // the replacement.
                    val mapped = PressInteraction.Press(
                        Offset(m0.b_2.e(interaction.pressPosition.packedValue, mapper.a))
                    )
                    mappedPresses[interaction] = mapped
                    interaction = mapped
                } else if (interaction is PressInteraction.Cancel) {
                    // A cancel whose press was never mapped passes through unchanged, still
                    // referring to the original press.
                    val mapped = mappedPresses.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Cancel(mapped)
                    }
                } else if (interaction is PressInteraction.Release) {
                    // Removing the entry on release keeps the map from growing with finished
                    // presses.
                    val mapped = mappedPresses.remove(interaction.press) as PressInteraction.Press?
                    if (mapped != null) {
                        interaction = PressInteraction.Release(mapped)
                    }
                }
                (owner as FlowCollector<Interaction>).emit(interaction)
            }
            5 -> {
                // A missing key yields 0, so a store that has never synced reports zero and
                // everything newer than zero counts as new.
                val lastSync = (value as Preferences)[target as Preferences.Key<Long>] ?: 0L
                (owner as FlowCollector<Long>).emit(lastSync)
            }
            6 -> {
                // Table names are compared ignoring case, and only names from target are
                // collected, so the emitted set uses the watched spelling rather than the
                // invalidated one.
                val invalidatedTables = value as Set<String>
                val matched = buildSet {
                    for (tableName in target as Array<String>) {
                        for (invalidated in invalidatedTables) {
                            if (tableName.equals(invalidated, ignoreCase = true)) {
                                add(tableName)
                            }
                        }
                    }
                }
                // Invalidations that touch none of the watched tables emit nothing, so downstream
                // work runs only for relevant changes.
                if (matched.isNotEmpty()) {
                    (owner as FlowCollector<Set<String>>).emit(matched)
                }
            }
            7 -> {
                // Values are forwarded while the predicate holds; the first false aborts the
                // upstream flow, so later values are never seen even if they would pass.
                val keep = (owner as suspend (Any?) -> Boolean).invoke(value)
                if (keep) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            8 -> {
                // The first matching value is stored in the ref and the flow is aborted; if
                // nothing matches the ref keeps whatever it held before.
                val matches = (owner as suspend (Any?) -> Boolean).invoke(value)
                if (matches) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            9 -> {
                (target as suspend (Any?) -> Unit).invoke(value)
                (owner as FlowCollector<Any?>).emit(value)
            }
            10 -> {
                // Values are treated as subscription counts; only a count above zero can start
                // sharing.
                startFlow((value as Number).toInt())
            }
            else -> {
                upsertBatch(value as List<*>)
            }
        }
    }

    private suspend fun upsertProducts(batch: List<Product>) {
        val scope = owner as ProductsSync
        // An empty batch returns before the syncing flag is set, so it never shows as syncing.
        if (batch.isEmpty()) return
        scope.syncManager.setSyncing(SyncState.PRODUCTS, true)
        try {
            try {
                // The batch's newest updatedAt becomes the sync watermark; for timestamps 5, 9 and
                // 7 it is 9.
                var newest = batch.first().updatedAt
                for (item in batch) {
                    if (newest < item.updatedAt) newest = item.updatedAt
                }
                val rows = batch.map { p -> ProductMapper.toEntity(p) }
                // Rows are written before the watermark moves, so a failed write leaves the
                // watermark where it was and the batch can be fetched again.
                scope.dao.add(rows)
                val lastSync = target as MutableStateFlow<Long>
                // The watermark only moves forward; a batch older than the stored value leaves it
                // unchanged.
                if (lastSync.first() < newest) {
                    lastSync.value = newest
                    scope.syncDataStore.updateLastSync(PreferenceKeys.productsLastSyncKey, newest)
                }
            } catch (e: Exception) {
                Log.e("RoomProductsDataSource", "Error: ${e.localizedMessage}")
            }
        } finally {
            scope.syncManager.setSyncing(SyncState.PRODUCTS, false)
        }
    }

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
                val rows = batch.map { s -> SaleMapper.toEntity(s) }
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
                val rows = batch.map { sup -> SupplierMapper.toEntity(sup) }
                scope.suppliersDao.add(rows)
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
                scope.assetsDao.add(rows)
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
                scope.customersDao.add(rows)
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
                scope.foldersDao.add(rows)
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
                scope.tagDao.add(rows)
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
                val rows = batch.map { m -> MovementMapper.toEntity(m) }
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
     * Kinds 11 to 18 pick a specific store; any other kind reaching here, including unknown ones,
     * is treated as tags.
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

    // Sends START once, when the first subscriber appears.
    suspend fun startFlow(subscriptionCount: Int) {
        // A count of zero or less does nothing, and the flag is never reset here, so later drops
        // to zero and new subscribers do not send START again.
        if (subscriptionCount > 0) {
            val started = owner as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }
}
