/*
 * Resumes FolderDeleter.deleteByFolder: invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls deleteByFolder again with null and itself, returning the suspension marker or
 * the result in a Result.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class SaveProductContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FolderDeleter deleter;

    public SaveProductContinuation(FolderDeleter deleter, ContinuationImpl continuation) {
        super(continuation);
        this.deleter = deleter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objDeleteByFolder = this.deleter.deleteByFolder(null, this);
        // An identity check against COROUTINE_SUSPENDED decides between suspending and boxing.
        return objDeleteByFolder == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteByFolder : new Result(objDeleteByFolder);
    }
}
