package app.inventory;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel.PackageSaveSuspend;
import app.viewmodel.PackageViewModel;

import kotlin.Unit;
import coroutinecore.CoroutineDispatchers;
import coroutinecore.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import lifecyclescope.CloseableCoroutineScope;
import scheduling.DefaultScheduler;
import scheduling.DispatcherDefault;

/**
 * Action on a PackageViewModel chosen by mode: 0 launches a save coroutine on the view model
 * scope, every other mode resets the view model.
 */
public final class EngineStopTask implements Function0 {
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
                // The save runs in the view model scope, so it is cancelled when the view model is
                // cleared.
                CloseableCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(packageViewModel);
                DefaultScheduler defaultScheduler = CoroutineDispatchers.FirebaseFonts;
                CoroutineLauncher.launch(viewModelScope, DispatcherDefault.initial, new PackageSaveSuspend(packageViewModel, null), 2);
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
