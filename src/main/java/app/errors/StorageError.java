package app.errors;

/**
 * Application exception for a failed storage transfer.
 */
public final class StorageError extends AppException {
}
