/*
 * Resumes ProfileViewModel.init: invokeSuspend records the resumed value, sets the sign bit of
 * label and calls init again with null and this continuation.
 */
package app.viewmodel;

import internal.ContinuationImpl;
import intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class LoadItemsContinuation extends ContinuationImpl {
    public ProfileViewModel receiver;
    public Object result;
    public int label;
    public final ProfileViewModel viewModel;

    public LoadItemsContinuation(ProfileViewModel profileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // lets the callee reuse this continuation
        this.label |= Integer.MIN_VALUE;
        Object objInit = this.viewModel.init(null, this);
        // COROUTINE_SUSPENDED is passed up unchanged; any other return is wrapped in a Result.
        return objInit == CoroutineSingletons.COROUTINE_SUSPENDED ? objInit : new Result(objInit);
    }
}
