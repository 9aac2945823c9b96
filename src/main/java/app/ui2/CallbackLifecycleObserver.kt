/*
 * Adds a LifecycleObserver to the dispatcher's observers when the owner reaches the given state
 * and removes it when the owner leaves that state, running the dispatcher's runnable after each
 * change; on destroy it hands removal to the dispatcher.
 */
package app.ui2

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class CallbackLifecycleObserver(
    private val dispatcher: LifecycleDispatcher,
    private val state: State,
    private val observer: LifecycleObserver
) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Event) {
        val runnable = dispatcher.runnable
        val observers = dispatcher.observers
        // Event that moves the lifecycle up into the target state
        val startEvent =
            when (state) {
                State.CREATED -> Event.ON_CREATE
                State.STARTED -> Event.ON_START
                State.RESUMED -> Event.ON_RESUME
                else -> null
            }
        when {
            // For states such as INITIALIZED or DESTROYED startEvent is null, and since event is
            // never null this branch is then never taken.
            event == startEvent -> {
                observers.add(observer)
                runnable.run()
            }

            event == Event.ON_DESTROY -> {
                dispatcher.removeObserver(observer)
            }

            else -> {
                // Event that moves the lifecycle down out of the target state
                val stopEvent =
                    when (state) {
                        State.CREATED -> Event.ON_DESTROY
                        State.STARTED -> Event.ON_STOP
                        State.RESUMED -> Event.ON_PAUSE
                        else -> null
                    }
                // Example: with state STARTED the observer is removed on ON_STOP, while ON_PAUSE
                // falls through with no change.
                if (event == stopEvent) {
                    observers.remove(observer)
                    runnable.run()
                }
            }
        }
    }
}
