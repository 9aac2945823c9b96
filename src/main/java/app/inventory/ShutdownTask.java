/*
 * Zero-argument callback that reacts to errors in two screen states. A non-empty error in the
 * folders state clears the StreamHubViewModel query, and a non-empty error in the products state
 * refreshes the CustomerViewModel2. The two checks are independent, so both actions can run in one
 * call. The mode chosen at construction does not change the outcome, since every branch performs
 * the same checks.
 */
package app.inventory;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.state.FoldersState;
import app.state.ProductsState;
import app.viewmodel.CustomerViewModel2;
import app.viewmodel.StreamHubViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShutdownTask implements Function0 {
    public final int mode;
    public final State initializeSerializersModule;
    public final CustomerViewModel2 initializeSerializersModule1;
    public final MutableState setCodeWriter;
    public final StreamHubViewModel valueOf;

    /**
     * The first MutableState is read as FoldersState and the second as ProductsState; swapping
     * them at a call site would cast to the wrong type.
     */
    public ShutdownTask(StreamHubViewModel streamHubViewModel, CustomerViewModel2 customerViewModel2, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.valueOf = streamHubViewModel;
        this.initializeSerializersModule1 = customerViewModel2;
        this.setCodeWriter = mutableState;
        this.initializeSerializersModule = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // An empty error string means no action; an error such as "timeout" (length 7)
                // triggers clearQuery.
                if (((FoldersState) this.setCodeWriter.getValue()).error.length() > 0) {
                    this.valueOf.clearQuery();
                }
                if (((ProductsState) this.initializeSerializersModule.getValue()).error.length() > 0) {
                    this.initializeSerializersModule1.refresh();
                }
                return unit;
            case 1:
                if (((FoldersState) this.setCodeWriter.getValue()).error.length() > 0) {
                    this.valueOf.clearQuery();
                }
                if (((ProductsState) this.initializeSerializersModule.getValue()).error.length() > 0) {
                    this.initializeSerializersModule1.refresh();
                }
                return unit;
            default:
                if (((FoldersState) this.setCodeWriter.getValue()).error.length() > 0) {
                    this.valueOf.clearQuery();
                }
                if (((ProductsState) this.initializeSerializersModule.getValue()).error.length() > 0) {
                    this.initializeSerializersModule1.refresh();
                }
                return unit;
        }
    }
}
