/*
 * Decorates another FileSystem and passes most calls straight through. Three calls add behaviour:
 * metadataOrNull returns a copy when a symlink target is set, sink first creates missing parent
 * directories, and list returns a new list sorted by ContentHolder order.
 */
package app.storage

import files.ContentHolder
import files.FileHandle
import files.FileSink
import files.FileSource
import files.FileSystem
import metadata.FileMetadata

/**
 * Forwards calls to [delegate]. Before a sink is opened, missing parent directories are created.
 */
class ForwardingFileSystem(
  val delegate: FileSystem,
) : FileSystem() {
  override fun metadataOrNull(path: ContentHolder): FileMetadata? {
    val metadata = delegate.metadataOrNull(path) ?: return null
    // Metadata with a symlink target is handed out as a copy.
    val symlinkTarget = metadata.symlinkTarget ?: return metadata
    return metadata.copy(symlinkTarget = symlinkTarget)
  }

  override fun openReadOnly(file: ContentHolder): FileHandle = delegate.openReadOnly(file)

  override fun source(file: ContentHolder): FileSource = delegate.source(file)

  override fun sink(
    file: ContentHolder,
    mustCreate: Boolean,
  ): FileSink {
    val parent = file.parent
    // A file without a parent needs no directories created.
    if (parent != null) {
      val directories = ArrayDeque<ContentHolder>()
      var dir: ContentHolder? = parent
      // Walks up until an existing directory; addFirst puts the outermost missing one first, so
      // for a/b/c/f with only a existing the deque is [a/b, a/b/c].
      while (dir != null && !exists(dir)) {
        directories.addFirst(dir)
        dir = dir.parent
      }
      for (directory in directories) {
        createDirectory(directory)
      }
    }

    return delegate.sink(
      file,
      mustCreate,
    )
  }

  override fun appendingSink(file: ContentHolder): FileSink = delegate.appendingSink(file)

  /**
   * Forwards directly, so parents are created only on the sink path.
   */
  override fun createDirectory(dir: ContentHolder) = delegate.createDirectory(dir)

  override fun atomicMove(
    source: ContentHolder,
    target: ContentHolder,
  ) = delegate.atomicMove(
    source,
    target,
  )

  override fun delete(path: ContentHolder) = delegate.delete(path)

  override fun list(dir: ContentHolder): List<ContentHolder> {
    val result = ArrayList<ContentHolder>()
    for (listPath in delegate.list(dir)) {
      result.add(listPath)
    }
    // Sorting a new list leaves the delegate's result untouched.
    result.sort()
    return result
  }

  override fun toString(): String = "${this::class.simpleName}($delegate)"

  /**
   * Closing this also closes the delegate.
   */
  override fun close() { delegate.close() }

}
