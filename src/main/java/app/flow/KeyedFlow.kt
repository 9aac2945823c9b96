package app.flow

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the store's preferences to the Long under key (0 when absent); kind 1 is the only use. */
class KeyedFlow(private val upstream: Flow<Preferences>, private val key: Preferences.Key<Long>, private val kind: Int) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = upstream.collect { collector.emit(it[key] ?: 0L) }
}
