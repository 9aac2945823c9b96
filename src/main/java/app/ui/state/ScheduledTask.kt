/*
 * Passes the owner to SizeUtils.request with a null second argument.
 */
package app.ui.state

import layout.SizeUtils

class ScheduledTask(private val owner: TargetNode) {
    suspend fun run() {
        SizeUtils.request(owner, null)
    }
}
