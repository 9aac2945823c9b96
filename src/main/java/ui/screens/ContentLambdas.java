package ui.screens;

import c0.d_2;

public abstract class ContentLambdas {
    /**
     * Same layout as ScreenLambdas, but it wraps the previewInstance blocks instead.
     */
    public static final d_2 lightStyle = new d_2(-324161367, ComposableContentBlock.previewInstance, false);
    public static final d_2 darkStyle = new d_2(1169934299, ComposableBlock.previewInstance, false);
}
