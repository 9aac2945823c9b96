package app.imagedecode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.image.readExtra
import app.request.bitmapConfig
import app.request.colorSpaceKey
import app.request.lowMemoryKey
import app.request.maxSizeKey
import app.request.premultipliedKey
import app.size.Precision
import app.sizing.computeSizeMultiplier
import app.sizing.computeTargetSize
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Configures a platform decode from the options of [decoder]: target size, allocator,
 * memory policy, color space and premultiplication. Records in [sampledRef] whether
 * the image is decoded below its original size.
 */
internal class HeaderDecodedListener(
  private val decoder: SourceDecoder,
  private val sampledRef: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {

  override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
    val size = info.size
    val width = size.width
    val height = size.height
    val opts = this.decoder.options

    // Target width and height come packed into one Long: width in the high, height in the low 32 bits.
    val targetSize = computeTargetSize(width, height, opts.size, opts.scale, readExtra(opts, maxSizeKey))
    // Unpacks the Long, e.g. 0x0000_0400_0000_0300 gives width 1024 and height 768.
    val targetWidth = (targetSize shr 32).toInt()
    val targetHeight = (targetSize and 0xffffffffL).toInt()
    // Skips resizing when the header reports a zero or negative size, or the target already equals
    // the source size.
    if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
      val multiplier = computeSizeMultiplier(width, height, targetWidth, targetHeight, opts.scale)
      // Recorded before deciding to resize, so an upscale leaves the flag false.
      val isSampled = multiplier < 1.0
      sampledRef.element = isSampled
      // Upscaling (multiplier at least 1) only happens when exact precision is requested;
      // otherwise the original size is kept.
      if (isSampled || opts.precision == Precision.EXACT) {
        // E.g. 4000x3000 with multiplier 0.25 decodes at 1000x750.
        decoder.setTargetSize((width * multiplier).roundToInt(), (multiplier * height).roundToInt())
      }
    }
    decoder.setOnPartialImageListener(PartialImageListener())
    decoder.setAllocator(
      if (bitmapConfig(opts) == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
    )
    decoder.setMemorySizePolicy(
      if (!readExtra(opts, lowMemoryKey)) ImageDecoder.MEMORY_POLICY_DEFAULT else ImageDecoder.MEMORY_POLICY_LOW_RAM
    )
    // Only set when a color space is given, so the decoder keeps its default otherwise.
    if (readExtra(opts, colorSpaceKey) != null) {
      decoder.setTargetColorSpace(readExtra(opts, colorSpaceKey))
    }
    // Premultiplied output is requested exactly when the premultiplied extra is true.
    decoder.setUnpremultipliedRequired(!readExtra(opts, premultipliedKey))
  }
}
