/*
 * Adapts one of four app composables to Compose's two-argument lambda form. Up to four captured
 * objects are stored untyped and cast back at call time according to flags. One class thus serves
 * the dashboard header button, the customer screens' view-model binding, the home content and a
 * labeled text field.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.customer.CustomerScreens;
import app.graphics.ImageVectorRef;
import app.input.KeyboardConfig;
import app.modifier.Modifier;
import androidx.navigation.NavController;
import app.ui.HomeScreen;
import app.ui.ScreensKt;
import app.ui.compose.ProgressState;
import app.viewmodel.CustomerDetailViewModel;
import app.viewmodel.CustomerListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DispatchLambda implements Function2 {
    // Selects which composable this lambda invokes.
    public final int flags;
    /**
     * The type and meaning of first through fourth depend on flags. A mismatched combination is
     * not caught here; it fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This is the general constructor, so callers must pass objects whose types match the branch
     * that flags selects.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int padding, int flags) {
        this.flags = flags;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * This text-field constructor fixes flags at 3 so that invoke takes the default branch. It
     * stores the change callback in first and the label in second, the same slots that branch
     * reads them from.
     */
    public DispatchLambda(String str, Function1 function1, String str2, KeyboardConfig keyboardConfig, int i2) {
        this.flags = 3;
        this.second = str;
        this.first = function1;
        this.third = str2;
        this.fourth = keyboardConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.flags;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each case casts the four fields in the order its target composable expects. Any value
        // other than 0, 1 or 2 reaches the text-field branch.
        switch (i2) {
            case 0:
                ImageVectorRef imageVector = (ImageVectorRef) obj6;
                String label = (String) obj5;
                Modifier modifier = (Modifier) obj4;
                Function0 onClick = (Function0) obj3;
                DashboardScreen.HeaderButton(imageVector, label, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            case 1:
                NavController hub = (NavController) obj6;
                NavController nav = (NavController) obj5;
                CustomerListViewModel customerListViewModel = (CustomerListViewModel) obj4;
                CustomerDetailViewModel customerDetailViewModel = (CustomerDetailViewModel) obj3;
                CustomerScreens.bindViewModels(hub, nav, customerListViewModel, customerDetailViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                NavController hub2 = (NavController) obj6;
                ProgressState screenState = (ProgressState) obj5;
                MutableState retryTrigger = (MutableState) obj4;
                List items = (List) obj3;
                HomeScreen.Content(hub2, screenState, retryTrigger, items, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                String label2 = (String) obj5;
                Function1 onValueChange = (Function1) obj6;
                String value = (String) obj4;
                KeyboardConfig keyboardOptions = (KeyboardConfig) obj3;
                ScreensKt.LabeledTextField(label2, onValueChange, value, keyboardOptions, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
