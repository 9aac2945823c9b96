/*
 * Wraps one composable call as a two-argument function: invoke ignores its second argument and
 * calls IconCacheHolder.Content with the stored flag, the composer, and the mask from
 * Updater.changedFlags(1).
 */
package app.ui.screens;

import app.compose.Composer;
import app.compose.Updater;
import core.Unit;
import flags.IconCacheHolder;
import functions.Function2;

public final class FlagActionLambda implements Function2 {
    public final boolean enabled;

    public FlagActionLambda(int i, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = Updater.changedFlags(1);
        IconCacheHolder.Content(enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
