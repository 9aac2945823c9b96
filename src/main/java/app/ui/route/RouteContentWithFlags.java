/*
 * A stored call to MessageScreens.RouteItem. The constructor captures the key, state, content
 * callback, enabled flag, label, icon, colors, two sizes and three flag words. invoke replays them
 * with the Composer it receives. The second invoke argument must be a Number, but its value is
 * dropped.
 */
package app.ui.route;

import H.X_2;
import H.Y_2;

import app.compose.Composer;
import app.compose.Updater;

import app.ui.MessageScreens;

import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteContentWithFlags implements Function2 {
    public final boolean enabled;
    public final Function1 content;
    public final String key;
    public final int flags;
    public final r_2 state;
    public final int extraFlags;
    public final String label;
    public final X_2 icon;
    public final Y_2 colors;
    public final int width;
    public final int height;
    public final int padding;

    public RouteContentWithFlags(String key, r_2 state, Function1 content, boolean enabled, String label, X_2 icon, Y_2 colors, int width, int height, int padding, int flags, int extraFlags) {
        this.key = key;
        this.state = state;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.icon = icon;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // padding gets its lowest bit set before updateChangedFlags, so 8 becomes 9. flags also
        // goes through updateChangedFlags, unlike in RouteContent, and extraFlags is passed as
        // stored.
        int i = this.padding | 1;
        int changedFlags = Updater.updateChangedFlags(this.flags);
        MessageScreens.RouteItem(this.key, this.state, this.content, this.enabled, this.label, this.icon, this.colors, this.width, this.height, composer, Updater.updateChangedFlags(i), changedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
