/*
 * Final unchecked AppException subtype that adds no state of its own.
 */
package app.errors;

public final class NetworkError extends AppException {
}
