package app.product.ui2;

public abstract class ComposableLambdas {
    /**
     * The integer is the key of each composable lambda and must stay stable for its group to be
     * reused across recompositions.
     */
    public static final c0.d_2 previewLambda = new c0.d_2(379706111, PreviewContent.INSTANCE, false);
    public static final c0.d_2 sectionLambda = new c0.d_2(-2072025838, SaleHeaderContent.header0, false);
    public static final c0.d_2 contentLambda = new c0.d_2(1271397769, SaleHeaderContent.header1, false);
    public static final c0.d_2 actionLambda = new c0.d_2(728389435, SaleHeaderContent.header2, false);
    public static final c0.d_2 footerLambda = new c0.d_2(1122938354, SaleHeaderContent.header3, false);
}
