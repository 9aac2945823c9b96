/*
 * Final unchecked AppException subtype that carries no state of its own.
 */
package app.errors;

public final class TimeoutError extends AppException {
}
