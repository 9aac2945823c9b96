package ui.screens;

import c0.d_2;

public abstract class ScreenLambdas {
    /**
     * Both styles wrap shared static instances, so every use reuses one lambda object.
     */
    public static final d_2 lightStyle = new d_2(-379500080, ComposableContentBlock.defaultInstance, false);
    public static final d_2 darkStyle = new d_2(1912852446, ComposableBlock.defaultInstance, false);
}
