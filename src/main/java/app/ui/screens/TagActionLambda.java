/*
 * Adapts a two-argument composable call to one of three composables, chosen by kind, which the
 * constructor fixes. The Function1 constructor sets kind 0 and leads to
 * ContactScreen.ActionButton, the String constructor sets kind 1 and leads to
 * IconProvider.ActionChip, and the Tag constructor sets kind 2 and leads to ContactScreen.TagItem.
 * Each branch passes the stored enabled flag and click callback with the composer and ignores the
 * second argument.
 */
package app.ui.screens;

import com.welrotro.streamhub.domain.models.Tag;

import app.compose.Composer;
import app.compose.Updater;
import contacts.ContactScreen;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import icons.IconProvider;

public final class TagActionLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object, so its real type must match kind: invoke casts it unchecked to Function1
     * for 0, String for 1, and Tag otherwise.
     */
    public final Object payload;
    public final boolean enabled;
    public final Function0 onClick;

    public TagActionLambda(Tag payload, boolean enabled, Function0 onClick, int i) {
        kind = 2;
        this.payload = payload;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public TagActionLambda(boolean enabled, Function0 onClick, Function1 payload, int i) {
        kind = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.payload = payload;
    }

    public TagActionLambda(boolean enabled, String payload, Function0 onClick, int i) {
        kind = 1;
        this.enabled = enabled;
        this.payload = payload;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                Function1 onChange = (Function1) this.payload;
                Composer composer = (Composer) composerArg;
                // This branch passes 49 to Updater.changedFlags, while the other two pass 1; the
                // result goes to the callee as its changed mask.
                int changedFlags = Updater.changedFlags(49);
                ContactScreen.ActionButton(enabled, this.onClick, onChange, composer, changedFlags);
                break;
            }
            case 1: {
                String label = (String) this.payload;
                Composer composer = (Composer) composerArg;
                int changedFlags = Updater.changedFlags(1);
                IconProvider.ActionChip(enabled, label, this.onClick, composer, changedFlags);
                break;
            }
            // Reached only by kind 2, which the Tag constructor sets; a payload that is not a Tag
            // would throw ClassCastException.
            default: {
                Tag tag = (Tag) this.payload;
                Composer composer = (Composer) composerArg;
                int changedFlags = Updater.changedFlags(1);
                ContactScreen.TagItem(tag, enabled, this.onClick, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
