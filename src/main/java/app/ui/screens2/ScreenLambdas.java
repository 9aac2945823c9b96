package app.ui.screens2;

import c0.d_2;

public abstract class ScreenLambdas {
    public static final d_2 firstComposable;
    public static final d_2 secondComposable;

    static {
        // The integer is the key each composable is tracked under; keep it stable for the same
        // content.
        firstComposable = new d_2(-1944820558, EmptyScreenLambda.INSTANCE, false);
        secondComposable = new d_2(-650149776, SecondScreenLambda.INSTANCE, false);
    }
}
