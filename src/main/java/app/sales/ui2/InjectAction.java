/*
 * Listener holding one activity reference that forwards each context-available callback to that
 * activity's inject method.
 */
package app.sales.ui2;

import com.welrotro.streamhub.presentation.screens.sales.Hilt_SaleDetailsActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the activity's dependency injection once its context becomes available.
 */
public final class InjectAction implements OnContextAvailableListener {
    public final Hilt_SaleDetailsActivity activity;

    public InjectAction(Hilt_SaleDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context unused) {
        // The supplied Context is ignored; inject runs on the stored activity every time this
        // fires.
        this.activity.inject();
    }
}
