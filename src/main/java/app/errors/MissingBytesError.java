package app.errors;

/**
 * Application exception for image bytes that are missing.
 */
public final class MissingBytesError extends AppException {
}
