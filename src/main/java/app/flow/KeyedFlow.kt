/*
 * Turns a preferences Flow into a Flow of one Long setting by handing each collection to an
 * UpsertCollector.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.sync.UpsertCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The Long stored under key in each preferences value, 0 when absent (UpsertCollector kind 5); kind 1 is the only use. */
class KeyedFlow(private val upstream: Flow<Preferences>, private val key: Preferences.Key<Long>, private val kind: Int) : Flow<Long> {
    /**
     * Every collector starts its own collection of upstream, and nothing is shared or cached
     * between collectors.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Long>) = upstream.collect(UpsertCollector(5, collector, key))
}
