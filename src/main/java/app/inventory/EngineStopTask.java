/*
 * Zero-argument callback bound to a PackageViewModel, with a mode fixed at construction that picks
 * the action. Mode 0 starts a save coroutine on the view model's scope; every other mode resets
 * the view model. Each call returns Unit.
 */
package app.inventory;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.PackageSaveSuspend;
import app.viewmodel.PackageViewModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class EngineStopTask implements Function0 {
    /**
     * 0 saves; 1, 2 and any other value share the reset path.
     */
    public final int mode;
    public final PackageViewModel setCodeWriter;

    public EngineStopTask(PackageViewModel packageViewModel, int i) {
        this.mode = i;
        this.setCodeWriter = packageViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PackageViewModel packageViewModel = this.setCodeWriter;
        switch (this.mode) {
            case 0:
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(packageViewModel);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Runs on Dispatchers.Default within viewModelScope, so invoke returns before the
                // save finishes and the save is cancelled if the view model is cleared.
                BuildersKt.launch(viewModelScope, defaultScheduler, CoroutineStart.DEFAULT, new PackageSaveSuspend(packageViewModel, null));
                return unit;
            case 1:
                packageViewModel.reset();
                return unit;
            case 2:
                packageViewModel.reset();
                return unit;
            default:
                packageViewModel.reset();
                return unit;
        }
    }
}
