/*
 * Composable body for an expiration-date field shared by four forms, chosen by variant. Variant 0
 * reads CreateAccountByProfileState, 1 reads CreateAccountCompleteState, 2 reads
 * CreatePackageState, and any other value reads ProductsState. Each branch shows a label resource
 * and a date text, which is a placeholder resource when the stored date is 0 and otherwise the
 * formatted date. It then hands dateField two click handlers that are created on first composition
 * and kept in remembered slots. The first handler is built from visibleState, and the second is a
 * ClickHandler2. uiState must hold the state type that matches the variant, or the cast fails.
 */
package app.inventory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.fragment.effects.SpecialEffectsUtils;
import app.resources.StringResources;
import app.state.CreateAccountByProfileState;
import app.state.CreateAccountCompleteState;
import app.state.CreatePackageState;
import app.state.ProductsState;
import app.ui.ScreensKt;
import app.ui.compose.ClickHandler2;
import app.ui.screens2.StateUpdateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DateFieldLambda implements Function2 {
    
    /**
     * Selects the form state type and its open-date handler; 0, 1 and 2 are explicit cases and
     * every other value goes to the products form.
     */
    public final int variant;
    
    /**
     * State of the hosting form, cast to the type selected by variant each time the body runs.
     */
    public final MutableState uiState;
    /**
     * State handed to the open-date handler; for variants 1 and 2 that handler sets it to true.
     */
    public final MutableState visibleState;
    
    
    public DateFieldLambda(MutableState uiState, MutableState visibleState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.visibleState = visibleState;
    }
    
    // Each variant renders the expiration date field for a different form state.
    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer0;
        String stringResource;
        String valueOf;
        Object empty;
        Function0 onClick;
        Composer composer1 = (Composer)composer;
        // Compose change bits: (changed & 3) == 2 means no input changed, and only then may the
        // body be skipped if the composer is also skipping.
        int intValue = ((Number)changed).intValue();
        switch (variant) {
            case 0:
                {
                    // When skipped, the previous output stays and no state is read at all.
                    if ((intValue & 3) == 2 && (composer0 = (ComposerImpl)composer1).getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        stringResource = StringResources.stringResource(composer1, 2131886194);
                        
                        composer0 = (ComposerImpl)composer1;
                        composer0.startReplaceGroup(-698671830);
                        State state = uiState;
                        // 0L means no date; e.g. 0 shows the placeholder resource, while any other
                        // value goes through formatDate with the pattern EEEE, d MMMM yyyy, which
                        // is the full weekday, the day, the full month name and the four-digit
                        // year.
                        if (((CreateAccountByProfileState)state.getValue()).expirationDate == 0L) {
                            valueOf = StringResources.stringResource(composer0, 2131886192);
                        } else {
                            valueOf = ScreensKt.formatDate(((CreateAccountByProfileState)state.getValue()).expirationDate, "EEEE, d MMMM yyyy");
                        }
                        composer0.p(false);
                        composer0.startReplaceGroup(-698664642);
                        MutableState mutableState = visibleState;
                        // rememberedValue returns the Empty sentinel only when this slot was never
                        // filled; then the handler is created and stored, so later recompositions
                        // reuse the same instance.
                        changed = composer0.rememberedValue();
                        empty = Composer.Companion.getEmpty();
                        if (changed == empty) {
                            changed = new StateUpdateAction(mutableState, 23);
                            composer0.updateRememberedValue(changed);
                        }
                        onClick = (Function0)changed;
                        // Reads the next remembered slot for the second handler; the same
                        // create-once test against Empty applies.
                        changed = SpecialEffectsUtils.configureAndGet(composer0, false, -698662329);
                        if (changed == empty) {
                            changed = new ClickHandler2(3);
                            composer0.updateRememberedValue(changed);
                        }
                        composer0.p(false);
                        // onClick and the remembered ClickHandler2 fill dateField's two Function0
                        // parameters; the label and date text are the first and third arguments.
                        StringResources.dateField(stringResource, null, valueOf, null, true, null, onClick, (Function0)changed, null, composer0, 113270784, 618);
                        
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as variant 0, but for the complete-account form.
            case 1:
                {
                    if ((intValue & 3) == 2 && (composer0 = (ComposerImpl)composer1).getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        stringResource = StringResources.stringResource(composer1, 2131886194);
                        
                        composer0 = (ComposerImpl)composer1;
                        composer0.startReplaceGroup(1569752315);
                        State state = uiState;
                        if (((CreateAccountCompleteState)state.getValue()).expirationDate == 0L) {
                            valueOf = StringResources.stringResource(composer0, 2131886192);
                        } else {
                            valueOf = ScreensKt.formatDate(((CreateAccountCompleteState)state.getValue()).expirationDate, "EEEE, d MMMM yyyy");
                        }
                        composer0.p(false);
                        composer0.startReplaceGroup(1569759503);
                        MutableState mutableState = visibleState;
                        changed = composer0.rememberedValue();
                        empty = Composer.Companion.getEmpty();
                        if (changed == empty) {
                            // FormStateUpdater index 4 sets visibleState to true when clicked.
                            changed = new FormStateUpdater(mutableState, 4);
                            composer0.updateRememberedValue(changed);
                        }
                        onClick = (Function0)changed;
                        changed = SpecialEffectsUtils.configureAndGet(composer0, false, 1569761816);
                        if (changed == empty) {
                            changed = new ClickHandler2(3);
                            composer0.updateRememberedValue(changed);
                        }
                        composer0.p(false);
                        StringResources.dateField(stringResource, null, valueOf, null, true, null, onClick, (Function0)changed, null, composer0, 113270784, 618);
                        
                    }
                    return Unit.INSTANCE;
                }
            // Package form, with the same skip, format and remember steps.
            case 2:
                {
                    if ((intValue & 3) == 2 && (composer0 = (ComposerImpl)composer1).getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        stringResource = StringResources.stringResource(composer1, 2131886194);
                        
                        composer0 = (ComposerImpl)composer1;
                        composer0.startReplaceGroup(924733435);
                        State state = uiState;
                        // Reads the date from the CreatePackageState; 0 again selects the
                        // placeholder.
                        if (((CreatePackageState)state.getValue()).expirationDate == 0L) {
                            valueOf = StringResources.stringResource(composer0, 2131886192);
                        } else {
                            valueOf = ScreensKt.formatDate(((CreatePackageState)state.getValue()).expirationDate, "EEEE, d MMMM yyyy");
                        }
                        composer0.p(false);
                        composer0.startReplaceGroup(924740623);
                        MutableState mutableState = visibleState;
                        changed = composer0.rememberedValue();
                        empty = Composer.Companion.getEmpty();
                        if (changed == empty) {
                            // FormStateUpdater index 15 also writes true into visibleState.
                            changed = new FormStateUpdater(mutableState, 15);
                            composer0.updateRememberedValue(changed);
                        }
                        onClick = (Function0)changed;
                        changed = SpecialEffectsUtils.configureAndGet(composer0, false, 924742936);
                        if (changed == empty) {
                            changed = new ClickHandler2(3);
                            composer0.updateRememberedValue(changed);
                        }
                        composer0.p(false);
                        StringResources.dateField(stringResource, null, valueOf, null, true, null, onClick, (Function0)changed, null, composer0, 113270784, 618);
                        
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0, 1 or 2 ends up here and reads ProductsState; if uiState
            // holds another type, the cast throws ClassCastException.
            default:
                {
                    if ((intValue & 3) == 2 && (composer0 = (ComposerImpl)composer1).getSkipping()) {
                        composer0.skipToGroupEnd();
                    } else {
                        stringResource = StringResources.stringResource(composer1, 2131886194);
                        
                        composer0 = (ComposerImpl)composer1;
                        composer0.startReplaceGroup(-738796329);
                        State state = uiState;
                        if (((ProductsState)state.getValue()).expirationDate == 0L) {
                            valueOf = StringResources.stringResource(composer0, 2131886192);
                        } else {
                            valueOf = ScreensKt.formatDate(((ProductsState)state.getValue()).expirationDate, "EEEE, d MMMM yyyy");
                        }
                        composer0.p(false);
                        composer0.startReplaceGroup(-738789141);
                        MutableState mutableState = visibleState;
                        changed = composer0.rememberedValue();
                        empty = Composer.Companion.getEmpty();
                        if (changed == empty) {
                            // The open handler for this form is a ProductFormStateUpdater built
                            // from visibleState with index 6.
                            changed = new ProductFormStateUpdater(mutableState, 6);
                            composer0.updateRememberedValue(changed);
                        }
                        onClick = (Function0)changed;
                        changed = SpecialEffectsUtils.configureAndGet(composer0, false, -738786828);
                        if (changed == empty) {
                            changed = new ClickHandler2(3);
                            composer0.updateRememberedValue(changed);
                        }
                        composer0.p(false);
                        StringResources.dateField(stringResource, null, valueOf, null, true, null, onClick, (Function0)changed, null, composer0, 113270784, 618);
                        
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
