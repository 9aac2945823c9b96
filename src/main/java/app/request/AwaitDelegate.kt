/*
 * Coroutine body whose only effect is resetting the given PressScope; its scope argument is
 * unused.
 */
package app.request

import kotlinx.coroutines.CoroutineScope

public class AwaitDelegate(
    private val pressScope: PressScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.reset()
    }
}
