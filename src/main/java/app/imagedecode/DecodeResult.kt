package app.imagedecode

import app.image.Image

/**
 * @param image The decoded image
 * @param isSampled Whether downscaling was applied during decode (e.g. from OnHeaderDecodedListener).
 */
internal data class DecodeResult(val image: Image, val isSampled: Boolean)
