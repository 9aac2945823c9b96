package ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenLambdas {
    /**
     * Both styles wrap shared static instances, so every use reuses one lambda object.
     */
    public static final ComposableLambdaImpl lightStyle = new ComposableLambdaImpl(-379500080, false, ComposableContentBlock.defaultInstance);
    public static final ComposableLambdaImpl darkStyle = new ComposableLambdaImpl(1912852446, false, ComposableBlock.defaultInstance);
}
