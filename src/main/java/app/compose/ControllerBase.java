/*
 * Sets the contract for a controller that works against a ControllerHost. Subclasses must handle
 * binding, attaching, detaching and releasing a host, create requests from parameters, and report
 * their state, timeout, flags and coroutine context. The lifecycle hooks do nothing unless
 * overridden.
 */
package app.compose;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class ControllerBase {
    public abstract void bind(ControllerHost host, Function2 function2);

    public void onAttach(ComposerImpl composerImpl) {
    }

    public void onClear() {
    }

    public void onPrepare(Composer composer) {
    }

    public abstract void attach(ControllerHost host);

    public abstract ControllerRequest createRequest(RequestParams params);

    public abstract void detach(ControllerHost host);

    public void onEnd() {
    }

    public abstract CoroutineContext getContext();

    /**
     * Returns the same shared Defaults.defaultValue on every call, so callers get one common
     * instance, not a new map.
     */
    public ExtendedMap getEmptyMap() {
        return Defaults.defaultValue;
    }

    public abstract ControllerState getState();

    public abstract long getTimeout();

    public abstract boolean isActive();

    public abstract boolean isEmpty();

    public abstract boolean isLoading();

    public abstract void release(ControllerHost host);

    public abstract void setKeys(Set set);
}
