package app.assets.form;

/**
 * Customer screen lambdas created once at class load, each with a distinct key.
 */
public abstract class CustomerScreenLambdas {
    public static final c0.d_2 extraLambda;
    public static final c0.d_2 bodyLambda;
    public static final c0.d_2 headerLambda;
    public static final c0.d_2 footerLambda;
    public static final c0.d_2 actionLambda;

    static {
        headerLambda = new c0.d_2(1525671348, EmptyItemsContent.INSTANCE, false);
        bodyLambda = new c0.d_2(-598067072, LabelScreenSlots.headerTitle, false);
        footerLambda = new c0.d_2(-581242263, LabelScreenSlots.headerSpacer, false);
        actionLambda = new c0.d_2(-1701034903, LabelScreenSlots.subtitleTitle, false);
        extraLambda = new c0.d_2(1582704658, LabelScreenSlots.footerSpacer, false);
    }
}
