/*
 * Composable body that draws a profile's title: text built by SpecialEffectsUtils.concatInt from
 * the captured profile's value and the prefix "Perfil ". Each of the three variants runs identical
 * code, so the output depends only on the profile. Every branch returns Unit.INSTANCE after either
 * drawing or skipping.
 */
package app.inventory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.fragment.effects.SpecialEffectsUtils;
import app.ui.compose.Scaffold2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.welrotro.streamhub.domain.models.AccountProfile;

public final class ProfileTitleComposable implements Function2 {

    public final int variant;
    /**
     * Read each time the body draws, so a new title needs a new instance rather than a change to
     * this one.
     */
    public final AccountProfile $profile;

    public ProfileTitleComposable(AccountProfile accountProfile, int variant) {
        this.variant = variant;
        this.$profile = accountProfile;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The title is rebuilt on every draw that is not skipped. Text gets nulls and
                    // zeros for all styling arguments.
                    Scaffold2.Text(SpecialEffectsUtils.concatInt(this.$profile.getProfile(), "Perfil "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // The same skip test as variant 0. For example, changed 2 with skipping allowed
                // emits nothing, while changed 0 redraws the title.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Scaffold2.Text(SpecialEffectsUtils.concatInt(this.$profile.getProfile(), "Perfil "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Scaffold2.Text(SpecialEffectsUtils.concatInt(this.$profile.getProfile(), "Perfil "), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
