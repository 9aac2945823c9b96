/*
 * Mirrors the repository's product stream into _accounts, calling syncTags before collection
 * starts.
 */
package app.viewmodel

import kotlinx.coroutines.flow.onStart

internal suspend fun CustomerViewModel2.observeAccounts() {
    repositoryHolder.holder.repository.observeProducts()
        .onStart { syncTags() }
        .collect { result -> _accounts.value = result }
}
