package app.shop.navigation;

import U.d0_2;

/** Hides the menu and then runs the item's click action. */
public final class DismissAndInvoke implements O6.a_2 {

    public final int variant;

    public final WrappedFunction item;

    public final d0_2 visible;

    public DismissAndInvoke(int variant, WrappedFunction item, d0_2 visible) {
        this.variant = variant;
        this.item = item;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Visibility is cleared before onClick runs, so the menu is already hidden if the action
        // navigates or throws.
        switch (this.variant) {
            case 0:
                this.visible.setValue(Boolean.FALSE);
                this.item.onClick.invoke();
                break;

            default:
                this.visible.setValue(Boolean.FALSE);
                this.item.onClick.invoke();
                break;
        }
        return z6.p_2.a;
    }
}
