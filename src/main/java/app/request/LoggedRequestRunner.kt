/*
 * Runs one scroll of the node at default priority through a BoundsLoader, and keeps the node's
 * animating flag set while it runs. The pending requests are resumed only when the scroll returns
 * normally. On every exit the animating and tracking flags are cleared and cancelAll is called on
 * the requests.
 */
package app.request

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

public class LoggedRequestRunner(
    private val node: ViewportNode,
    private val animator: ScrollAnimator,
    private val spec: ScrollSpec,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requests = node.requests
        // The caller's job is handed to BoundsLoader, which passes it to every node.scrollBy call.
        val job = scope.coroutineContext.job
        // Only a cancellation is handed on to the pending requests; other failures release them with no cause
        var cancellation: CancellationException? = null
        try {
            node.isAnimationRunning = true
            node.scrollLogic.scroll(MutatePriority.Default, BoundsLoader(animator, node, spec, job))
            requests.resumeAll()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.isAnimationRunning = false
            requests.cancelAll(cancellation)
            node.isTracking = false
        }
    }
}
