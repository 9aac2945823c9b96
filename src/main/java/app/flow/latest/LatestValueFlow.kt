package app.flow.latest

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [LayoutModifier] that records the incoming [Constraints] and serves them as a [Size]
 * through [SizeResolver].
 */
internal class LatestValueFlow : SizeResolver, LayoutModifier {
    /**
     * The latest incoming [Constraints].
     */
    private var latestValue: Constraints = Constraints.fixed(0, 0)

    /**
     * Continuations waiting for non-zero [Constraints].
     */
    private var pendingCollectors = ArrayList<Continuation<Unit>>()

    /**
     * Records the incoming [Constraints], measures the content with them unchanged and places
     * it at the origin.
     */
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Publish before measuring so any size() call waiting on this pass resumes with these
        // exact constraints.
        publish(constraints)
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    /**
     * Suspends while the latest [Constraints] are zero, then turns their maximum width and height
     * into a [Size]. An unbounded dimension becomes [Dimension.Undefined].
     */
    override suspend fun size(): Size {
        // The initial fixed(0, 0) counts as zero, so callers wait until the first non-zero
        // measure. Once non-zero constraints are stored, size() returns without suspending.
        if (latestValue.isZero) {
            var continuation: Continuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    pendingCollectors.add(it)
                }
            } finally {
                // After publish() has swapped in a fresh list this removal finds nothing. On
                // cancellation it drops the continuation so a later publish() never resumes it.
                pendingCollectors.remove(continuation)
            }
        }
        // For example, maxWidth 1080 with an unbounded height gives Size(Pixels(1080), Undefined).
        val constraints = latestValue
        val maxWidth = constraints.maxWidth
        val width: Dimension =
            if (maxWidth != Constraints.Infinity) Dimension.Pixels(maxWidth) else Dimension.Undefined
        val maxHeight = constraints.maxHeight
        val height: Dimension =
            if (maxHeight != Constraints.Infinity) Dimension.Pixels(maxHeight) else Dimension.Undefined
        return Size(width, height)
    }

    /**
     * Stores [encodedConstraints] and, when they are not zero, resumes every waiting continuation.
     */
    fun publish(encodedConstraints: Constraints) {
        latestValue = encodedConstraints
        // Zero constraints are stored but wake nobody.
        if (!encodedConstraints.isZero) {
            val waiting = pendingCollectors
            if (waiting.isNotEmpty()) {
                // The list is replaced before resuming, so each waiter is resumed exactly once,
                // and anyone who registers during a resume waits for the next publish.
                pendingCollectors = ArrayList()
                for (continuation in waiting) {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
