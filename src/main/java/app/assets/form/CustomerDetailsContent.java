/*
 * Supplies the composable bodies of a customer screen as one two-argument function, and the
 * integer kind chooses which body runs. The bodies are a create-or-edit title, WhatsApp and
 * Telegram rows that fall back to a string resource when the value is blank, the customer name in
 * two text setups, a customer list item with two remembered click handlers, and a rating display.
 * Each body receives the composer and the changed mask, and each applies the same skip test. Each
 * reads only the customer held in the instance.
 */
package app.assets.form;

import com.welrotro.streamhub.domain.models.Customer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.ComposeDefaults;
import app.compose.EmptySlot;
import app.ui.compose.ClickHandler2;
import app.ui.compose.Scaffold2;
import app.fragment.effects.SpecialEffectsUtils;
import app.ui.ScreenHelpersKt;
import app.network.Closeables;
import app.ui.widgets.SizeUtils;
import kotlin.text.StringsKt;
import app.ui.resources.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CustomerDetailsContent implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 5 have their own case, and any other value renders
     * the rating.
     */
    public final int kind;
    /**
     * Only kind 0 tests this for null. Kinds 1 to 4 and the rating branch call its getters
     * directly, so a null there throws NullPointerException.
     */
    public final Customer customer;

    public CustomerDetailsContent(Customer customer, int kind) {
        this.kind = kind;
        this.customer = customer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The body runs unless the low two bits of the changed mask equal 2 and the
                // composer is skipping. For example, changed 6 gives 6 & 3 = 2, so a skipping
                // composer jumps to the group end, while changed 5 gives 1 and always runs the
                // body. Every case repeats this test.
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // A missing customer means the screen creates a new one instead of editing.
                    Scaffold2.text(SpecialEffectsUtils.configureAndFormat((ComposerImpl) composer, this.customer == null ? 65940713 : 65942322, this.customer == null ? 2131886385 : 2131886418, (ComposerImpl) composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    // The replace group with a fixed key brackets the conditional string lookup,
                    // so the composer sees the same group structure whether or not the fallback is
                    // taken.
                    composerImpl.startReplaceGroup(1212428566);
                    String whatsApp = this.customer.getWhatsApp();
                    // A value that is empty or only whitespace is replaced by the same fallback
                    // resource that the Telegram row uses.
                    if (StringsKt.isBlank(whatsApp)) {
                        whatsApp = StringResources.stringResource(composerImpl, 2131886391);
                    }
                    composerImpl.end(false);
                    // The label is a literal rather than a resource, so it does not change with
                    // the locale.
                    SizeUtils.labeledValue("WhatsApp", whatsApp, null, 0L, 0L, composerImpl, 6);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    composerImpl2.startReplaceGroup(1212436918);
                    String telegram = this.customer.getTelegram();
                    // The same fallback rule as the WhatsApp row applies: an empty or
                    // whitespace-only handle becomes the shared resource string.
                    if (StringsKt.isBlank(telegram)) {
                        telegram = StringResources.stringResource(composerImpl2, 2131886391);
                    }
                    composerImpl2.end(false);
                    SizeUtils.labeledValue("Telegram", telegram, null, 0L, 0L, composerImpl2, 6);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    // Sets two optional arguments to 2 and 1 and passes the mask 24960, which is
                    // where it differs from kind 4; kind 4 leaves every optional argument at its
                    // default with mask 262142.
                    Scaffold2.text(this.customer.getName(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer4, 0, 24960, 241662);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer5).getSkipping()) {
                    Scaffold2.text(this.customer.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer6).getSkipping()) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer6;
                    composerImpl3.startReplaceGroup(-1636007724);
                    // The first handler is built only when the slot holds the empty marker and is
                    // then stored, so the same instance is reused on every recomposition.
                    Object remembered = composerImpl3.rememberedValue();
                    EmptySlot emptySlot = ComposeDefaults.EMPTY;
                    if (remembered == emptySlot) {
                        remembered = new ClickHandler2(3);
                        composerImpl3.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // The second handler is read through configureAndGet under its own key and,
                    // like the first, is created with kind 3 only once.
                    Object remembered2 = SpecialEffectsUtils.configureAndGet(composerImpl3, false, -1636007148);
                    if (remembered2 == emptySlot) {
                        remembered2 = new ClickHandler2(3);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    composerImpl3.end(false);
                    // The customer's stability bits are ORed into 3504 to form the changed mask
                    // that CustomerItem receives.
                    int stability = Customer.$stable;
                    ScreenHelpersKt.CustomerItem(this.customer, false, function0, (Function0) remembered2, composerImpl3, stability | 3504);
                } else {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !((ComposerImpl) composer7).getSkipping()) {
                    // Reached for kind 6 and for any other value that has no case of its own.
                    Closeables.showRating(this.customer.getRating(), 0, composer7);
                } else {
                    ((ComposerImpl) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
