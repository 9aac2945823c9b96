/*
 * Wraps one button render call so it can be replayed later. The constructor stores every argument.
 * invoke then passes them unchanged to ButtonContent.render, together with the composer it is
 * given.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;
import app.compose.lambda.ComposableLambda;
import app.store.Store;
import app.ui.function.Function1;
import app.ui.function.Function2;
import app.ui.material.BorderStroke;
import app.ui.modifier.Modifier2;
import app.ui.util.Unit;

public final class ButtonContentLambda implements Function2 {
    public final String label;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final boolean enabled;
    public final Function1 onHover;
    public final Modifier2 modifier;
    public final boolean selected;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 content;
    public final Store typography;
    public final ButtonColors buttonColors;
    public final float minHeight;
    public final float maxHeight;
    public final BorderStroke border;
    public final ComposableLambda interactionSource;

    /**
     * The trailing flags argument is not stored, and only the sixteen render arguments are kept.
     */
    public ButtonContentLambda(String label, Function1 onClick, Function1 onLongClick,
            boolean enabled, Function1 onHover, Modifier2 modifier,
            boolean selected, Function2 leadingIcon, Function2 trailingIcon,
            Function2 content, Store typography, ButtonColors buttonColors,
            float minHeight, float maxHeight, BorderStroke border,
            ComposableLambda interactionSource, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onHover = onHover;
        this.modifier = modifier;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.typography = typography;
        this.buttonColors = buttonColors;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.border = border;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer arrives untyped because Function2 is generic over Object, so it must be
        // cast before being handed to render.
        Composer c = (Composer) composer;
        ((Integer) changedFlags).getClass();
        // The caller's flags are not used here; the same constant goes through updateChangedFlags
        // on every call, so each replay hands render an identical bitmask whatever the incoming
        // value.
        int changed = Updater.updateChangedFlags(918749569);
        // The fields are forwarded in constructor order, followed by the composer and the computed
        // mask.
        ButtonContent.render(label, onClick, onLongClick, enabled, onHover, modifier,
                selected, leadingIcon, trailingIcon, content, typography, buttonColors,
                minHeight, maxHeight, border, interactionSource, c, changed);
        // Function2 must return a value, so Unit.INSTANCE stands in for "nothing".
        return Unit.INSTANCE;
    }
}
