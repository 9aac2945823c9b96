/*
 * Composable content for the sale-details activity, in two modes picked by $r8$classId. Mode 0
 * gets a Hilt-built SaleFormViewModel from the current ViewModelStoreOwner and remembers a
 * MutableState holding an initial Sale. It then runs a remembered SaleDetailsLoader, which is
 * handed that state, as an effect, and renders SaleDetailScreen with the Sale the state currently
 * holds. Any other id wraps a fresh mode 0 instance in a composable lambda and renders it inside
 * DynamicThemeContent, so the outer mode supplies the theme and the inner mode supplies the
 * screen.
 */
package app.sales.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.compose.ComposableBlocks;
import app.compose.ComposeDefaults;
import app.compose.ComposeRuntime;
import app.compose.EmptySlot;
import app.hilt.HiltFactory;
import app.lifecycle.ViewModelStoreOwners;
import app.viewmodel.SaleFormViewModel;
import app.ui.ScreensKt;
import app.ui.InboxScreen;
import app.ui.HomeScreen;
import app.theme.DynamicThemeKt;
import com.welrotro.streamhub.domain.models.Sale;
import com.welrotro.streamhub.presentation.screens.sales.SaleDetailsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaleDetailsScreen implements Function2 {
    public final int $r8$classId;
    /**
     * Used in the loader's change check and passed into the loader. The other mode hands it on to
     * the mode 0 instance it creates.
     */
    public final SaleDetailsActivity f$0;

    public SaleDetailsScreen(SaleDetailsActivity saleDetailsActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = saleDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // When this low-two-bits skip test passes, no view model, state or effect is
                // touched.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Two nested groups open here and close with the two end(false) calls after the
                // view model lookup. The counts must match, or the composer's group structure
                // breaks.
                composerImpl2.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = ViewModelStoreOwners.current(composerImpl2);
                // Composing without a ViewModelStoreOwner in scope fails here, before any factory
                // or view model lookup.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final HiltFactory createHiltViewModelFactory = InboxScreen.createHiltViewModelFactory(current, composerImpl2);
                composerImpl2.startReplaceableGroup(1729797275);
                // Default creation extras come from the owner when it offers them; otherwise the
                // empty extras are used.
                ViewModel viewModel = HomeScreen.viewModel(SaleFormViewModel.class, current, createHiltViewModelFactory, current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composerImpl2);
                composerImpl2.end(false);
                composerImpl2.end(false);
                SaleFormViewModel saleFormViewModel = (SaleFormViewModel) viewModel;
                composerImpl2.startReplaceGroup(1122573232);
                Object rememberedValue = composerImpl2.rememberedValue();
                EmptySlot emptySlot = ComposeDefaults.EMPTY;
                // The EMPTY sentinel means nothing is remembered yet at this position, as on the
                // first composition. Afterwards the same MutableState is returned.
                if (rememberedValue == emptySlot) {
                    // Initial Sale built from null and zero fields, shown until the state's value
                    // is replaced.
                    rememberedValue = ComposeRuntime.mutableStateOf(new Sale(null, null, null, null, null, null, null, 0, 0.0d, 0L, 0L, 0, null, 0, 0, 0L, 0L, 131071, null));
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState) rememberedValue;
                composerImpl2.end(false);
                composerImpl2.startReplaceGroup(1122575830);
                // A single | makes both checks run and record their values every time. The loader
                // is rebuilt when the activity instance or the view model differs from the last
                // composition.
                boolean changed = composerImpl2.changedInstance(this.f$0) | composerImpl2.changed(saleFormViewModel);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                if (changed || rememberedValue2 == emptySlot) {
                    rememberedValue2 = new SaleDetailsLoader(this.f$0, saleFormViewModel, mutableState, null);
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                composerImpl2.end(false);
                // The effect key is Unit.INSTANCE, which never changes, and the block is the
                // remembered loader.
                ComposeRuntime.effect((Function2) rememberedValue2, composerImpl2, Unit.INSTANCE);
                // Reading the state here ties this composition to it, so a new Sale value redraws
                // the screen.
                ScreensKt.SaleDetailScreen((Sale) mutableState.getValue(), composerImpl2, 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Wraps a fresh mode 0 instance in a composable lambda with a fixed key and
                    // renders it inside DynamicThemeContent, passing false for both boolean flags.
                    DynamicThemeKt.DynamicThemeContent(false, false, ComposableBlocks.composableLambda(-945115673, new SaleDetailsScreen(this.f$0, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
