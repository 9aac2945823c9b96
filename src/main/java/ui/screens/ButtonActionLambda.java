/*
 * Turns a Function0 into another Function0 whose result depends on kind. Kinds 2, 3, 4 and 8 read
 * action's result as a Number and transform it. Every other kind calls action, drops its result
 * and returns Unit, or true for kinds 5 to 7.
 */
package ui.screens;

import kotlin.jvm.functions.Function0;

import Q.x_2;

import kotlin.Unit;

public final class ButtonActionLambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public ButtonActionLambda(int kind, Function0 p1) {
        this.kind = kind;
        this.action = p1;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                // These four kinds cast action's result to Number, so it must return one or the
                // cast throws ClassCastException.
                float floatResult = ((Number) action.invoke()).floatValue();
                return x_2.c.a(floatResult);
            }
            case 3: {
                float floatResult = ((Number) action.invoke()).floatValue();
                // Mirrors the value: 0.25 gives 0.75.
                float result = 1.0f - floatResult;
                return result;
            }
            case 4: {
                // Returns a Boolean; exactly 0.5 gives false.
                return ((Number) action.invoke()).floatValue() < 0.5f;
            }
            case 5: {
                action.invoke();
                return true;
            }
            case 6: {
                action.invoke();
                return true;
            }
            case 7: {
                action.invoke();
                return true;
            }
            case 8: {
                // Clamps into [0, 1]: 1.3 becomes 1.0, -0.2 becomes 0.0, 0.4 stays. NaN fails both
                // comparisons and passes through unchanged.
                float intResult = ((Number) action.invoke()).floatValue();
                intResult = intResult < 0.0f ? 0.0f : intResult;
                intResult = intResult > 1.0f ? 1.0f : intResult;
                return intResult;
            }
            case 9: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
