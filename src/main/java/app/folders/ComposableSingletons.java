/*
 * Holds four static composable wrappers, each pairing one LabelContentLambda singleton with its
 * own fixed integer key and the flag false; being static final, every reference returns the same
 * instance.
 */
package app.folders;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl iconLabel = new ComposableLambdaImpl(1375069361, false, LabelContentLambda.icon);

    public static final ComposableLambdaImpl firstTextLabel = new ComposableLambdaImpl(-1777190808, false, LabelContentLambda.firstText);

    public static final ComposableLambdaImpl secondTextLabel = new ComposableLambdaImpl(47273681, false, LabelContentLambda.secondText);

    public static final ComposableLambdaImpl thirdTextLabel = new ComposableLambdaImpl(98317296, false, LabelContentLambda.thirdText);
}
