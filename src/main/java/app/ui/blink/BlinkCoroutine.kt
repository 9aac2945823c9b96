package app.ui.blink

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * Coroutine de parpadeo.
 * Ejecuta secuencialmente:
 * 1. Espera inicial
 * 2. Hace fadeIn (fade-in)
 * 3. Hace fadeOut (fade-out)
 */
suspend fun blinkCoroutine(
    fadeIn: Animatable<Float, AnimationVector1D>,
    fadeOut: Animatable<Float, AnimationVector1D>
) {
    // Pequeña espera inicial
    delay(200)

    // Fade-in
    fadeIn.animateTo(1f, tween(500))

    // Fade-out
    fadeOut.animateTo(0f, tween(500))
}
