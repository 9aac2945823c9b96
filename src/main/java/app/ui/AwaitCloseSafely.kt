package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.awaitCloseSafely(handler: () -> Unit) = awaitClose(handler)
