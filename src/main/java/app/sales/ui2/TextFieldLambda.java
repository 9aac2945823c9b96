/*
 * Composable content that draws one text input bound to a WarrantyViewModel: index 0 shows the
 * state's reason and any other index shows its notes. Each draw reads the current WarrantyUiState
 * from uiState. It then takes the object from K(), replacing it with a new r0_2 stored via g0 when
 * needed, and passes the text, that function and a label from g_2.R to ScreensKt.InputField. When
 * the second argument's low two bits equal 2 and z() returns true, Q() is called instead.
 */
package app.sales.ui2;

import H.r0_2;

import O6.Function1;
import O6.Function2;

import V6.KFunction;

import U.Composer;
import U.ComposerImpl;
import U.d0_2;
import U.l_2;

import app.state.WarrantyUiState;
import app.ui.ScreensKt;
import app.viewmodel.WarrantyViewModel;

import R3.g_2;

import z6.Unit;

public final class TextFieldLambda implements Function2 {
    public final int index;
    public final d0_2 uiState;
    public final WarrantyViewModel viewModel;

    /**
     * The view model parameter is named repository, and the index comes last.
     */
    public TextFieldLambda(WarrantyViewModel repository, d0_2 uiState, int i) {
        this.index = i;
        this.viewModel = repository;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: obj2 = 2 gives 2 & 3 = 2, so z() decides; obj2 = 0 draws the field
                // without calling z().
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).z()) {
                    // Read during the draw, so each invocation shows the state's value at that
                    // moment.
                    String reason = ((WarrantyUiState) this.uiState.getValue()).reason;
                    ComposerImpl composerImpl = (ComposerImpl) obj;
                    composerImpl.V(-2144259888);
                    boolean h = composerImpl.h(this.viewModel);
                    Object obj4 = composerImpl.K();
                    // A new reference is built when h returns true for the view model or when K
                    // returns l_2.a; otherwise the earlier object is reused.
                    if (h || obj4 == l_2.a) {
                        // Refers to WarrantyViewModel.onUpdateReason taking a String; the name and
                        // descriptor strings must match that method.
                        obj4 = new r0_2(1, this.viewModel, WarrantyViewModel.class, "onUpdateReason", "onUpdateReason(Ljava/lang/String;)V", 0, 2);
                        composerImpl.g0(obj4);
                    }
                    KFunction onUpdateReason = (KFunction) obj4;
                    // Runs on both the reuse and rebuild paths, after the reference is settled.
                    composerImpl.p(false);
                    // Only the text, the update function and the label resource differ between
                    // branches; every other argument is the same constant.
                    ScreensKt.InputField(reason, null, (Function1) onUpdateReason, false, g_2.R(composerImpl, 2131886713), null, null, 0, 0, composerImpl, 0, 4058);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).z()) {
                    // Mirrors the reason branch, but uses notes, onUpdateNotes and a different
                    // label resource.
                    String notes = ((WarrantyUiState) this.uiState.getValue()).notes;
                    ComposerImpl composerImpl2 = (ComposerImpl) obj;
                    composerImpl2.V(-2144247377);
                    boolean h2 = composerImpl2.h(this.viewModel);
                    Object obj5 = composerImpl2.K();
                    if (h2 || obj5 == l_2.a) {
                        obj5 = new r0_2(1, this.viewModel, WarrantyViewModel.class, "onUpdateNotes", "onUpdateNotes(Ljava/lang/String;)V", 0, 3);
                        composerImpl2.g0(obj5);
                    }
                    KFunction onUpdateNotes = (KFunction) obj5;
                    composerImpl2.p(false);
                    ScreensKt.InputField(notes, null, (Function1) onUpdateNotes, false, g_2.R(composerImpl2, 2131886711), null, null, 0, 0, composerImpl2, 0, 4058);
                } else {
                    ((ComposerImpl) composer2).Q();
                }
                return Unit.a;
        }
    }
}
