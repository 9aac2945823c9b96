/*
 * Implements one FlowCollector whose emit behaviour is chosen by an integer kind, with three
 * untyped slots holding that kind's collaborators that are cast back on every emit. Kind 0 tracks
 * active hover, focus and press interactions. Kinds 1 and 4 react to back-gesture events, kind 2
 * drops values until a predicate first fails, and kind 3 forwards values into another context. Any
 * other kind maps a Boolean through a transition's states. If the slot types don't match the kind,
 * the casts throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.ui.motion.BackProgressEasing
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

// One collector class serving several flows; kind selects the behaviour.
class InteractionStateCollector : FlowCollector<Any?> {
    /**
     * Set once at construction; the general constructor accepts any number, and anything outside 0
     * to 4 falls to the Boolean branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // Drops values while the predicate holds, then passes every value on.
    constructor(matched: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        kind = 2
        first = matched
        second = downstream
        third = predicate
    }

    // Emits into the downstream collector within the given context, without dispatching.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 3
        first = emitContext
        // Computed once here so that each emit reuses it instead of recomputing the context's
        // thread elements.
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each end event removes the start event it carries, so a hover that enters and
                // exits leaves the list as it was; other interaction types leave it unchanged but
                // still trigger a relaunch below.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest surviving interaction wins: after a hover enter and then a press,
                // latest is the press; after the release, it falls back to the enter; with nothing
                // left, it is null.
                val latest = interactions.lastOrNull()
                (second as CoroutineScope).launch(
                    block = InteractionElevationLambda(third as InteractionElevationState, latest)
                )
            }
            1 -> {
                val event = value as BackEventCompat
                val firstEvent = first as MutableState<BackEventCompat?>
                // Only the first event since this state was cleared is stored, so it marks the
                // gesture start while the second state tracks the latest event.
                if (firstEvent.value == null) {
                    firstEvent.value = event
                }
                (second as MutableState<BackEventCompat?>).value = event
                val progress = event.progress
                // Inverted so the animatable falls from 1 toward 0 as the gesture advances: an
                // eased value of 0.25 snaps it to 0.75.
                val eased = BackProgressEasing.transform(progress)
                (third as Animatable<Float, AnimationVector1D>).snapTo(1 - eased)
            }
            2 -> {
                val matched = first as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // The first value that fails the predicate sets the flag and is emitted; for
                // predicate v < 3 and values 1, 2, 3, 1, the output is 3, 1.
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            // Runs the stored emit lambda in the given context on the current thread, using the
            // elements precomputed in the constructor.
            3 -> withContextUndispatched(
                first as CoroutineContext,
                value,
                second as Any,
                third as suspend (Any?) -> Unit
            )
            4 -> {
                val event = value as BackEventCompat
                // The event is recorded only when the list has more than one entry; with zero or
                // one entry, both states stay untouched.
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    val progress = event.progress
                    (third as MutableFloatState).floatValue = progress
                }
            }
            else -> {
                val visible = value as Boolean
                val transition = second as Transition<Any?>
                (first as MutableState<Boolean>).value = if (visible) {
                    (third as MutableState<(Any?, Any?) -> Boolean>).value(
                        transition.currentState,
                        transition.targetState
                    )
                } else {
                    // A false value clears the state without calling the stored function.
                    false
                }
            }
        }
    }
}
