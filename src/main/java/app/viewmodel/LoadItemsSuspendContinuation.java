/*
 * Resumes ProfileViewModel.syncUser: invokeSuspend keeps the value it is resumed with, sets the
 * sign bit of label and calls syncUser again with itself as the only argument.
 */
package app.viewmodel;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class LoadItemsSuspendContinuation extends ContinuationImpl {
    public ProfileViewModel loadingViewModel;
    public Object state;
    public ProfileViewModel syncingViewModel;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public LoadItemsSuspendContinuation(ProfileViewModel profileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objSyncUser = this.viewModel.syncUser(this);
        // A suspension marker goes straight back to the caller; a finished value is wrapped in a
        // Result.
        return objSyncUser == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncUser : new Result(objSyncUser);
    }
}
