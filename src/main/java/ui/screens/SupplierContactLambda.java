/*
 * Composable bodies for one Supplier, chosen by kind. Kind 0 shows its rating. Kinds 1 to 3 show a
 * SupplierCard with two remembered W7 callbacks, and kind 1 shows an InfoHeader instead when
 * supplier is null. Kind 4 shows a text chosen by whether a supplier is present. Kinds 5 and 6
 * show InfoHeaders for the WhatsApp and Telegram values, and every other kind shows the name. Each
 * kind first tests p2 and the composer's skipping state, and only calls skipToGroupEnd when both
 * allow a skip.
 */
package ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Q.W7;
import Q.Y7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import U.X_2;
import U.l_2;

import app.fragment.effects.SpecialEffectsUtils;
import app.network.Closeables;
import app.ui.common.SizeUtils;

import com.welrotro.streamhub.domain.models.Supplier;

import suppliers.IconProvider;

import kotlin.Unit;

public final class SupplierContactLambda implements Function2 {
    /**
     * May be null only for kinds 1 and 4, which test it; kinds 0, 5, 6 and the default branch call
     * its getters directly.
     */
    public final Supplier supplier;
    public final int kind;

    public SupplierContactLambda(Supplier p1, int kind) {
        this.kind = kind;
        this.supplier = p1;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // changed & 3 equal to 2 together with a skipping composer lets skipToGroupEnd
                // keep the earlier output instead of rebuilding it.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // supplier must be non-null here, since getRating is called on it directly.
                    Closeables.RatingDisplay(supplier.getRating(), 0, composer);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The null check picks between the card and a fallback InfoHeader whose two
                    // texts come from R3.g_2.R.
                    if (supplier != null) {
                        {
                            Function0 onClick;
                            Function0 onSecondaryClick;
                            ComposerImpl mComposer = (ComposerImpl) composer;
                            mComposer.V(645430573);
                            mComposer.V(20825730);
                            // rememberedValue returns what an earlier composition stored at this
                            // point. Only when it is identical to l_2.a is a fresh W7(3) created
                            // and stored with updateRememberedValue, so later recompositions reuse
                            // the same callback object.
                            Object empty = mComposer.rememberedValue();
                            X_2 instance = l_2.a;
                            if (empty == instance) {
                                W7 lambda = new W7(3);
                                mComposer.updateRememberedValue(lambda);
                                empty = lambda;
                            }
                            Function0 onClick1 = (Function0) empty;
                            // The value from configureAndGet goes through the same l_2.a test, so
                            // a second W7(3) is created and stored only when it matches.
                            Object configured = SpecialEffectsUtils.configureAndGet(mComposer, false, 20828167);
                            Object empty2 = configured;
                            if (empty2 == instance) {
                                W7 lambda = new W7(3);
                                mComposer.updateRememberedValue(lambda);
                                empty2 = lambda;
                            }
                            Function0 onSecondaryClick1 = (Function0) empty2;
                            mComposer.p(false);
                            onClick = onClick1;
                            onSecondaryClick = onSecondaryClick1;
                            // Passes false as the second argument; kind 3 makes the same call with
                            // true.
                            IconProvider.SupplierCard(supplier, false, onClick, onSecondaryClick, mComposer, Supplier.$stable | 0xdb0);
                            mComposer.p(false);
                        }
                    } else {
                        ComposerImpl mComposer = (ComposerImpl) composer;
                        mComposer.V(645771449);
                        SizeUtils.InfoHeader(R3.g_2.R(mComposer, 2131886667), R3.g_2.R(mComposer, 2131886648), null, 0L, 0L, mComposer, 0);
                        mComposer.p(false);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl mComposer = (ComposerImpl) composer;
                    // Repeats kind 1's remembered-callback steps without its null check, so
                    // supplier goes to SupplierCard as it is.
                    mComposer.V(-1635997708);
                    Object empty = mComposer.rememberedValue();
                    X_2 instance = l_2.a;
                    if (empty == instance) {
                        W7 lambda = new W7(3);
                        mComposer.updateRememberedValue(lambda);
                        empty = lambda;
                    }
                    Function0 onClick = (Function0) empty;
                    Object configured = SpecialEffectsUtils.configureAndGet(mComposer, false, -1635996236);
                    Object empty2 = configured;
                    if (empty2 == instance) {
                        W7 lambda = new W7(3);
                        mComposer.updateRememberedValue(lambda);
                        empty2 = lambda;
                    }
                    Function0 onSecondaryClick1 = (Function0) empty2;
                    mComposer.p(false);
                    Function0 onSecondaryClick = onSecondaryClick1;
                    Supplier supplier = this.supplier;
                    IconProvider.SupplierCard(supplier, false, onClick, onSecondaryClick, mComposer, Supplier.$stable | 0xdb0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl mComposer = (ComposerImpl) composer;
                    // Same as kind 2 except for the int keys and the true second argument to
                    // SupplierCard.
                    mComposer.V(-816239144);
                    Object empty = mComposer.rememberedValue();
                    X_2 instance = l_2.a;
                    if (empty == instance) {
                        W7 lambda = new W7(3);
                        mComposer.updateRememberedValue(lambda);
                        empty = lambda;
                    }
                    Function0 onClick = (Function0) empty;
                    Object configured = SpecialEffectsUtils.configureAndGet(mComposer, false, -816238568);
                    Object empty2 = configured;
                    if (empty2 == instance) {
                        W7 lambda = new W7(3);
                        mComposer.updateRememberedValue(lambda);
                        empty2 = lambda;
                    }
                    Function0 onSecondaryClick1 = (Function0) empty2;
                    mComposer.p(false);
                    Function0 onSecondaryClick = onSecondaryClick1;
                    Supplier supplier = this.supplier;
                    IconProvider.SupplierCard(supplier, true, onClick, onSecondaryClick, mComposer, Supplier.$stable | 0xdb0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String content;
                    // Only the null test differs between the branches. Each calls
                    // configureAndFormat with its own pair of ints, and Y7.c then shows the
                    // resulting String.
                    if (supplier == null) {
                        ComposerImpl mComposer = (ComposerImpl) composer;
                        content = SpecialEffectsUtils.configureAndFormat(mComposer, -1700872911, 2131886249, mComposer, false);
                    } else {
                        ComposerImpl mComposer = (ComposerImpl) composer;
                        content = SpecialEffectsUtils.configureAndFormat(mComposer, -1700870918, 2131886250, mComposer, false);
                    }
                    Y7.c(content, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String string = R3.g_2.R(composer, 2131886251);
                    ComposerImpl mComposer = (ComposerImpl) composer;
                    mComposer.V(2133010254);
                    // supplier is dereferenced directly, so it must be non-null for kind 5.
                    String whatsApp = supplier.getWhatsApp();
                    // When X6.h.t0 returns true for the value, the text from R3.g_2.R with
                    // 2131886782 is shown in its place; otherwise the value itself is shown.
                    boolean condition = X6.h.t0(whatsApp);
                    String string2 = condition ? R3.g_2.R(mComposer, 2131886782) : whatsApp;
                    mComposer.p(false);
                    SizeUtils.InfoHeader(string, string2, null, 0L, 0L, mComposer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String string = R3.g_2.R(composer, 2131886248);
                    ComposerImpl mComposer = (ComposerImpl) composer;
                    mComposer.V(2133023246);
                    // Same steps as kind 5 with the Telegram value, using the same fallback text.
                    String telegram = supplier.getTelegram();
                    boolean condition = X6.h.t0(telegram);
                    String string2 = condition ? R3.g_2.R(mComposer, 2131886782) : telegram;
                    mComposer.p(false);
                    SizeUtils.InfoHeader(string, string2, null, 0L, 0L, mComposer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Reached for every kind above 6 and for any negative kind; supplier must be
                    // non-null because getName is called on it directly.
                    Y7.c(supplier.getName(), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
