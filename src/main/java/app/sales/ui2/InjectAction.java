package app.sales.ui2;

import com.welrotro.streamhub.presentation.screens.sales.Hilt_SaleDetailsActivity;

import d.b_2;

/**
 * Runs the activity's dependency injection once its context becomes available.
 */
public final class InjectAction implements b_2 {
    /**
     * The activity whose injection this action triggers.
     */
    public final Hilt_SaleDetailsActivity activity;

    public InjectAction(Hilt_SaleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.activity.m_2 unused) {
        // The context argument is ignored; only the injection call matters.
        this.activity.inject();
    }
}
