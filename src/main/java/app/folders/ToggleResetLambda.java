/*
 * Zero-argument callback that pairs an action with one piece of mutable state. Variants 0 to 2 set
 * the state to false before running the action, so the action sees false. Variants 4 and up run
 * the action first, so it still sees the old value. Variant 3 treats the state as a numeric
 * offset.
 */
package app.folders;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleResetLambda implements Function0 {

    public final int variant;

    public final Function0 action;

    public final MutableState state;

    public ToggleResetLambda(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                break;
            case 3:
                MutableState mutableState = this.state;
                // For variant 3 the state must hold a Number. An offset of -200 runs the action,
                // while -150 or -100 does not, and in every case the offset is then reset to 0.
                if (((Number) mutableState.getValue()).floatValue() < -150.0f) {
                    this.action.invoke();
                }
                mutableState.setValue(0F);
                break;
            case 4:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.action.invoke();
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
