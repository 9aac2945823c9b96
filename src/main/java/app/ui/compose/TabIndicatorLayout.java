/*
 * The placement step that positions two indicators and an optional third one. It shifts them
 * horizontally and vertically by amounts derived from two tab states, two stored floats and the
 * container size. Both MutableStates are read when placement runs, so the positions follow their
 * latest values.
 */
package app.ui.compose;

import app.compose.MutableState;

import app.layout.MeasureScope;
import app.layout.Placeable;
import app.layout.PlacementScope;

import app.ui.StreamHubScreens;
import app.unit.LayoutDirection;
import app.unit.PackedSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class TabIndicatorLayout implements Function1 {
    public final MeasureScope density;
    public final long containerWidth;
    public final MutableState selectedTab;
    public final float startOffset;
    public final float endOffset;
    public final MutableState nextTab;
    public final int horizontalPadding;
    public final Placeable startIndicator;
    public final int startSpacing;
    public final Placeable endIndicator;
    public final int endSpacing;
    public final Placeable tabIndicator;
    public final int verticalSpacing;

    public TabIndicatorLayout(MeasureScope density, long j, MutableState mutableState, float f, float f2, MutableState mutableState2,
                              int horizontalPadding, Placeable placeable, int i2, Placeable placeable2, int i3,
                              Placeable placeable3, int verticalSpacing) {
        this.density = density;
        this.containerWidth = j;
        this.selectedTab = mutableState;
        this.startOffset = f;
        this.endOffset = f2;
        this.nextTab = mutableState2;
        this.horizontalPadding = horizontalPadding;
        this.startIndicator = placeable;
        this.startSpacing = i2;
        this.endIndicator = placeable2;
        this.endSpacing = i3;
        this.tabIndicator = placeable3;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope layout = (PlacementScope) obj;
        float f = TabDefaults.edgePadding;
        MeasureScope density = this.density;
        int roundToPx = density.roundToPx(f);
        androidx.activity.b_2 currentTab = (androidx.activity.b_2) this.selectedTab.getValue();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        int i2 = 0;
        float f2 = this.endOffset;
        long j = this.containerWidth;
        // round is the x shared by every placeable. It is 0 without a current tab or when
        // endOffset is 0. Otherwise it is (1 - startOffset) times the quantity 5% of the width
        // minus the edge padding, times endOffset, with the sign flipped when d is nonzero and
        // again in right-to-left layouts. For example, width 400, edge padding 8, startOffset 0,
        // endOffset 1, d 0 and Ltr give 20 - 8 = 12.
        int round = (currentTab == null || f2 == 0.0f) ? 0 :
                MathKt.roundToInt((1 - this.startOffset) * (PackedSize.width(j) * 0.05f - roundToPx) * f2 * (currentTab.d == 0 ? 1 : -1) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1));
        androidx.activity.b_2 selectedTab = (androidx.activity.b_2) this.selectedTab.getValue();
        androidx.activity.b_2 nextTab = (androidx.activity.b_2) this.nextTab.getValue();
        int roundToPx2 = density.roundToPx(TabDefaults.tabSpacing);
        int roundToInt = 0;
        // The vertical shift needs both tabs and a nonzero endOffset. Its limit is half of the
        // height minus horizontalPadding, less the edge padding, clamped between 0 and the tab
        // spacing. For example, height 600, padding 100 and edge 8 give 242, which is then capped
        // at the spacing. The difference between the two tabs' b values gives the fraction and the
        // sign.
        if (nextTab != null && selectedTab != null && f2 != 0.0f) {
            int h2 = (PackedSize.height(j) - this.horizontalPadding) / 2;
            int coerceAtMost = Math.min(Math.max(0, h2 - roundToPx), roundToPx2);
            float tab = selectedTab.b - nextTab.b;
            float fraction = Math.abs(tab) / PackedSize.height(j);
            roundToInt = MathKt.roundToInt((StreamHubScreens.lerpInt(fraction, i2, coerceAtMost) * f2) * Math.signum(tab));
        }
        // Both indicators use round and the same vertical shift. The optional one sits below the
        // end indicator, offset by that indicator's height plus verticalSpacing.
        PlacementScope.place(layout, this.startIndicator, round, this.startSpacing + roundToInt);
        int i4 = this.endSpacing + roundToInt;
        Placeable placeable = this.endIndicator;
        PlacementScope.place(layout, placeable, round, i4);
        Placeable placeable2 = this.tabIndicator;
        if (placeable2 != null) {
            PlacementScope.place(layout, placeable2, round, i4 + placeable.height + this.verticalSpacing);
        }
        return Unit.INSTANCE;
    }
}
