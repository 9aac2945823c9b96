/*
 * Renders one of nine small composable bodies, picked by an integer variant fixed at construction.
 * Some draw a text label read from a string resource, two draw the fixed labels "Vinculado" and
 * "Manual", and two draw an icon tinted with the current color scheme's onSurfaceVariant. The
 * ComposableLambda holders in this package wrap all nine shared instances. The composer calls
 * invoke with itself and an integer of changed flags. Every branch starts with the same skip check
 * and returns Unit.INSTANCE, the value a Kotlin composable lambda must return.
 */
package app.inventory;

import app.animation.ContactScreen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.compose.CompositionLocalKey;
import app.icons.FolderScreen;
import app.text.StringResources;
import app.ui.compose.ColorScheme;
import app.ui.compose.ColorSchemes;
import app.ui.compose.Scaffold;
import app.ui.compose.Scaffold2;
import app.ui.state.ImageVectorRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountActionComposable implements Function2 {
    /**
     * Shared instances, one per variant. The only field is the final variant, so each instance
     * holds no per-composition state and can be reused by every holder that wraps it.
     */
    public static final AccountActionComposable VARIANT_0 = new AccountActionComposable(0);
    public static final AccountActionComposable VARIANT_1 = new AccountActionComposable(1);
    public static final AccountActionComposable VARIANT_2 = new AccountActionComposable(2);
    public static final AccountActionComposable VARIANT_3 = new AccountActionComposable(3);
    public static final AccountActionComposable VARIANT_4 = new AccountActionComposable(4);
    public static final AccountActionComposable VARIANT_5 = new AccountActionComposable(5);
    public static final AccountActionComposable VARIANT_6 = new AccountActionComposable(6);
    public static final AccountActionComposable VARIANT_7 = new AccountActionComposable(7);
    public static final AccountActionComposable VARIANT_8 = new AccountActionComposable(8);
    /**
     * Chooses the branch in invoke. Values 0 to 7 have their own cases; 8, or any other value,
     * falls to the default branch.
     */
    public final int variant;

    public AccountActionComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // If the low two bits of changed equal 2 and the composer reports it may skip,
                // skipToGroupEnd moves the composer past this group and nothing is emitted.
                // Otherwise the body draws again. For example, changed 2 with skipping true skips,
                // while changed 0 or 3 (3 & 3 is 3) always draws.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The label is looked up through the composer at draw time, then passed to
                    // Text with nulls and zeros for every styling argument.
                    Scaffold2.Text(StringResources.stringResource(composer, 2131886188), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Scaffold2.Text(StringResources.stringResource(composer, 2131886191), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A literal string rather than a resource, so this label stays the same
                    // whatever resources are loaded.
                    Scaffold2.Text("Vinculado", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same pattern as variant 2, with the literal label "Manual".
                    Scaffold2.Text("Manual", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Scaffold2.Text(StringResources.stringResource(composer, 2131886643), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Scaffold2.Text(StringResources.stringResource(composer, 2131886675), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The icon is passed null as its description. This is the only difference from
                    // variant 7.
                    ImageVectorRef icon = ContactScreen.getIcon();
                    CompositionLocalKey localColorScheme = ColorSchemes.LocalColorScheme;
                    // The tint comes from consuming LocalColorScheme on the composer, so it
                    // follows whichever ColorScheme is provided above this point in the tree.
                    Scaffold.Icon(icon, null, null, ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).onSurfaceVariant, composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ImageVectorRef icon = FolderScreen.getIcon();
                    // Unlike variant 6, this icon gets a description text read from a string
                    // resource.
                    String description = StringResources.stringResource(composer, 2131886359);
                    CompositionLocalKey localColorScheme = ColorSchemes.LocalColorScheme;
                    Scaffold.Icon(icon, description, null, ((ColorScheme) ((ComposerImpl) composer).consume(localColorScheme)).onSurfaceVariant, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Reached for variant 8 and for any value outside 0 to 7. It draws a resource
                    // label the same way cases 0, 1, 4 and 5 do.
                    Scaffold2.Text(StringResources.stringResource(composer, 2131886217), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
