package app.imagedecode

import android.graphics.ImageDecoder
import app.image.BitmapImage
import app.request.Options
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Decodes either an [ImageSource] or a platform [ImageDecoder.Source] into a [DecodeResult].
 * Every decode holds a permit of [limiter] while it runs.
 */
internal class SourceDecoder {
  private val kind: Int
  private val source: Any
  /** The [AutoCloseable] closed after a platform decode, or the [DecodeStrategy] for an [ImageSource]. */
  private val resource: Any
  val options: Options
  private val limiter: Semaphore

  constructor(source: ImageDecoder.Source, resource: AutoCloseable, options: Options, limiter: Semaphore) {
    this.kind = 1
    this.source = source
    this.resource = resource
    this.options = options
    this.limiter = limiter
  }

  constructor(source: ImageSource, options: Options, limiter: Semaphore, resource: DecodeStrategy) {
    this.kind = 0
    this.source = source
    this.options = options
    this.limiter = limiter
    this.resource = resource
  }

  /**
   * Decodes the source. Returns the image and whether it was downsampled while decoding.
   */
  suspend fun decode(): DecodeResult {
    if (kind == 1) {
      // The permit is taken before the resource is used and released after it is closed, so at
      // most the semaphore's permit count of platform decodes hold open sources at once.
      return limiter.withPermit {
        (resource as AutoCloseable).use {
          // Set by the header callback during decodeBitmap; stays false when no resize is applied.
          val hasDownsampled = Ref.BooleanRef()
          val listener = HeaderDecodedListener(this, hasDownsampled)
          val decoded = ImageDecoder.decodeBitmap(source as ImageDecoder.Source, listener)
          DecodeResult(BitmapImage(decoded), hasDownsampled.element)
        }
      }
    } else {
      return limiter.withPermit {
        // runInterruptible runs the blocking decode so that cancelling the coroutine interrupts
        // the thread instead of waiting for the decode to finish.
        runInterruptible { decodeImageSource(this) }
      }
    }
  }
}
