package app.ui.compose

import coroutines.CoroutineScope

// Reports the edge the swipe settled toward, judged by the sign of the current offset.
fun settleSuspendLambda(
    state: SwipeSettler,
    onSettle: suspend (SwipeEdge) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    val anchoredState = state.anchoredState
    val value = anchoredState.currentValue.value as SwipeEdge
    var edge = SwipeEdge.Settled
    if (value != edge) {
        // Zero or NaN offsets keep the edge as Settled; a positive offset maps to StartToEnd, a
        // negative one to EndToStart.
        val offset = anchoredState.offset
        val offsetAgain = anchoredState.offset
        if (offset.floatValue() != 0.0f && !offsetAgain.floatValue().isNaN()) {
            edge = if (offsetAgain.floatValue() > 0.0f) {
                SwipeEdge.StartToEnd
            } else {
                SwipeEdge.EndToStart
            }
        }
        // Called only when the current value is not Settled, and may still report Settled when the
        // offset is zero or NaN.
        onSettle(edge)
    }
}
