/*
 * Holds five shared composable lambda singletons, each built once when the class loads from a
 * fixed integer key, the flag false, and a block: either PreviewContent.INSTANCE or one of four
 * SaleHeaderContent fields, header0 to header3 in order.
 */
package app.product.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl previewLambda = new ComposableLambdaImpl(379706111, false, PreviewContent.INSTANCE);
    public static final ComposableLambdaImpl sectionLambda = new ComposableLambdaImpl(-2072025838, false, SaleHeaderContent.header0);
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1271397769, false, SaleHeaderContent.header1);
    public static final ComposableLambdaImpl actionLambda = new ComposableLambdaImpl(728389435, false, SaleHeaderContent.header2);
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(1122938354, false, SaleHeaderContent.header3);
}
