/*
 * Wraps PreviewContent indices 1, 2 and 3 as composable lambdas with fixed keys and tracking off:
 * buttonPreview holds index 1, chipPreview index 2 and cardPreview index 3.
 */
package app.ui.preview;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ControlPreviews {
    public static final ComposableLambdaImpl buttonPreview = new ComposableLambdaImpl(-1577715256, false, PreviewContent.chipPreview);
    public static final ComposableLambdaImpl chipPreview = new ComposableLambdaImpl(776321307, false, PreviewContent.cardPreview);
    public static final ComposableLambdaImpl cardPreview = new ComposableLambdaImpl(351508562, false, PreviewContent.dialogPreview);
}
