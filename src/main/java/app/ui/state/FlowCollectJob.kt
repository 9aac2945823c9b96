/*
 * Collects the owner's source events into a StateCollector. The collector gets three new, empty
 * Ref holders created once per run, along with the owner and the number 4.
 */
package app.ui.state

import collectors.StateCollector
import kotlin.jvm.internal.Ref

class FlowCollectJob(private val owner: DashboardViewModel) {
    suspend fun run() {
        val populatedProfiles = Ref.ObjectRef<Any?>()
        val pickedProductEntry = Ref.ObjectRef<Any?>()
        val pickedAccountId = Ref.ObjectRef<Any?>()
        val flow = owner.source.events()
        flow.collect(StateCollector(populatedProfiles, pickedProductEntry, pickedAccountId, owner, 4))
    }
}
