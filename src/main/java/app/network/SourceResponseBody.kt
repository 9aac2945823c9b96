/*
 * Wraps an Okio BufferedSource as a closeable body; closing closes the source.
 */
package app.network

import okio.BufferedSource

data class SourceResponseBody(val source: BufferedSource) : AutoCloseable {
    override fun close() = source.close()
}
