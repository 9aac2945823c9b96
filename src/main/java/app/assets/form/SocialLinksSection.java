/*
 * Renders one editable customer form field per instance, and the kind chooses the name, WhatsApp,
 * Telegram or note field. Each branch reads its current text from the CustomersState in the shared
 * state holder. It remembers a ContactFieldUpdater built from the view model and a field number
 * from 1 to 4, then hands both to FormTextField together with a label and keyboard options. The
 * remembered updater is rebuilt only when the view model instance changes or nothing is stored
 * yet, so recompositions reuse it.
 */
package app.assets.form;

import app.compose.ComposeDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.state.CustomersState;
import app.ui.customer.IconCacheHolder;
import app.ui.resources.StringResources;
import app.ui.text.ImeOptions;
import app.viewmodel.CustomerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SocialLinksSection implements Function2 {
    /**
     * Kind 0 is the name field, 1 is WhatsApp and 2 is Telegram; any other value shows the note
     * field.
     */
    public final int kind;
    public final CustomerViewModel viewModel;
    /**
     * Must hold a CustomersState. Every branch casts its value, so any other type throws
     * ClassCastException.
     */
    public final MutableState state;

    public SocialLinksSection(CustomerViewModel customerViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = customerViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Every branch uses the same skip test. When changed & 3 equals 2 and the composer
                // is skipping, the field is not redrawn. For example, changed 2 skips, while
                // changed 0 always redraws.
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String str = ((CustomersState) this.state.getValue()).name;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch uses a different replace group key, which keeps each field's
                    // remembered updater in its own slot.
                    composerImpl.startReplaceGroup(-1938549625);
                    CustomerViewModel customerViewModel = this.viewModel;
                    boolean changed1 = composerImpl.changed(customerViewModel);
                    Object remembered1 = composerImpl.rememberedValue();
                    // changed compares the view model with the value recorded in the previous
                    // composition. Swapping view models therefore creates a new updater bound to
                    // the new one instead of reusing one tied to the old instance.
                    if (changed1 || remembered1 == ComposeDefaults.EMPTY) {
                        remembered1 = new ContactFieldUpdater(customerViewModel, 1);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    composerImpl.end(false);
                    // Only the name field takes its label from a string resource and passes 0 as
                    // the last argument. The other three fields use literal labels and pass 384.
                    IconCacheHolder.FormTextField(str, (Function1) remembered1, StringResources.stringResource(composerImpl, 2131886383), ImeOptions.of(2, 1, 6, 114), composerImpl, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    String str2 = ((CustomersState) this.state.getValue()).whatsApp;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(-1938517217);
                    CustomerViewModel customerViewModel2 = this.viewModel;
                    boolean changed2 = composerImpl2.changed(customerViewModel2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == ComposeDefaults.EMPTY) {
                        remembered2 = new ContactFieldUpdater(customerViewModel2, 2);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    composerImpl2.end(false);
                    // The WhatsApp field is paired with updater number 2 and a label that stays
                    // the same in every locale.
                    IconCacheHolder.FormTextField(str2, (Function1) remembered2, "WhatsApp", ImeOptions.of(0, 4, 6, 115), composerImpl2, 384);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    String str3 = ((CustomersState) this.state.getValue()).telegram;
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    composerImpl3.startReplaceGroup(-1938492193);
                    CustomerViewModel customerViewModel3 = this.viewModel;
                    boolean changed3 = composerImpl3.changed(customerViewModel3);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == ComposeDefaults.EMPTY) {
                        remembered3 = new ContactFieldUpdater(customerViewModel3, 3);
                        composerImpl3.updateRememberedValue(remembered3);
                    }
                    composerImpl3.end(false);
                    // The Telegram field uses updater number 3. Its keyboard options are the same
                    // as the name field's.
                    IconCacheHolder.FormTextField(str3, (Function1) remembered3, "Telegram", ImeOptions.of(0, 1, 6, 114), composerImpl3, 384);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    String str4 = ((CustomersState) this.state.getValue()).note;
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    composerImpl4.startReplaceGroup(-1938414201);
                    CustomerViewModel customerViewModel4 = this.viewModel;
                    boolean changed4 = composerImpl4.changed(customerViewModel4);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changed4 || remembered4 == ComposeDefaults.EMPTY) {
                        remembered4 = new ContactFieldUpdater(customerViewModel4, 4);
                        composerImpl4.updateRememberedValue(remembered4);
                    }
                    composerImpl4.end(false);
                    // The note field is the default branch, so any kind above 2 edits the note
                    // through updater number 4.
                    IconCacheHolder.FormTextField(str4, (Function1) remembered4, "Nota", ImeOptions.of(3, 1, 7, 114), composerImpl4, 384);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
