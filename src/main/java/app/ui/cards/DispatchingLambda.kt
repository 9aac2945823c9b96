/*
 * Packs many unrelated two-argument callbacks into one class: each instance holds a captured
 * payload and an integer kind, and invoke casts the payload and both arguments to the types that
 * kind expects, then runs that case. Most kinds render a composable from the payload using the
 * composer passed as the first argument. Others test rectangle placement, build bottom-sheet
 * anchors, find delimiters, fold coroutine context elements, or react to snapshot change sets. An
 * argument of the wrong type fails at its cast. Any kind without its own case, negative values
 * included, runs the final branch.
 */
package app.ui.cards

import android.graphics.RectF
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import app.dashboard.DashboardState
import app.ui.achievements.AchievementItem
import app.product.ui.DashboardScreen
import app.viewmodel.ScoreViewState
import app.ui.screens.MainContent
import app.ui.screens.SaleItem
import app.ui.screens.ScoreContent
import app.ui.screens.TextContent
import app.ui.screens.WarrantyItem
import app.ui.theme.ThemedContent
import com.welrotro.streamhub.domain.models.Achievement
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Warranty
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.max

/**
 * A two-argument function whose behaviour is selected by [kind]; [payload] is the captured value.
 */
class DispatchingLambda(val payload: Any?, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is ignored; [kind] alone selects the behaviour.
     */
    constructor(payload: Any?, unusedKind: Int, kind: Int) : this(payload, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result depends on the kind: Unit for rendering and side-effect kinds, a Boolean for
        // kind 2, the payload itself for kind 5, a Pair for kind 8, a Pair or null for kind 14,
        // and an Int count for kind 17.
        return when (this.kind) {
            0 -> {
                val theme = payload as g0.r_2
                val composer = p1 as Composer
                // The Int argument is only type-checked and its value is never used; the value
                // passed on comes from U.y_2.D(1). The same holds in every composable case below.
                p2 as Int
                ThemedContent(theme, composer, U.y_2.D(1))
                Unit
            }
            1 -> {
                val achievement = payload as Achievement
                val composer = p1 as Composer
                p2 as Int
                AchievementItem(achievement, composer, U.y_2.D(1))
                Unit
            }
            2 -> {
                val strategy = payload as C0.D_2
                val bounds = (p1 as RectF).toComposeRect()
                val area = (p2 as RectF).toComposeRect()
                // When strategy.a is 21, any overlap counts. For example, with bounds 0..10 and
                // area 5..20 on both axes, overlap is true. The center test also passes, because
                // (5, 5) sits on the inclusive left and top edges. The right and bottom edges are
                // exclusive, so a center at x = 20 would fail.
                when (strategy.a) {
                    21 -> bounds.overlaps(area)
                    else -> {
                        // The center of the bounds must lie inside the area.
                        val center = bounds.center
                        (center.x >= area.left) and (center.x < area.right) and
                            (center.y >= area.top) and (center.y < area.bottom)
                    }
                }
            }
            3 -> {
                val state = payload as DashboardState
                val composer = p1 as Composer
                p2 as Int
                DashboardScreen(state, composer, U.y_2.D(1))
                Unit
            }
            4 -> {
                val content = payload as Q.I0_2
                val composer = p1 as Composer
                p2 as Int
                content.a(composer, U.y_2.D(1))
                Unit
            }
            5 -> {
                val spec = payload as r.l0_2
                // Both sizes are only type-checked; the same payload is returned whatever they
                // are.
                p1 as IntSize
                p2 as IntSize
                spec
            }
            6 -> {
                val state = payload as Q.y2_2
                val start = p1 as Long?
                val end = p2 as Long?
                try {
                    // Either end may be null. An IllegalArgumentException from this call is
                    // caught, so the callback still returns Unit rather than throwing.
                    state.e(start, end)
                } catch (e: IllegalArgumentException) {
                    // An invalid selection is ignored.
                }
                Unit
            }
            7 -> {
                val content = payload as Q.v4_2
                val composer = p1 as Composer
                p2 as Int
                content.a(composer, U.y_2.D(1))
                Unit
            }
            8 -> {
                val sheetState = payload as Q.S6_2
                val sheetSize = p1 as IntSize
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                // A LinkedHashMap keeps the anchors in the order Hidden, PartiallyExpanded,
                // Expanded.
                val anchors: MutableMap<SheetValue, Float> = LinkedHashMap()
                anchors[SheetValue.Hidden] = fullHeight
                // Example with fullHeight 2000: a 1500-high sheet, when sheetState.a is false,
                // gets Hidden 2000, PartiallyExpanded 1000 and Expanded 500. An 800-high sheet
                // gets no partial anchor, because 800 is not above 1000, and its Expanded anchor
                // is 1200.
                if (sheetSize.height > fullHeight / 2 && !sheetState.a) {
                    anchors[SheetValue.PartiallyExpanded] = fullHeight / 2f
                }
                // A zero-height sheet leaves only Hidden. A sheet taller than the container is
                // clamped, so height 2500 with fullHeight 2000 gives Expanded 0 rather than -500.
                if (sheetSize.height != 0) {
                    anchors[SheetValue.Expanded] = max(0f, fullHeight - sheetSize.height)
                }
                val draggableAnchors = R.e0_2(anchors)
                // Keep the current target when it still has an anchor, otherwise fall back.
                val target = when (sheetState.d.h.value as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.Expanded ->
                        if (anchors.containsKey(SheetValue.Expanded)) SheetValue.Expanded else SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                }
                Pair(draggableAnchors, target)
            }
            9 -> {
                val text = payload as String
                val composer = p1 as Composer
                p2 as Int
                TextContent(text, composer, U.y_2.D(1))
                Unit
            }
            10 -> {
                val scoreViewState = payload as ScoreViewState
                val composer = p1 as Composer
                p2 as Int
                ScoreContent(scoreViewState, composer, U.y_2.D(1))
                Unit
            }
            11 -> {
                val manager = payload as c0.j_2
                p1 as Int
                // These are three independent checks, so an argument that matches more than one
                // type runs every matching block.
                if (p2 is U.j_2) {
                    var releasing = manager.h
                    // manager.h is created on first use and stored, so later calls reuse the same
                    // instance.
                    if (releasing == null) {
                        releasing = o.M()
                        manager.h = releasing
                    }
                    releasing.j(p2)
                    manager.f.b(p2)
                }
                if (p2 is U.E0_2) {
                    manager.d(p2)
                }
                if (p2 is U.w0_2) {
                    p2.d()
                }
                Unit
            }
            12 -> {
                val recomposer = payload as U.C0_2
                val changed = p1 as Set<*>
                p2 as Snapshot
                var continuation: Continuation<Unit>? = null
                // The invalidations are recorded only while the state value compares at or above
                // Idle and the lock on recomposer.b is held. Otherwise the change set is dropped
                // and nothing is resumed.
                synchronized(recomposer.b) {
                    if ((recomposer.t.value as U.x0_2) >= U.x0_2.Idle) {
                        val invalidations = recomposer.g
                        if (changed is W.h) {
                            val set = changed.a
                            val elements = set.b
                            val metadata = set.a
                            // The metadata holds one 64-bit word per group of eight slots, one
                            // byte per slot. Its final entry is never scanned as a group, which is
                            // why the last index is size minus 2.
                            val lastIndex = metadata.size - 2
                            // Visits every occupied slot of the scatter set.
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // This gives 8 for every group before the last and 7 for
                                        // the last one. For example, with i = 0 and lastIndex = 2,
                                        // (0 - 2).inv() is 1, and 1 ushr 31 is 0. When i equals
                                        // lastIndex, (0).inv() is -1, and ushr 31 gives 1.
                                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            // A slot counts as occupied when its low byte is below
                                            // 128. The shift at the end of each pass moves the
                                            // next slot's byte into the low position.
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is group times eight plus the
                                                // slot position, so slot 3 of group 2 reads
                                                // elements[19].
                                                val element = elements[(i shl 3) + j]
                                                // Elements of type e0.u_2 are recorded only when
                                                // d(1) returns true. Every other element is always
                                                // recorded.
                                                if (element !is e0.u_2 || element.d(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is e0.u_2 && !element.d(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        continuation = recomposer.t()
                    }
                }
                // The continuation is resumed after the synchronized block exits, so the lock is
                // no longer held when it runs.
                continuation?.resume(Unit)
                Unit
            }
            13 -> {
                val channel: b7.w_2 = payload as b7.e_2
                val changed = p1 as Set<*>
                p2 as Snapshot
                if (changed is W.h) {
                    val set = changed.a
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    // Visits every occupied slot of the scatter set.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is e0.u_2 || element.d(4)) {
                                            // The scan stops at the first qualifying element, so
                                            // the whole set is sent at most once per notification,
                                            // whatever its size.
                                            channel.g(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Sets of other types get the same test: send once if any element is not e0.u_2 or
                // answers d(4) with true.
                if (changed.any { it !is e0.u_2 || it.d(4) }) {
                    channel.g(changed)
                }
                Unit
            }
            14 -> {
                val delimiters = payload as CharArray
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // The match is case-sensitive and every match has length 1. For example,
                // delimiters ',' and ';' with "a,b;c" from index 2 give (3, 1). No match from
                // startIndex returns null.
                val index = sequence.indexOfAny(delimiters, startIndex, false)
                if (index >= 0) Pair(index, 1) else null
            }
            15 -> {
                val warranty = payload as Warranty
                val composer = p1 as Composer
                p2 as Int
                WarrantyItem(warranty, composer, U.y_2.D(1))
                Unit
            }
            16 -> {
                val sale = payload as Sale
                val composer = p1 as Composer
                p2 as Int
                SaleItem(sale, composer, U.y_2.D(1))
                Unit
            }
            17 -> {
                val collector = payload as d7.z_2
                // This runs as a fold step over context elements: count arrives from the previous
                // step and the updated count is returned.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.b[key]
                // For the Job key, the emitting job's ancestry must lead to the collector's own
                // job. When it does not, check throws IllegalStateException with the message
                // below.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    var job: Job? = element as Job
                    // Walks up the parents, skipping scope coroutines.
                    while (job != null) {
                        // The walk stops at the collector's job or at the first job that is not
                        // e7.q_2. If a job has no handle, the walk ends with null.
                        if (job === collectJob || job !is e7.q_2) {
                            emissionParentJob = job
                            break
                        }
                        val handle = Z6.v0_2.b.get(job) as Z6.p_2?
                        if (handle != null) {
                            job = handle.parent
                            continue
                        }
                        job = null
                    }
                    check(emissionParentJob === collectJob) {
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    }
                    // When both jobs are null the check passes, but the count is not increased.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A non-Job element that differs from the collector's own element for the same
                    // key sets count to Int.MIN_VALUE. Later steps only add 1 to it, so it stays
                    // negative over a context's few elements.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            18 -> {
                val observer = payload as e0.r_2
                val changed = p1 as Set<*>
                p2 as Snapshot
                val pendingChanges = observer.b
                while (true) {
                    val old = pendingChanges.get()
                    // The pending value is either null, a single change set, or a list of sets. A
                    // second notification turns a lone set into a two-element list, and further
                    // ones are merged through A6.o_2.r0.
                    val new: Collection<*> = when (old) {
                        null -> changed
                        is Set<*> -> listOf(old, changed)
                        is List<*> -> A6.o_2.r0(listOf(changed), old)
                        else -> U.s_2.d("Unexpected notification")
                    }
                    // compareAndSet is retried while the reference still holds old. Once another
                    // thread replaces it, the outer loop rebuilds the merged value from the newer
                    // state.
                    do {
                        if (pendingChanges.compareAndSet(old, new)) {
                            // The callback runs only after this thread's changes are stored, and
                            // only when observer.b() returns true.
                            if (observer.b()) {
                                @Suppress("UNCHECKED_CAST")
                                (observer.a as (Any?) -> Any?).invoke(C2.e_2(observer, 27))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === old)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            else -> {
                // This branch handles any kind outside 0 through 18.
                val host = payload as h2.o_2
                val composer = p1 as Composer
                p2 as Int
                MainContent(host, composer, U.y_2.D(1))
                Unit
            }
        }
    }
}
