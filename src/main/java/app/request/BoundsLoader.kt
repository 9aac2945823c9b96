/*
 * Scroll body that sets the animator's remaining distance from the node and spec, then runs the
 * animator with one callback that scrolls the node by a delta and another that recomputes that
 * remaining distance.
 */
package app.request

import kotlinx.coroutines.Job

public class BoundsLoader(
    private val animator: ScrollAnimator,
    private val node: ViewportNode,
    private val spec: ScrollSpec,
    private val job: Job,
) : suspend (ScrollingScope) -> Unit {

    override suspend fun invoke(scope: ScrollingScope) {
        animator.remaining = node.calculateDistance(spec)
        animator.run(
            { delta -> node.scrollBy(scope, job, delta) },
            { animator.remaining = node.calculateDistance(spec) },
        )
    }
}
