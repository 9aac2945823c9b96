/*
 * Captures the arguments of FieldContent.ChipContent so that Compose can call it again later as a
 * two-argument lambda.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final boolean selected;
    public final boolean checked;
    public final boolean expanded;
    public final boolean visible;
    public final String subtitle;
    public final MessageState colors;
    /**
     * Holds the changed flags from the original call. Before reuse, invoke sets their lowest bit
     * and passes them through Updater.updateChangedFlags.
     */
    public final int flags;

    public ChipContentLambda(String title, boolean enabled, Function0<Unit> onClick, boolean selected, boolean checked, boolean expanded, boolean visible, String subtitle, MessageState colors, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.checked = checked;
        this.expanded = expanded;
        this.visible = visible;
        this.subtitle = subtitle;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Updater.updateChangedFlags(this.flags | 1);
        FieldContent.ChipContent(title, enabled, onClick, selected, checked, expanded, visible, subtitle, colors, composer, flags);
        return Unit.INSTANCE;
    }
}
