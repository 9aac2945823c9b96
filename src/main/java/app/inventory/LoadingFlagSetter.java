/*
 * Callback that increments a counter by a fixed amount, then sets a boolean state to true and
 * returns Unit.
 */
package app.inventory;

import app.compose.CounterState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingFlagSetter implements Function0 {
    public final int value;
    public final CounterState initializeSerializersModule1;
    public final MutableState valueOf;

    public LoadingFlagSetter(int i, CounterState counterState, MutableState mutableState) {
        this.value = i;
        this.initializeSerializersModule1 = counterState;
        this.valueOf = mutableState;
    }

    @Override
    public final Object invoke() {
        // The counter changes first and the flag second; the flag is set even if it already holds
        // true.
        this.initializeSerializersModule1.increment(this.value);
        this.valueOf.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
