/*
 * Dismiss and open callback whose behaviour is fixed by which constructor built it. Kind 0 asks
 * the view model's confirmChange whether moving to Closed is allowed; if so it launches a
 * CloseLauncher and returns TRUE either way. Kind 1 launches a SheetOpenEffect and returns Unit.
 */
package app.ui.compose;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import app.shop.navigation.SheetOpenEffect;
import app.ui.function.Function0;
import app.ui.util.Unit;

/** Callback whose kind selects which coroutine is launched in the scope. */
public final class DismissLauncher implements Function0 {
    public final int kind;
    public final CloseableState viewModel;
    public final CoroutineScope scope;

    /**
     * Both constructors take the same two types, so the argument order alone decides the kind:
     * view model first gives 0.
     */
    public DismissLauncher(CloseableState viewModel, CoroutineScope scope) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    /**
     * Scope first gives kind 1.
     */
    public DismissLauncher(CoroutineScope scope, CloseableState viewModel) {
        this.kind = 1;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                CloseableState vm = viewModel;
                if ((Boolean) vm.confirmChange.invoke(ItemState.Closed)) {
                    CloseLauncher spec = new CloseLauncher(vm, null);
                    CoroutineLauncher.launch(scope, null, spec, 3);
                }
                // TRUE is returned even when confirmChange refuses and nothing is launched.
                return Boolean.TRUE;
            }
            default: {
                SheetOpenEffect spec = new SheetOpenEffect(viewModel, null);
                CoroutineLauncher.launch(scope, null, spec, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
