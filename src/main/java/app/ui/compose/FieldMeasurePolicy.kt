/*
 * Measures the input field first, then uses its measured width as the width of the surface and of
 * the optional content. The reported layout size comes from the interpolated heights, and
 * placement is handed to FieldPlacer together with the placeables and offsets. Progress, the top
 * inset and both back-related states are read on each measure pass.
 */
package app.ui.compose

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

/**
 * Measures the "InputField", "Surface" and optional "Content" children. The field's size moves
 * between its intrinsic size and the full constraints by [progress]; while [focusState] holds a
 * value, the collapsed size is shrunk towards 90% of the constraints by the ratio of [progress]
 * to [indicatorState].
 */
class FieldMeasurePolicy(
    @JvmField val progress: Animatable<Float, AnimationVector1D>,
    @JvmField val insets: WindowInsets,
    @JvmField val focusState: MutableState<BackEventCompat?>,
    @JvmField val indicatorState: MutableFloatState,
    @JvmField val labelState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val fraction = progress.value
        // first throws when no child carries this id; only the Content child may be absent.
        val inputField = measurables.first { it.layoutId == "InputField" }
        val surface = measurables.first { it.layoutId == "Surface" }
        val content = measurables.firstOrNull { it.layoutId == "Content" }

        val top = insets.getTop(this)
        // Only the top edge adds the window inset; the bottom uses the bare padding.
        val topPx = FieldVerticalPadding.roundToPx() + top
        val bottomPx = FieldVerticalPadding.roundToPx()

        // Each intrinsic size is queried against the opposite max constraint, then clamped into
        // the incoming bounds.
        val constrainWidth = constraints.constrainWidth(inputField.minIntrinsicWidth(constraints.maxHeight))
        val constrainHeight = constraints.constrainHeight(inputField.minIntrinsicHeight(constraints.maxWidth))

        val collapsedWidth = (constraints.maxWidth * 0.9f).roundToInt()
        val collapsedHeight = (constraints.maxHeight * 0.9f).roundToInt()

        val backEvent = focusState.value
        val backProgress = indicatorState.floatValue
        // 0 without a pending event, 1 when the reference value is NaN
        var animationProgress = 0.0f
        if (backEvent != null) {
            if (backProgress.isNaN()) {
                animationProgress = 1.0f
            } else if (!(backProgress <= 0.0f)) {
                animationProgress = fraction / backProgress
            }
        }

        val itemWidth = lerp(constrainWidth, collapsedWidth, animationProgress)
        val totalHeight = topPx + constrainHeight
        val itemHeight = lerp(totalHeight, collapsedHeight, animationProgress)
        val maxWidth = constraints.maxWidth
        val maxHeight = constraints.maxHeight
        val expandedWidth = lerp(itemWidth, maxWidth, fraction)
        val expandedHeight = lerp(itemHeight, maxHeight, fraction)
        // The top offset shrinks from topPx to 0 while the field's own offset grows from 0 to the
        // bottom padding.
        val animatedTop = lerp(topPx, 0, fraction)
        val itemTop = lerp(0, bottomPx, fraction)

        // The field may grow wider than expandedWidth up to maxWidth. The container takes its real
        // measured width, so the surface and content follow it.
        val fieldMeasurable = inputField.measure(
            Constraints(expandedWidth, maxWidth, constrainHeight, constrainHeight)
        )
        val containerWidth = fieldMeasurable.width
        // The surface height leaves out the animated top offset.
        val surfaceMeasurable = surface.measure(
            Constraints.fixed(containerWidth, expandedHeight - animatedTop)
        )

        // Content gets whatever height remains below the field and both paddings, floored at 0.
        val contentMeasurable = content?.measure(
            Constraints(
                containerWidth,
                containerWidth,
                0,
                if (constraints.hasBoundedHeight) {
                    (constraints.maxHeight - (totalHeight + bottomPx)).coerceAtLeast(0)
                } else {
                    // With unbounded height the max stays infinite.
                    constraints.maxHeight
                }
            )
        )

        // No alignment lines are reported to the parent.
        return layout(
            containerWidth,
            expandedHeight,
            emptyMap(),
            FieldPlacer(
                this,
                constraints,
                focusState,
                fraction,
                animationProgress,
                labelState,
                expandedHeight,
                surfaceMeasurable,
                animatedTop,
                fieldMeasurable,
                topPx,
                contentMeasurable,
                itemTop
            )
        )
    }
}
