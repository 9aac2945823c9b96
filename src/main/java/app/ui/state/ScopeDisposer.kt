package app.ui.state

import interaction.Event
import interaction.EventSink
import kotlinx.coroutines.DisposableHandle

/** Emits [request] into [repository], then disposes [handle] if present. */
class ScopeDisposer(
    private val repository: EventSink,
    private val request: Event,
    private val handle: DisposableHandle?,
) {
    /**
     * The emit may suspend, and the handle is disposed only once it returns. If emit throws, the
     * handle is not disposed.
     */
    suspend fun run() {
        repository.emit(request)
        handle?.dispose()
    }
}
