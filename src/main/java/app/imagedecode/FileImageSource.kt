package app.imagedecode

import app.metadata.Metadata
import app.state.BufferedSource
import app.state.ContentHolder
import app.state.FileSystem
import java.io.Closeable

/**
 * An [ImageSource] backed by an already opened [BufferedSource].
 * Call [close] to release it.
 */
internal class FileImageSource(
  private val source: BufferedSource?,
  private val fileSystem: FileSystem,
  private val metadata: Metadata?,
) : ImageSource {
  private val lock = Any()
  private var closed = false

  override fun file(): ContentHolder? {
    synchronized(lock) {
      check(!closed) { "closed" }
    }
    // Only checks that the source is still open; this source never exposes a file.
    return null
  }

  override fun getSource(): BufferedSource {
    synchronized(lock) {
      check(!closed) { "closed" }
      // Throws if constructed with a null source; the closed check comes first, so a closed source
      // reports "closed" instead.
      return source!!
    }
  }

  override fun getFileSystem(): FileSystem {
    return fileSystem
  }

  override fun getMetadata(): Metadata? {
    return metadata
  }

  /** Closes the underlying source; checked exceptions from closing are ignored. */
  override fun close() {
    synchronized(lock) {
      // Marked closed before closing, so a failing close still leaves later getSource calls
      // rejected.
      closed = true
      try {
        (source as? Closeable)?.close()
      } catch (e: RuntimeException) {
        // Runtime exceptions from close propagate; only checked exceptions are swallowed.
        throw e
      } catch (e: Exception) {
      }
    }
  }
}
