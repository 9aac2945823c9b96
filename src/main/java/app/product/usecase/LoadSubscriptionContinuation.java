/*
 * Resumes RenewProduct.invoke: invokeSuspend saves the resumed value, sets the sign bit of label
 * and calls invoke again with null, 0L and this object, returning the suspension marker as is or
 * the finished value inside a Result.
 */
package app.product.usecase;

import com.welrotro.streamhub.domain.models.Product;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class LoadSubscriptionContinuation extends ContinuationImpl {
    public RenewProduct receiver;
    public Product product;
    public long timestamp;
    public Object result;
    public int label;
    public final RenewProduct renewProduct;

    public LoadSubscriptionContinuation(RenewProduct renewProduct, ContinuationImpl continuation) {
        super(continuation);
        this.renewProduct = renewProduct;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.renewProduct.invoke(null, 0L, this);
        // Comparing by identity with COROUTINE_SUSPENDED tells a real suspension apart from a
        // finished call.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result(objInvoke);
    }
}
