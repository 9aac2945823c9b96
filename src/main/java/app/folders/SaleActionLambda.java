/*
 * Stores the arguments of one of four composable calls in five shared Object slots, plus a flag
 * and two int flag words, and replays them when invoked with a composer. Each constructor fixes
 * the variant and fills the slots in its own order. invoke reads them back per variant and calls
 * IconProvider.render, FolderScreen.textField, ActionButton.render or ScreenHelpersKt.textInput.
 * The changed value passed on is the stored flags with bit 1 set, run through updateChangedFlags,
 * and the incoming int is unboxed and ignored.
 */
package app.folders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.input.KeyboardConfig;
import app.modifiers.Modifier2;
import app.sales.IconProvider;
import app.screens.FolderScreen;
import app.state.Store;
import app.ui.ScreenHelpersKt;
import app.ui.compose.ActionButton;
import app.ui.compose.FormState;

import com.welrotro.streamhub.domain.models.Product;
import com.welrotro.streamhub.domain.models.Sale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaleActionLambda implements Function2 {

    public final int variant;

    /**
     * What a slot holds depends on the variant: first holds the Modifier2 in variants 0, 2 and 3
     * but the first String in variant 1.
     */
    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Variant 1 keeps the argument order: the strings go to first and third, the two Function0
     * values to second and fifth, and the Function1 to fourth.
     */
    public SaleActionLambda(String str, Function0 function0, boolean z10, String str2, Function1 function12, Function0 function02, int i, int i10) {
        this.variant = 1;
        this.first = str;
        this.second = function0;
        this.flag = z10;
        this.third = str2;
        this.fourth = function12;
        this.fifth = function02;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slot positions do not match parameter positions, so each case must cast exactly what its
        // constructor stored. A mismatch surfaces only here as a ClassCastException, while null
        // values pass every cast unchecked.
        switch (this.variant) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.first;
                Sale sale = (Sale) this.third;
                Product product = (Product) this.fourth;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconProvider.render(modifier2, sale, product, this.flag, function0, function02, composer, changed, this.defaultFlags);
                break;
            }
            case 1: {
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                boolean z10 = this.flag;
                String str2 = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function0 function02 = (Function0) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FolderScreen.textField(str, function0, z10, str2, function1, function02, composer, changed, this.defaultFlags);
                break;
            }
            case 2: {
                Function0 function0 = (Function0) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                FormState formState = (FormState) this.third;
                Store store = (Store) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The Function0 read from slot second is passed ahead of the modifier from slot
                // first, which restores the constructor's parameter order.
                ActionButton.render(function0, modifier2, this.flag, formState, store, function2, composer, changed, this.defaultFlags);
                break;
            }
            default: {
                String str = (String) this.third;
                Function1 function1 = (Function1) this.fourth;
                String str2 = (String) this.second;
                Modifier2 modifier2 = (Modifier2) this.first;
                KeyboardConfig keyboardConfig = (KeyboardConfig) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenHelpersKt.textInput(str, function1, str2, modifier2, keyboardConfig, this.flag, composer, changed, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public SaleActionLambda(Function0 function0, Modifier2 modifier2, boolean z10, FormState formState, Store store, Function2 function2, int i, int i10) {
        this.variant = 2;
        this.second = function0;
        this.first = modifier2;
        this.flag = z10;
        this.third = formState;
        this.fourth = store;
        this.fifth = function2;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }

    /**
     * Sale and Product go to third and fourth and the two callbacks to second and fifth, matching
     * how case 0 reads them back.
     */
    public SaleActionLambda(Modifier2 modifier2, Sale sale, Product product, boolean z10, Function0 function0, Function0 function02, int i, int i10) {
        this.variant = 0;
        this.first = modifier2;
        this.third = sale;
        this.fourth = product;
        this.flag = z10;
        this.second = function0;
        this.fifth = function02;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }

    /**
     * The Function1 goes to fourth and the second String to second, so the default case reads
     * third, fourth, second, first and fifth to rebuild the original argument order.
     */
    public SaleActionLambda(String str, Function1 function1, String str2, Modifier2 modifier2, KeyboardConfig keyboardConfig, boolean z10, int i, int i10) {
        this.variant = 3;
        this.third = str;
        this.fourth = function1;
        this.second = str2;
        this.first = modifier2;
        this.fifth = keyboardConfig;
        this.flag = z10;
        this.changedFlags = i;
        this.defaultFlags = i10;
    }
}
