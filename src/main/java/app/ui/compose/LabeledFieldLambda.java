/*
 * Captures the arguments of FieldContent.LabeledField so that Compose can re-run it as a
 * two-argument lambda.
 */
package app.ui.compose;

import app.compose.Composer;
import app.compose.Updater;

import app.modifier.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function0<Unit> onClick;
    public final String supportingText;
    public final MessageState state;

    /**
     * Arguments are stored by position: the fourth goes to readOnly, the fifth to onClick, the
     * sixth to supportingText and the seventh to state.
     */
    public LabeledFieldLambda(String label, Modifier modifier, boolean enabled, boolean pressed, Function0<Unit> readOnly, String onClick, MessageState supportingText, int state) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = pressed;
        this.onClick = readOnly;
        this.supportingText = onClick;
        this.state = supportingText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Updater.updateChangedFlags(49);
        FieldContent.LabeledField(label, modifier, enabled, readOnly, onClick, supportingText, state, composer, flags);
        return Unit.INSTANCE;
    }
}
