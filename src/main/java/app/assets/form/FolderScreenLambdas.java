package app.assets.form;

/**
 * Toolbar lambdas for the folder screen, each wrapping one shared ToolbarContent.
 */
public abstract class FolderScreenLambdas {
    public static final c0.d_2 tertiaryLambda;
    public static final c0.d_2 secondaryLambda;
    public static final c0.d_2 primaryLambda;

    static {
        primaryLambda = new c0.d_2(1981747775, ToolbarContent.titleContent, false);
        secondaryLambda = new c0.d_2(-760132160, ToolbarContent.newSaleContent, false);
        tertiaryLambda = new c0.d_2(-1402975902, ToolbarContent.addButton, false);
    }
}
