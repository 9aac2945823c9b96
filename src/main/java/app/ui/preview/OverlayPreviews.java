/*
 * Wraps PreviewContent indices 4, 5 and 6 as composable lambdas with fixed keys and tracking off:
 * dialogPreview holds index 4, sheetPreview index 5 and menuPreview index 6.
 */
package app.ui.preview;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OverlayPreviews {
    public static final ComposableLambdaImpl dialogPreview = new ComposableLambdaImpl(364193836, false, PreviewContent.sheetPreview);
    public static final ComposableLambdaImpl sheetPreview = new ComposableLambdaImpl(122571008, false, PreviewContent.menuPreview);
    public static final ComposableLambdaImpl menuPreview = new ComposableLambdaImpl(-30667702, false, PreviewContent.sectionPreview);
}
