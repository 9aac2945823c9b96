/*
 * No-argument callback that clears the query on the held StreamHubViewModel and returns Unit.
 */
package app.ui.screens2;

import app.viewmodel.StreamHubViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final StreamHubViewModel target;

    public RefreshAction(StreamHubViewModel viewModel, int kind) {
        this.kind = kind;
        target = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        StreamHubViewModel viewModel = this.target;
        // Both branches call clearQuery, so kind has no effect on what happens.
        switch (kind) {
            case 0:
                viewModel.clearQuery();
                break;
            default:
                viewModel.clearQuery();
                break;
        }
        return Unit.INSTANCE;
    }
}
