/*
 * Supplies a card body that paints a looping shimmer. An infinite transition moves a value from 0
 * to 1000 over 800 ms and restarts each cycle. That value sets the far end of a diagonal gradient
 * of the theme's primary color at 0.6, 0.2 and 0.6 alpha, which fills the card. The gradient
 * starts at the origin, so only its end point moves.
 */
package app.ui.cards

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush

/**
 * The single shared lambda holds no state of its own. Each place it is composed remembers its own
 * transition.
 */
object ShimmerCardRenderer {
    /**
     * Card content that fills the card with an endlessly moving shimmer gradient.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        val colors = listOf(
            MaterialTheme.colorScheme.primary.copy(alpha = 0.6f),
            MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
            MaterialTheme.colorScheme.primary.copy(alpha = 0.6f)
        )
        val transition = rememberInfiniteTransition(label = "shimmer_transition")
        val shimmerOffset = transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(animation = tween(durationMillis = 800)),
            label = "shimmer_animation"
        )
        val brush = Brush.linearGradient(
            colors = colors,
            start = Offset.Zero,
            end = Offset(shimmerOffset.value, shimmerOffset.value)
        )
        Box(modifier = Modifier.fillMaxSize().background(brush))
    }
}
