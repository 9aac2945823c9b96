/*
 * Resumes UpdateProduct.invoke: invokeSuspend saves the resumed value, sets the sign bit of label
 * and calls invoke again with null, 0, 0.0 and 0L arguments plus this continuation.
 */
package app.product.usecase;

import com.welrotro.streamhub.domain.models.Product;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

import java.util.List;

public final class RefreshCatalogContinuation extends ContinuationImpl {
    public UpdateProduct receiver;
    public String id;
    public String name;
    public String image;
    public String folderId;
    public String supplierId;
    public List tags;
    public List comparator;
    public Product product;
    public String expirationDate;
    public int stock;
    public double purchasePrice;
    public double salePrice;
    public long createdAt;
    public Object result;
    public int label;
    public final UpdateProduct updater;

    public RefreshCatalogContinuation(UpdateProduct updateProduct, ContinuationImpl continuation) {
        super(continuation);
        this.updater = updateProduct;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        // OR-ing Integer.MIN_VALUE into label above keeps its low bits, so a label of 2 becomes
        // 0x80000002 before this call.
        Object objInvoke = this.updater.invoke(null, null, null, null, null, 0, null, 0.0d, 0.0d, 0L, null, null, null, this);
        // The suspension marker is passed up unchanged so the caller suspends too; a finished
        // value is wrapped in a Result instead.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result(objInvoke);
    }
}
