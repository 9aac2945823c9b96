/*
 * Extends RuntimeException directly, so a catch on AppException does not catch it.
 */
package app.errors;

public final class UnknownException extends RuntimeException {
}
