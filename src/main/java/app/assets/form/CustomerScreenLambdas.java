/*
 * Creates five ComposableLambdaImpl holders once, in the static initializer, each wrapping a
 * content object from EmptyItemsContent or LabelScreenSlots under its own fixed key with tracking
 * off. Because the fields are static and final, every reader gets the same instance.
 */
package app.assets.form;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CustomerScreenLambdas {
    public static final ComposableLambdaImpl extraLambda;
    public static final ComposableLambdaImpl bodyLambda;
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl actionLambda;

    static {
        // Fields are assigned in a different order from their declarations; each one is still set
        // exactly once.
        headerLambda = new ComposableLambdaImpl(1525671348, false, EmptyItemsContent.INSTANCE);
        bodyLambda = new ComposableLambdaImpl(-598067072, false, LabelScreenSlots.headerTitle);
        footerLambda = new ComposableLambdaImpl(-581242263, false, LabelScreenSlots.headerSpacer);
        actionLambda = new ComposableLambdaImpl(-1701034903, false, LabelScreenSlots.subtitleTitle);
        extraLambda = new ComposableLambdaImpl(1582704658, false, LabelScreenSlots.footerSpacer);
    }
}
