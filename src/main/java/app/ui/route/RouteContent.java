/*
 * A stored call to ScreensKt.InputField. The constructor captures the key, state, content
 * callback, enabled flag, label, icon, colors, two sizes and two flag words. invoke replays them
 * with the Composer it receives. The second invoke argument must be a Number, but its value is
 * dropped.
 */
package app.ui.route;

import H.X_2;
import H.Y_2;

import app.compose.Composer;
import app.compose.Updater;

import app.ui.ScreensKt;

import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteContent implements Function2 {
    public final boolean enabled;
    public final Function1 content;
    public final String key;
    public final int flags;
    public final r_2 state;
    public final String label;
    public final X_2 icon;
    public final Y_2 colors;
    public final int width;
    public final int height;
    public final int padding;

    public RouteContent(String key, r_2 state, Function1 content, boolean enabled, String label, X_2 icon, Y_2 colors, int width, int height, int padding, int flags) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The padding field serves as the changed flags. Its lowest bit is forced on before
        // Updater.updateChangedFlags, so 4 becomes 5, while flags is passed as stored.
        int i = this.padding | 1;
        int flags = this.flags;
        ScreensKt.InputField(this.key, this.state, this.content, this.enabled, this.label, this.icon, this.colors, this.width, this.height, composer, Updater.updateChangedFlags(i), flags);
        return Unit.INSTANCE;
    }
}
