/*
 * Resumes ProductFolderUpdater.updateFolder: invokeSuspend keeps the value it resumes with, marks
 * label with the sign bit and calls updateFolder again with two nulls and itself, forwarding the
 * suspension marker or a Result holding the return value.
 */
package app.product.usecase;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

import java.util.Iterator;

public final class ReadPagesContinuation extends ContinuationImpl {
    public ProductFolderUpdater folderUpdater;
    public String folderId;
    public Iterator iterator;
    public long updatedAt;
    public Object result;
    public int label;
    public final ProductFolderUpdater updater;

    public ReadPagesContinuation(ProductFolderUpdater productFolderUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.updater = productFolderUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objUpdateFolder = this.updater.updateFolder(null, null, this);
        // Returning COROUTINE_SUSPENDED unchanged lets the suspension reach the caller.
        return objUpdateFolder == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateFolder : new Result(objUpdateFolder);
    }
}
