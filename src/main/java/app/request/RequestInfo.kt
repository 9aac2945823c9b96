/*
 * Pairs a bounds supplier with the continuation waiting on it. toString calls the supplier each
 * time and yields a label like Request@1a2b[name](currentBounds()=..., continuation=...), dropping
 * the bracketed part when no coroutine name is set.
 */
package app.request

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineName

public class RequestInfo(
    public val currentBounds: () -> Rect?,
    public val continuation: CancellableContinuation<Unit>,
) {

    override fun toString(): String {
        val coroutineName = continuation.context[CoroutineName]?.name
        return "Request@" + hashCode().toString(radix = 16) +
            (coroutineName?.let { "[$it](" } ?: "(") +
            "currentBounds()=" + currentBounds() + ", continuation=" + continuation + ')'
    }
}
