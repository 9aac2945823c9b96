/*
 * Adapts two function objects to ValueProvider. convert forwards the value to the one-argument
 * handler, and provide forwards the scope and value to the two-argument handler, each returning
 * the handler's result unchanged.
 */
package app.material.state;

import app.provider.Scope;
import app.provider.ValueProvider;
import app.ui.function.Function1;
import app.ui.function.Function2;

public final class DualHandler implements ValueProvider {
    public final Function2 twoArgHandler;
    public final Function1 oneArgHandler;

    public DualHandler(Function2 twoArgHandler, Function1 oneArgHandler) {
        this.twoArgHandler = twoArgHandler;
        this.oneArgHandler = oneArgHandler;
    }

    @Override
    public Object convert(Object value) {
        return oneArgHandler.invoke(value);
    }

    @Override
    public Object provide(Scope scope, Object value) {
        return twoArgHandler.invoke(scope, value);
    }
}
