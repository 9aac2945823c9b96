/*
 * Returns a value chosen by kind for target, and each branch casts target to the type it expects.
 * A kind paired with the wrong target fails with ClassCastException.
 */
package app.ui.state

import content.ContentSlot
import counting.CounterHolder
import drawing.DrawNode
import gestures.GestureState
import gestures.QueuedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import nodes.currentValueOf
import values.resolveValue
import view.ViewState

/**
 * Provider lambdas; [kind] selects which value is produced for [target].
 */
class ProviderLambda(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> resolveValue((target as TargetNode).state)
        1 -> {
            val owner = target as LocalReaderNode
            val values = currentValueOf(owner, localValues)
            owner.currentUserId = values
            // Stores a ValuesCopy of the four fields, or null when the local holds no values.
            owner.currentBaseUrl = if (values != null) ValuesCopy(values.first, values.second, values.third, values.fourth) else null
            Unit
        }
        2 -> {
            val owner = target as CounterHolder
            val index = owner.index
            val counter = owner.counter
            // Advances the counter only while it still equals this holder's index. For example,
            // index 2 and counter 2 gives 3, and a second call then changes nothing.
            if (index == counter.intValue) {
                counter.intValue = counter.intValue + 1
            }
            Unit
        }
        3 -> (target as ViewState).valueAt(125)
        4 -> (target as ReceiveChannel<*>).tryReceive().getOrNull() as QueuedEvent?
        5 -> (target as GestureState).current
        6 -> (target as ContentSlot).scope as CoroutineScope
        else -> (target as DrawNode).refresh()
    }
}
