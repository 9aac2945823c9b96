/*
 * Resumes ProductWithProfilesCreator.create: after storing the resumed value in result and setting
 * the sign bit of label, invokeSuspend calls create again with null, 0, 0.0 or 0L for its eleven
 * other parameters and itself as the continuation.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

import java.util.List;

public final class RunBatchContinuation extends ContinuationImpl {
    public ProductWithProfilesCreator receiver;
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
    public final ProductWithProfilesCreator creator;

    public RunBatchContinuation(ProductWithProfilesCreator productWithProfilesCreator, ContinuationImpl continuation) {
        super(continuation);
        this.creator = productWithProfilesCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objLoad = this.creator.create(null, null, null, null, null, 0.0d, 0.0d, 0, null, 0L, null, this);
        // If create suspended, COROUTINE_SUSPENDED goes back unchanged so the suspension reaches
        // the caller; otherwise the returned value is wrapped in a Result.
        return objLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoad : new Result(objLoad);
    }
}
