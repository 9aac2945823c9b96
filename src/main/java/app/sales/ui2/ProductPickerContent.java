/*
 * Composable content lambda that builds a product picking field. On a call that is not skipped, it
 * reads the text from valueState and the flag from enabledState and obtains three callbacks,
 * reusing stored ones where it can. It passes these to D6_2.a along with the DialogSymbols confirm
 * and cancel lambdas and two content lambdas it builds. The first and third callbacks are rebuilt
 * when h(viewModel) reports true. The second is rebuilt only when the stored value equals U.l_2.a.
 */
package app.sales.ui2;

import Q.D6_2;

import U.b1_2;

import app.sales.ui.LambdaDispatcher;
import app.folders.ComposeContentLambda;
import app.ui.screens.StateSetter;
import app.viewmodel.SaleFormViewModel;

public final class ProductPickerContent implements O6.e_2 {
    public final SaleFormViewModel viewModel;
    public final U.d0_2 valueState;
    public final U.d0_2 enabledState;
    public final g2.y_2 stateHolder;
    public final b1_2 nameState;
    public final b1_2 flagState;
    public final b1_2 priceState;

    public ProductPickerContent(SaleFormViewModel viewModel, U.d0_2 valueState, U.d0_2 enabledState, g2.y_2 stateHolder, U.d0_2 nameState, U.d0_2 flagState, U.d0_2 priceState) {
        this.viewModel = viewModel;
        this.valueState = valueState;
        this.enabledState = enabledState;
        this.stateHolder = stateHolder;
        this.nameState = nameState;
        this.flagState = flagState;
        this.priceState = priceState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.m_2 composer = (U.m_2) obj;
        // The body is skipped, and only Q() is called, when the low two bits of the second
        // argument are 2 and z() returns true. For example, 6 is binary 110, its low bits are 2,
        // so z() decides.
        if ((((Number) obj2).intValue() & 3) != 2 || !((U.r_2) composer).z()) {
            String str = (String) this.valueState.getValue();
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            g0.r_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.c(g0.o_2.b, 1.0F);
            U.r_2 composerImpl = (U.r_2) composer;
            composerImpl.V(2046993070);
            SaleFormViewModel viewModel = this.viewModel;
            boolean changed = composerImpl.h(viewModel);
            Object objRememberedValue = composerImpl.K();
            U.X_2 emptyValue = U.l_2.a;
            // A new SelectionHandler over the view model and valueState replaces the stored value,
            // and is written back through g0, when h(viewModel) is true or K() returned U.l_2.a.
            if (changed || objRememberedValue == emptyValue) {
                objRememberedValue = new SelectionHandler(viewModel, this.valueState, 2);
                composerImpl.g0(objRememberedValue);
            }
            O6.c_2 function1 = (O6.c_2) objRememberedValue;
            Object objRememberedValue2 = l2.a_2.j(composerImpl, false, 2046997457);
            // This StateSetter uses only enabledState and no view model, so no change check is
            // made. It is built only when the stored value equals U.l_2.a.
            if (objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new StateSetter(this.enabledState, 11);
                composerImpl.g0(objRememberedValue2);
            }
            O6.c_2 function12 = (O6.c_2) objRememberedValue2;
            composerImpl.p(false);
            composerImpl.V(2047000395);
            boolean changed2 = composerImpl.h(viewModel);
            Object objRememberedValue3 = composerImpl.K();
            // This check also uses the view model, so a new view model instance rebuilds this
            // LambdaDispatcher over enabledState and valueState.
            if (changed2 || objRememberedValue3 == emptyValue) {
                objRememberedValue3 = new LambdaDispatcher(viewModel, this.enabledState, this.valueState, 19);
                composerImpl.g0(objRememberedValue3);
            }
            O6.c_2 function13 = (O6.c_2) objRememberedValue3;
            composerImpl.p(false);
            c0.d_2 composableLambda = DialogSymbols.confirmSymbol;
            g2.y_2 navController = this.stateHolder;
            // Created through c0.e_2.e with key -420385009 around a StateHolderLambda on every
            // call that is not skipped, so it does not take part in the reuse above.
            c0.d_2 composableLambda2 = c0.e_2.e(-420385009, new StateHolderLambda(navController, 5), composerImpl);
            c0.d_2 composableLambda3 = DialogSymbols.cancelSymbol;
            b1_2 state = this.priceState;
            b1_2 state2 = this.nameState;
            b1_2 state3 = this.flagState;
            // The last content lambda is built from nameState, the state holder, flagState and
            // priceState, in that order. The final int is passed as a fixed value and is not
            // computed here.
            D6_2.a(str, function1, function12, booleanValue, function13, modifierFillMaxWidth, false, composableLambda, composableLambda2, composableLambda3, null, null, 0.0F, 0.0F, null, c0.e_2.e(-1208071852, new ComposeContentLambda(state2, navController, state3, state, 10), composerImpl), composerImpl, 918749568);
        } else {
            ((U.r_2) composer).Q();
        }
        return z6.p_2.a;
    }

}
