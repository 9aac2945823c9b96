/*
 * Captures every argument of one ContactScreen.screen call and replays that call whenever it is
 * invoked with a composer. The screen is therefore redrawn with the same modifier, product, lists,
 * flag, float values and actions each time.
 */
package app.folders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.contacts.ContactScreen;
import app.modifiers.Modifier2;

import com.welrotro.streamhub.domain.models.Product;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {

    public final Modifier2 modifier;

    public final Product product;

    public final List list;

    public final List list2;

    public final boolean flag;

    public final float firstValue;

    public final float secondValue;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * These are the flags from the original call: invoke ignores the int it receives and derives
     * the changed value from this field instead.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public ProductContentLambda(Modifier2 modifier2, Product product, List list, List list2, boolean z10, float f10, float f11, Function0 function0, Function0 function02, int i, int i10) {
        this.modifier = modifier2;
        this.product = product;
        this.list = list;
        this.list2 = list2;
        this.flag = z10;
        this.firstValue = f10;
        this.secondValue = f11;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: stored flags 4 become 4 | 1 = 5 before updateChangedFlags, while defaultFlags
        // passes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactScreen.screen(this.modifier, this.product, this.list, this.list2, this.flag, this.firstValue, this.secondValue, this.firstAction, this.secondAction, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
