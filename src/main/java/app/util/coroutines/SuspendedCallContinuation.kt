/*
 * Suspends until target completes, returning its value or rethrowing its exception.
 */
package app.util.coroutines

import kotlinx.coroutines.CompletableDeferred

internal suspend fun suspendedCall(target: CompletableDeferred<Any?>): Any? {
    val awaited: Any? = target.await()
    return awaited
}
