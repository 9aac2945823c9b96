/*
 * The placement step of a custom layout, which puts one indicator at a horizontal offset computed
 * from three stored floats.
 */
package app.ui.compose;

import app.layout.Placeable;
import app.layout.PlacementScope;

import app.ui.InboxScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TabIndicatorDrawer implements Function1 {
    public final float startPadding;
    public final float endPadding;
    public final float indicatorOffset;
    public final Placeable indicator;

    public TabIndicatorDrawer(float startPadding, float endPadding, float indicatorOffset, Placeable indicator) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.indicatorOffset = indicatorOffset;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        float computeOffset = InboxScreen.computeOffset(this.startPadding, this.endPadding, this.indicatorOffset);
        Placeable placeable = this.indicator;
        PlacementScope.placeRelative(layout, placeable, MathKt.roundToInt(computeOffset), 0);
        return Unit.INSTANCE;
    }
}
