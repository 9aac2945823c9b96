/*
 * Wraps the three ToolbarContent singletons (variants 0, 1 and 2) in ComposableLambdaImpl holders.
 * Each has a fixed key and tracking off, and all are built once in the static initializer.
 */
package app.assets.form;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FolderScreenLambdas {
    public static final ComposableLambdaImpl tertiaryLambda;
    public static final ComposableLambdaImpl secondaryLambda;
    public static final ComposableLambdaImpl primaryLambda;

    static {
        primaryLambda = new ComposableLambdaImpl(1981747775, false, ToolbarContent.titleContent);
        secondaryLambda = new ComposableLambdaImpl(-760132160, false, ToolbarContent.newSaleContent);
        tertiaryLambda = new ComposableLambdaImpl(-1402975902, false, ToolbarContent.addButton);
    }
}
