/*
 * Final unchecked AppException subtype with no extra fields or constructors.
 */
package app.errors;

public final class ServiceError extends AppException {
}
