/*
 * Resumes ProductCreator.create: invokeSuspend records the resumed value, sets the sign bit of
 * label and calls create again, passing null, 0, 0.0 or 0L for the eleven leading parameters and
 * this object as the continuation.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

import java.util.List;

public final class RunSyncContinuation extends ContinuationImpl {
    public ProductCreator receiver;
    public String name;
    public String image;
    public String folderId;
    public String supplierId;
    public String note;
    public String expirationDate;
    public List tags;
    public double purchasePrice;
    public double salePrice;
    public int stock;
    public long createdAt;
    public Object result;
    public int label;
    public final ProductCreator creator;

    public RunSyncContinuation(ProductCreator productCreator, ContinuationImpl continuation) {
        super(continuation);
        this.creator = productCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        // The sign bit set above turns a label of 1 into 0x80000001 while keeping the low bits.
        Object objLoad = this.creator.create(null, null, null, null, null, 0.0d, 0.0d, 0, null, 0L, null, this);
        // COROUTINE_SUSPENDED passes straight up; a finished value comes back inside a Result.
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result(objLoad);
    }
}
