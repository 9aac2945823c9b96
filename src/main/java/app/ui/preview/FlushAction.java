/*
 * A no-argument action that clears the view model's error and returns Unit. The stored index picks
 * a branch, but every index, including any above 1, makes the same clearError call.
 */
package app.ui.preview;

import app.viewmodel.MessagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlushAction implements Function0 {
    public final int index;
    public final MessagesViewModel repository;

    public FlushAction(MessagesViewModel repository, int i) {
        this.index = i;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.repository.clearError();
                break;
            case 1:
                this.repository.clearError();
                break;
            default:
                this.repository.clearError();
                break;
        }
        return Unit.INSTANCE;
    }
}
