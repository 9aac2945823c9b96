package app.sales.ui2;

import Q.l7_2;

import com.welrotro.streamhub.domain.models.Sale;

public final class LaunchIfSaleEmpty extends F6.i_2 implements O6.e_2 {

    public final Z6.C_2 scope;

    public final U.d0_2 saleHolder;

    public final l7_2 dismissState;


    public LaunchIfSaleEmpty(D6.c_2 continuation, l7_2 dismissState, U.d0_2 saleHolder, Z6.C_2 scope) {
        super(2, continuation);
        this.scope = scope;
        this.saleHolder = saleHolder;
        this.dismissState = dismissState;
    }

    @Override
    public final D6.c_2 create(Object value, D6.c_2 continuation) {
        return new LaunchIfSaleEmpty(continuation, this.dismissState, this.saleHolder, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchIfSaleEmpty) create((Z6.C_2) scope, (D6.c_2) completion)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(result);
        // The empty-sale check is launched only while the holder is null. Once a swipe has stored
        // a sale, this does nothing.
        if (((Sale) this.saleHolder.getValue()) == null) {
            Z6.C_2 coroutineScope = this.scope;
            l7_2 state = this.dismissState;
            EmptySaleCheck emptySaleCheck = new EmptySaleCheck(state, null);
            // The check is handed to the captured scope rather than run inline, so this block
            // returns without waiting for it.
            Z6.E_2.C(coroutineScope, null, emptySaleCheck, 3);
        }
        return z6.p_2.a;
    }
}
