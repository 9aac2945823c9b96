/*
 * Re-runs StyledSurfaceKt.StyledSurface as a composable lambda. The enabled field decides which of
 * the stored SurfaceColors become its container and content colors.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.lambda.ComposableLambdaImpl;
import app.shape.ShapeSpec;
import app.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledSurfaceLambda implements Function2 {
    public final ComposableLambdaImpl style;
    public final TextStyle text;
    public final long padding;
    public final SurfaceColors colors;
    public final boolean enabled;
    public final float elevation;
    public final ShapeSpec shape;

    public StyledSurfaceLambda(ComposableLambdaImpl style, TextStyle content, long padding, SurfaceColors composableLambda, boolean pressed, float elevation, ShapeSpec shape) {
        this.style = style;
        this.text = content;
        this.padding = padding;
        this.colors = composableLambda;
        this.enabled = pressed;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl c32 = (ComposerImpl) composer;
        if (c32.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SurfaceColors surfaceColors = colors;
            boolean z = enabled;
            // Both colors follow the same enabled flag, so the container and content colors always
            // come from the same state pair.
            long selected = z ? surfaceColors.enabledContainer : surfaceColors.disabledContainer;
            long contentColor = z ? surfaceColors.enabledContent : surfaceColors.disabledContent;
            ShapeSpec shape = this.shape;
            StyledSurfaceKt.StyledSurface(style, text, padding, selected, contentColor, elevation, shape, c32, 24576);
        } else {
            c32.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
