/*
 * A two-argument function whose mode is set by the constructor. Kind 0 takes a DensityScope and
 * returns a Pair of a pointer handler built around a SlotMeasurer and a snapshot of the stored
 * CombinedFlow. Kind 1 takes a Composer and calls DynamicThemeContent with the stored flags and
 * content lambda.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;
import app.theme.DynamicThemeKt;
import app.ui.function.Function2;
import core.Pair;
import core.Unit;
import gesture.PointerHandler;
import lambda.ComposableLambda;
import unit.DensityScope;

public final class ThemeUpdater implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flagOne;
    public final boolean flagTwo;

    /**
     * Builds kind 0, and target holds the CombinedFlow.
     */
    public ThemeUpdater(CombinedFlow flag, boolean contentType, boolean areItemsTheSame) {
        this.kind = 0;
        this.target = flag;
        this.flagOne = contentType;
        this.flagTwo = areItemsTheSame;
    }

    /**
     * Builds kind 1, and target holds the content lambda.
     */
    public ThemeUpdater(boolean flagOne, boolean flagTwo, ComposableLambda lambdaVar, int changed) {
        this.kind = 1;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.target = lambdaVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CombinedFlow invoke = (CombinedFlow) this.target;
                DensityScope SubcomposeLayout = (DensityScope) obj;
                // Each call makes a new SlotMeasurer from the scope and both flags, and the
                // snapshot is taken at call time, so separate calls may pair different values.
                PointerHandler handler = androidx.compose.foundation.gestures.a_2.a(new SlotMeasurer(SubcomposeLayout, this.flagOne, this.flagTwo));
                FlowSnapshot snapshot = invoke.snapshot();
                return new Pair(handler, snapshot);
            default:
                boolean first = this.flagOne;
                boolean second = this.flagTwo;
                ComposableLambda content = (ComposableLambda) this.target;
                // The changed value is fixed at 385 rather than taken from the caller.
                int D = Updater.updateChangedFlags(385);
                DynamicThemeKt.DynamicThemeContent(first, second, content, (Composer) obj, D);
                return Unit.INSTANCE;
        }
    }
}
