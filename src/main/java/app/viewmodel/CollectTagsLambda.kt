/*
 * Collects subscriptions for as long as the flow emits, and adds each tag, deduplicated by name,
 * to the owner's tag list unless an equal tag is already there.
 */
package app.viewmodel

import kotlinx.coroutines.flow.update

class CollectTagsLambda(private val owner: TagViewModel) {
    suspend operator fun invoke() {
        owner.subscriptionRepository.subscriptions().collect { subscriptions ->
            subscriptions.mapNotNull { it.tag }.distinctBy { it.name }.forEach {
                owner._state.update { current ->
                    if (!current.tags.contains(it)) {
                        current.copy(tags = current.tags + it)
                    } else {
                        current
                    }
                }
            }
        }
    }
}
