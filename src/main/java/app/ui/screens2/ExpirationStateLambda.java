package app.ui.screens2;

import U.b1_2;
import U.d0_2;

import app.state.HomeState;

import z6.p_2;

/**
 * A coroutine body that copies whether there are pending sales into expiredState.
 */
public final class ExpirationStateLambda extends F6.i_2 implements O6.e_2 {
    public final d0_2 expiredState;
    public final b1_2 stateHolder;

    public ExpirationStateLambda(b1_2 state, d0_2 mutableState, D6.c_2 continuation) {
        super(2, continuation);
        this.stateHolder = state;
        this.expiredState = mutableState;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new ExpirationStateLambda(stateHolder, expiredState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and then runs its body once.
        ExpirationStateLambda lambda = (ExpirationStateLambda) create((Z6.C_2) obj,
                (D6.c_2) obj2);
        p_2 unit = p_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        // Runs on the value passed in before the flag is worked out.
        q4.a_2.u(obj);
        // True while there are pending sales.
        Boolean value = (Boolean)(((HomeState) stateHolder.getValue()).pendingSalesCount > 0);
        expiredState.setValue(value);
        return p_2.a;
    }
}
