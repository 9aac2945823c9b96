/*
 * Writes false into a MutableState held by the caller and then calls the item's onClick; the
 * variant value does not change this sequence.
 */
package app.shop.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Hides the menu and then runs the item's click action. */
public final class DismissAndInvoke implements Function0 {

    public final int variant;

    public final WrappedFunction item;

    public final MutableState visible;

    public DismissAndInvoke(int variant, WrappedFunction item, MutableState visible) {
        this.variant = variant;
        this.item = item;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Hiding comes first, so the state is already false if onClick throws or reads it.
                this.visible.setValue(Boolean.FALSE);
                this.item.onClick.invoke();
                break;

            default:
                this.visible.setValue(Boolean.FALSE);
                this.item.onClick.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
