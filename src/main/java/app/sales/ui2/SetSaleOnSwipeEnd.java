package app.sales.ui2;

import Q.l7_2;
import Q.m7_2;

import com.welrotro.streamhub.domain.models.Sale;

public final class SetSaleOnSwipeEnd extends F6.i_2 implements O6.e_2 {

    public final l7_2 dismissState;

    public final Sale sale;

    public final U.d0_2 saleHolder;


    public SetSaleOnSwipeEnd(l7_2 dismissState, Sale sale, U.d0_2 saleHolder, D6.c_2 continuation) {
        super(2, continuation);
        this.dismissState = dismissState;
        this.sale = sale;
        this.saleHolder = saleHolder;
    }

    @Override
    public final D6.c_2 create(Object value, D6.c_2 continuation) {
        // Each run gets a fresh instance with the same captured state and the new continuation.
        return new SetSaleOnSwipeEnd(this.dismissState, this.sale, this.saleHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetSaleOnSwipeEnd) create((Z6.C_2) scope, (D6.c_2) completion)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(result);
        // Only an end-to-start dismissal stores this sale in the holder. Any other dismiss value
        // leaves the holder unchanged.
        if (this.dismissState.a() == m7_2.EndToStart) {
            this.saleHolder.setValue(this.sale);
        }
        return z6.p_2.a;
    }
}
