/*
 * Four subscription-screen contents share one class, and index picks which one invoke draws. The
 * single State value is read in a different way for each: as a source whose chips are drawn, as a
 * scale for the premium icon, as a list whose size fills a formatted string, or as a price.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.color.ColorUtils;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.State;
import app.graphics.ImageVectorRef;
import app.icons.IconProvider;
import app.resources.StringResources;
import app.ui.StreamHubScreensKt;
import app.ui.widget.SizeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentLambda implements Function2 {
    // Selects which content this lambda renders.
    public final int index;
    /**
     * The state is read on every call, so each draw follows its latest value. Its type must suit
     * the branch that index selects, or the cast throws.
     */
    public final State state;

    public SubscriptionContentLambda(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.index) {
            // Draws every chip in list order with flags 0; an empty list draws nothing.
            case 0:
                int intValue = ((Number) obj2).intValue();
                ComposerImpl c3 = (ComposerImpl) composer;
                if (c3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ArrayList arrayList = ((SourceReader) this.state.getValue()).chips.items;
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((ChipState) arrayList.get(i2)).draw(c3, 0);
                    }
                } else {
                    c3.skipToGroupEnd();
                }
                break;
            case 1:
                // Branches 1 through 3 skip when the low flag bits are 2 and the composer is
                // skipping; otherwise they draw.
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    ComposerImpl c32 = (ComposerImpl) composer;
                    if (c32.getSkipping()) {
                        c32.skipToGroupEnd();
                        break;
                    }
                }
                ImageVectorRef premiumIcon = IconProvider.premiumIcon();
                long color = ColorUtils.color(4294956800L);
                // The state's float becomes the icon's scale through makeScale, so the icon
                // follows that value as it changes.
                IconKt.Icon(premiumIcon, "Premium Subscription", StreamHubScreensKt.makeScale(((Number) this.state.getValue()).floatValue()), color, composer, 3120, 0);
                break;
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    ComposerImpl c33 = (ComposerImpl) composer;
                    if (c33.getSkipping()) {
                        c33.skipToGroupEnd();
                        break;
                    }
                }
                // Only the list's size is shown, passed as the single format argument.
                Texts.Text(StringResources.getFormattedString(2131886642, new Object[]{Integer.valueOf(((List) this.state.getValue()).size())}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                break;
            default:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    ComposerImpl c34 = (ComposerImpl) composer;
                    if (c34.getSkipping()) {
                        c34.skipToGroupEnd();
                        break;
                    }
                }
                // Prints the price with two decimals after a dollar sign, so 9.5 becomes $9.50.
                // String.format uses the default locale, so the decimal separator follows that
                // locale.
                SizeUtils.Text(StringResources.getString(composer, 2131886733), "$" + String.format("%.2f", Arrays.copyOf(new Object[]{((Number) this.state.getValue()).doubleValue()}, 1)), null, 0L, 0L, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
