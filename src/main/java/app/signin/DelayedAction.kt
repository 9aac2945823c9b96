package app.signin

import coroutines.CoroutineScope
import app.pager.PageController
import app.pager.PageScroller

class DelayedAction(private val flow: PageController) {

    /**
     * Hands flow and 3 to PageScroller.scrollTo; the scope argument is unused.
     */
    suspend fun run(viewModelScope: CoroutineScope) {
        PageScroller.scrollTo(flow, 3)
    }
}
