/*
 * Runs body in scope and completes deferred with its value or exception, so anyone awaiting it
 * sees the same outcome.
 */
package app.util.coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend fun guardedInvoke(
    scope: CoroutineScope,
    deferred: CompletableDeferred<Any?>,
    body: suspend (CoroutineScope) -> Any?,
) {
    val result = runCatching { body(scope) }
    result.fold(
        onSuccess = { deferred.complete(it) },
        onFailure = { deferred.completeExceptionally(it) },
    )
}
