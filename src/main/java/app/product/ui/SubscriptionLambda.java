/*
 * Renders the dashboard subscription banner for a stored Subscription inside Compose's
 * two-argument lambda form.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrotro.streamhub.domain.models.Subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLambda implements Function2 {
    // Selects which branch this lambda runs; both render the banner.
    public final int flags;
    public final Subscription subscription;

    public SubscriptionLambda(Subscription subscription, int padding, int flags) {
        this.flags = flags;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Subscription subscription = this.subscription;
        switch (this.flags) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardScreen.SubscriptionBanner(subscription, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DashboardScreen.SubscriptionBanner(subscription, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
