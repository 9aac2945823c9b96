/*
 * Dispatches to one of six screen composables, each taking the stored NavController, the stored
 * String and the Composer given to invoke, with changed flags derived from the constant 1. The
 * selector picks the screen: 0 customer detail, 1 FolderScreen.showTitledScreen, 2 NamedScaffold,
 * 3 product detail, 4 ScreenTitleWithBack, and every other value ProductSearch. The call always
 * returns Unit.
 */
package app.assets.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import a.FolderScreen;
import androidx.navigation.NavController;
import app.ui.MessageScreens;
import app.ui.StreamHubScreens;
import app.ui.StreamHubScreensKt;
import kotlin.jvm.functions.Function2;
import app.ui.screens3.StringResources;

public final class IndexedAction2 implements Function2 {
    public final NavController target;
    public final String label;
    public final int selector;

    public IndexedAction2(NavController target, String label, int ignored, int selector) {
        this.selector = selector;
        this.target = target;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only 0 through 4 are matched explicitly, so 5 and any negative or larger selector all
        // render ProductSearch rather than failing.
        switch (selector) {
            case 0:
                // The cast throws ClassCastException if the first invoke argument is not a
                // Composer.
                StringResources.CustomerDetailScreen(target, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                FolderScreen.showTitledScreen(target, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                MessageScreens.NamedScaffold(target, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                StreamHubScreensKt.ProductDetailScreen(
                    target,
                    label,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            case 4:
                MessageScreens.ScreenTitleWithBack(target, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                StreamHubScreens.ProductSearch(target, label, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
