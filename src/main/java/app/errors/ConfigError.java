/*
 * Final unchecked AppException subtype that adds no fields or constructors.
 */
package app.errors;

public final class ConfigError extends AppException {
}
