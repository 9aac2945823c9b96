package app.request

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

public class RetryingInvokeLoop(
    private val context: CoroutineContext,
    private val block: suspend AwaitPointerEventScope.() -> Unit,
) {

    // Runs the block again and again while the context is active; after each pass,
    // and after a cancellation that did not stop the context, waits for the pointers to lift
    public suspend fun AwaitPointerEventScope.invoke() {
        while (context.isActive) {
            try {
                block()
                // Waiting for all pointers to lift keeps the next pass from starting in the middle
                // of the same gesture.
                awaitPointersUp(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // Rethrow only when the context itself is cancelled; a cancellation from inside
                // the block, with the context still active, just starts another pass.
                if (!context.isActive) throw e
                awaitPointersUp(PointerEventPass.Final)
            }
        }
    }
}
