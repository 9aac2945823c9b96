package app.sales.ui2;

import app.state.SalesState;

/**
 * Mirrors the form error into validState, which is true when an error text exists and false when
 * it is empty.
 */
public final class PaymentValidityEffect extends F6.i_2 implements O6.e_2 {
    public final U.d0_2 formState;
    public final U.d0_2 validState;

    public PaymentValidityEffect(U.d0_2 mutableState, U.d0_2 mutableState2, D6.c_2 continuation) {
        super(2, continuation);
        this.formState = mutableState;
        this.validState = mutableState2;
    }

    @Override
    public final D6.c_2 create(Object obj, D6.c_2 continuation) {
        return new PaymentValidityEffect(this.formState, this.validState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentValidityEffect) create((Z6.C_2) obj, (D6.c_2) obj2)).invokeSuspend(z6.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        E6.a_2 coroutineSingletons = E6.a_2.COROUTINE_SUSPENDED;
        q4.a_2.u(obj);
        boolean hasError = ((SalesState) this.formState.getValue()).error.length() > 0;
        // The stored value is true when there is an error, despite the field name.
        this.validState.setValue(Boolean.valueOf(hasError));
        return z6.p_2.a;
    }
}
