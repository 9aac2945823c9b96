/*
 * Holds two ComposableLambdaImpl wrappers with fixed keys: lightStyle over
 * ComposableContentBlock.previewInstance, darkStyle over ComposableBlock.previewInstance.
 */
package ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentLambdas {
    public static final ComposableLambdaImpl lightStyle = new ComposableLambdaImpl(-324161367, false, ComposableContentBlock.previewInstance);
    public static final ComposableLambdaImpl darkStyle = new ComposableLambdaImpl(1169934299, false, ComposableBlock.previewInstance);
}
