/*
 * Coroutine body that calls the stored onPress handler with the press scope as receiver and the
 * pointer change's position, read when the body runs.
 */
package app.request

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

public class BoundedRequestRunner(
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val pressScope: PressScope,
    private val change: PointerInputChange,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onPress(pressScope, change.position)
    }
}
