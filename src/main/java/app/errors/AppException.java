/*
 * Abstract unchecked exception that ConfigError, NetworkError, ServiceError, StateError and
 * TimeoutError extend.
 */
package app.errors;

public abstract class AppException extends RuntimeException {}
