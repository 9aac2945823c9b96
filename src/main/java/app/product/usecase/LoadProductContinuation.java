/*
 * Resumes ProductDeleter.delete: invokeSuspend records the resumed value, sets the sign bit of
 * label and calls delete again with null and itself.
 */
package app.product.usecase;

import com.welrotro.streamhub.domain.models.Product;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class LoadProductContinuation extends ContinuationImpl {
    public ProductDeleter deleter;
    public Product product;
    public Object result;
    public int label;
    public final ProductDeleter productDeleter;

    public LoadProductContinuation(ProductDeleter deleter, ContinuationImpl continuation) {
        super(continuation);
        this.productDeleter = deleter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit leaves the low bits alone, so a label of 1 becomes 0x80000001 and
        // keeps its low value.
        Object objDelete = this.productDeleter.delete(null, this);
        return objDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? objDelete : new Result(objDelete);
    }
}
