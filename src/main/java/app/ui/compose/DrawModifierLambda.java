/*
 * Places one placeable within a layout scope. Kind 0 rounds a fixed offset to pixels through a
 * MeasureScope and calls place. Any other kind reads the offset from an OffsetNode's animation
 * when one is present, otherwise from the stored offset, and calls placeRelative. In both cases
 * the second coordinate is 0.
 */
package app.ui.compose;

import app.animation.SheetHost;
import app.ui.function.Function1;
import app.ui.layout.DrawScope;
import app.ui.layout.MeasureScope;
import app.ui.layout.Placeable;
import app.ui.util.Unit;
import app.ui.view.ViewState;

// Placement lambda; the kind selects where the placeable's offset comes from
public final class DrawModifierLambda implements Function1 {
    public final int kind;
    public final Placeable  placeable;
    public final Object     target;
    public final float      offset;

    public DrawModifierLambda(Placeable p, Object t, float o, int kind) {
        this.kind      = kind;
        this.placeable = p;
        this.target    = t;
        this.offset    = o;
    }

    @Override public Object invoke(Object o) {
        switch (kind) {
            case 0: {
                MeasureScope target = (MeasureScope) this.target;
                DrawScope scope   = (DrawScope) o;
                // roundToPx on the target scope turns the stored float into whole pixels, which is
                // then passed as the first coordinate.
                int topOffset = target.roundToPx(offset);
                DrawScope.place(scope, placeable, topOffset, 0);
                return Unit.INSTANCE;
            }
            default: {
                OffsetNode node = (OffsetNode) this.target;
                DrawScope scope = (DrawScope) o;
                SheetHost boost = node.offsetAnimation;
                // The int cast truncates toward zero, so 12.7 becomes 12 and −3.4 becomes −3; a
                // null offsetAnimation falls back to the constructor's offset.
                int h = (int) (boost != null ? ((Number) boost.value()).floatValue() : offset);
                DrawScope.placeRelative(scope, placeable, h, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
