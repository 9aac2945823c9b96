/*
 * A two-argument suspend lambda that, given a CoroutineScope, launches two child coroutines in it.
 * One is a PulseAnimationLoop over the repository, items, callbacks and float setter, and the
 * other is a SheetUpdater over the refresher. invoke builds a fresh instance bound to the scope
 * through create and runs its body at once. The body has no suspension point and returns Unit.
 */
package app.ui.compose;

import app.animation.SheetHost;
import app.compose.CounterState;
import app.compose.FloatSetter;
import app.ui.function.Function2;
import continuations.SuspendLambda;
import core.Unit;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.context.Continuation;
import intrinsics.CoroutineSingletons;
import platform.AnimationPolicy;
import result.ResultKt;
import java.util.List;

public final class StartupCollector extends SuspendLambda implements Function2 {
    public final SheetHost repository;
    public final List items;
    public final CounterState callbacks;
    public final FloatSetter state;
    public final SheetHost refresher;
    /**
     * Set only by create, and invokeSuspend casts it to CoroutineScope, so the body must run on an
     * instance produced by create.
     */
    public Object scope;

    public StartupCollector(SheetHost repository, List viewModel, CounterState listener, FloatSetter setter, SheetHost plugins, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.items = viewModel;
        this.callbacks = listener;
        this.state = setter;
        this.refresher = plugins;
    }

    /**
     * Copies every captured field into a new instance with the given continuation and binds value
     * as that instance's scope, leaving this instance unchanged.
     */
    public final Continuation create(Object value, Continuation continuation) {
        FloatSetter setter = this.state;
        SheetHost launch = this.refresher;
        StartupCollector actionHandler = new StartupCollector(repository, items, callbacks, setter, launch, continuation);
        actionHandler.scope = value;
        return actionHandler;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        // The result of invokeSuspend is discarded and Unit is returned. Because the body never
        // suspends, both launches have already been issued when this returns.
        StartupCollector startupCollector = (StartupCollector) this.create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        startupCollector.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object value) {

        CoroutineSingletons coroutines = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before anything is launched.
        ResultKt.throwOnFailure(value);

        CoroutineScope HubViewModel = (CoroutineScope) this.scope;
        Object coroutineContext$Element =
                HubViewModel.getCoroutineContext().get(AnimationPolicy.KEY);
        if (coroutineContext$Element != null) {
            throw new ClassCastException();
        }
        // The two launches are issued in this order and are independent, so neither waits for the
        // other.
        CoroutineLauncher.launch(HubViewModel, null,
                new PulseAnimationLoop(this.repository, this.items,
                        this.callbacks, this.state, null), 3);
        CoroutineLauncher.launch(HubViewModel, null,
                new SheetUpdater(this.refresher, null), 3);



        return Unit.INSTANCE;
    }
}
