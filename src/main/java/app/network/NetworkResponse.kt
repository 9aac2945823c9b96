/*
 * Immutable response record: status code, timings, headers, optional body, delegate.
 */
package app.network

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: Headers,
    val body: SourceResponseBody?,
    val delegate: Any?
)
