/*
 * Resumes DeleteProductsOfFolder.delete: invokeSuspend keeps the value it is resumed with, flags
 * label with the sign bit and calls delete again with null and this continuation.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class SaveUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeleteProductsOfFolder deleteProducts;

    public SaveUserContinuation(DeleteProductsOfFolder deleteProducts, ContinuationImpl continuation) {
        super(continuation);
        this.deleteProducts = deleteProducts;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objDelete = this.deleteProducts.delete(null, this);
        // A suspension is passed up as the marker itself; any finished value is wrapped in a
        // Result.
        return objDelete == CoroutineSingletons.COROUTINE_SUSPENDED ? objDelete : new Result(objDelete);
    }
}
