/*
 * Wraps PreviewContent index 0 as one composable lambda with a fixed key and tracking off.
 */
package app.ui.preview;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SectionPreviews {
    public static final ComposableLambdaImpl sectionPreview = new ComposableLambdaImpl(-2036843394, false, PreviewContent.buttonPreview);
}
