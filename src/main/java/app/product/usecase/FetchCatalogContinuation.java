/*
 * Resumes PackageProductCreator.createPackage after a suspension: invokeSuspend stores the value
 * it is resumed with in result, sets the sign bit of label and calls createPackage again with this
 * object as its continuation.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class FetchCatalogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PackageProductCreator creator;

    public FetchCatalogContinuation(PackageProductCreator productPackageCreator, ContinuationImpl continuation) {
        super(continuation);
        this.creator = productPackageCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objCreatePackage = this.creator.createPackage(null, 0, 0.0d, 0.0d, null, null, 0L, null, null, null, null, null, this);
        // The suspension marker is passed up unchanged so the caller suspends as well; any other
        // return is boxed in a Result.
        return objCreatePackage == CoroutineSingletons.COROUTINE_SUSPENDED ? objCreatePackage : new Result(objCreatePackage);
    }
}
