package app.folders;

import app.lambdas.KeyedLambda;

/**
 * Shared keyed lambdas, one per label variant, so each call site reuses one instance instead of
 * building a new one.
 */
public abstract class ComposableSingletons {

    /**
     * The key must stay stable and unique per lambda, since it identifies the group across
     * recompositions.
     */
    public static final KeyedLambda iconLabel = new KeyedLambda(1375069361, LabelContentLambda.icon, false);

    public static final KeyedLambda firstTextLabel = new KeyedLambda(-1777190808, LabelContentLambda.firstText, false);

    public static final KeyedLambda secondTextLabel = new KeyedLambda(47273681, LabelContentLambda.secondText, false);

    public static final KeyedLambda thirdTextLabel = new KeyedLambda(98317296, LabelContentLambda.thirdText, false);
}
