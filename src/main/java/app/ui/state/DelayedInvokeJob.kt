/*
 * Waits the long-press timeout read from the owner's view configuration, then runs the owner's
 * onDispose callback if one is set.
 */
package app.ui.state

import kotlinx.coroutines.delay
import locals.viewConfigurationLocal
import nodes.currentValueOf

class DelayedInvokeJob(private val owner: OwnerNode) {
    suspend fun run() {
        val delayProvider = currentValueOf(owner, viewConfigurationLocal)
        delay(delayProvider.longPressTimeout())
        owner.onDispose?.invoke()
    }
}
