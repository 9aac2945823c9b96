package app.request

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

public class PollUntilDeadline(
    private val change: PointerInputChange,
) {

    // Waits for a down event that comes at least 40 ms after the given change
    public suspend fun AwaitPointerEventScope.invoke(): PointerInputChange {
        // Example: a change at 1000 ms gives minUptime 1040, so a down at 1030 is skipped and one
        // at 1040 is returned.
        val minUptime = change.uptimeMillis + 40L
        var next: PointerInputChange
        do {
            next = awaitNextDown()
        } while (next.uptimeMillis < minUptime)
        return next
    }
}
