/*
 * Supplies the bodies of many small composable pieces through one Function2 class. Each instance
 * carries a fixed index, and invoke switches on it to emit a text label from a string resource, an
 * icon, a lazily built vector icon, or the empty-state screen. The static slot fields give one
 * shared instance per index, and the ComposableLambdaImpl holders in this package wrap slots 0 to
 * 3. Every branch first honours the composer's skip request, then emits, and returns Unit. The two
 * vector branches build their image once and keep it in a static field on another class, so later
 * compositions reuse it.
 */
package app.sales.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose.Scaffold2;
import app.compose.IconComposables;
import app.compose.StringResources;
import app.compose.ColorDefaults;
import app.ui.compose.ColorSchemes;
import app.compose.ThemeColorScheme;
import app.compose.ImageVectorBuilder;
import app.compose.ImageVectorRef;
import app.compose.PathNodeBuilder;
import app.compose.SolidColorBrush;
import app.compose.VectorDefaults;
import app.compose.SizeUtils;
import app.compose.ContactScreen;
import app.compose.IconCacheHolder;
import app.compose.FolderScreen;
import app.ui.ScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconScreenLambda implements Function2 {
    /**
     * One shared instance per index, created at class load. Slot21, and any index outside 0 to 20,
     * reaches the default branch.
     */
    public static final IconScreenLambda slot0 = new IconScreenLambda(0);
    public static final IconScreenLambda slot1 = new IconScreenLambda(1);
    public static final IconScreenLambda slot2 = new IconScreenLambda(2);
    public static final IconScreenLambda slot3 = new IconScreenLambda(3);
    public static final IconScreenLambda slot4 = new IconScreenLambda(4);
    public static final IconScreenLambda slot5 = new IconScreenLambda(5);
    public static final IconScreenLambda slot6 = new IconScreenLambda(6);
    public static final IconScreenLambda slot7 = new IconScreenLambda(7);
    public static final IconScreenLambda slot8 = new IconScreenLambda(8);
    public static final IconScreenLambda slot9 = new IconScreenLambda(9);
    public static final IconScreenLambda slot10 = new IconScreenLambda(10);
    public static final IconScreenLambda slot11 = new IconScreenLambda(11);
    public static final IconScreenLambda slot12 = new IconScreenLambda(12);
    public static final IconScreenLambda slot13 = new IconScreenLambda(13);
    public static final IconScreenLambda slot14 = new IconScreenLambda(14);
    public static final IconScreenLambda slot15 = new IconScreenLambda(15);
    public static final IconScreenLambda slot16 = new IconScreenLambda(16);
    public static final IconScreenLambda slot17 = new IconScreenLambda(17);
    public static final IconScreenLambda slot18 = new IconScreenLambda(18);
    public static final IconScreenLambda slot19 = new IconScreenLambda(19);
    public static final IconScreenLambda slot20 = new IconScreenLambda(20);
    public static final IconScreenLambda slot21 = new IconScreenLambda(21);

    /**
     * Fixed for the instance's lifetime and read on every invoke to pick the branch, so one
     * instance always emits the same piece.
     */
    public final int index;

    public IconScreenLambda(int index) {
        this.index = index;
    }

    /**
     * The Compose runtime calls this with the composer and the boxed change flags. Each branch
     * casts the composer to ComposerImpl, so any other Composer implementation fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Only the low two bits feed the skip test. For example, a flag value of 6 gives 6 & 3 =
        // 2, which allows skipping, while 7 gives 3 and forces the body to run.
        int changed = (((Number) changedObj).intValue() & 3);
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // Every branch starts with this same test. When the bits equal 2 and the composer
                // reports it may skip, skipToGroupEnd keeps the previous output, and no string or
                // image is looked up.
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // In this text branch only the resolved string and the composer vary. The other
                // arguments are zeros, nulls and false, with the same trailing flag word used by
                // every text branch in this switch.
                Scaffold2.Text(StringResources.stringResource(composer, 2131886675), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 1: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Draws the ContactScreen.getIconF image with null in the second argument, unlike
                // cases 2 and 8, which pass a resolved string there.
                IconComposables.Icon(ContactScreen.getIconF(), null, null, 0, composer, 48, 12);
                return unit;
            }
            case 2: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Resolves the string during composition and passes it with the
                // ContactScreen.getIconC image. Case 8 makes exactly this same call.
                IconComposables.Icon(ContactScreen.getIconC(), StringResources.stringResource(composer, 2131886529), null, 0, composer, 0, 12);
                return unit;
            }
            case 3: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Case 0 and cases 3 to 6, 10 to 13, 15, 17 and 20 are text branches of the same
                // shape, differing only in the string resource they resolve.
                Scaffold2.Text(StringResources.stringResource(composer, 2131886632), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 4: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886717), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 5: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886633), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 6: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886738), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 7: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Same call shape as case 2, but the image comes from IconCacheHolder rather than
                // ContactScreen and the string resource is different.
                IconComposables.Icon(IconCacheHolder.getIconF(), StringResources.stringResource(composer, 2131886530), null, 0, composer, 0, 12);
                return unit;
            }
            case 8: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Duplicates case 2, so a change to either branch needs the other one checked too.
                IconComposables.Icon(ContactScreen.getIconC(), StringResources.stringResource(composer, 2131886529), null, 0, composer, 0, 12);
                return unit;
            }
            case 9: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Builds the rounded verified-user icon once and caches it.
                ImageVectorRef verifiedUserIcon = ContactScreen.verifiedUserIcon;
                // A null field means no earlier call has built the icon yet. The built image is
                // stored back on ContactScreen, so later calls skip the construction.
                if (verifiedUserIcon == null) {
                    // Both the size and the viewport are set to 24 by 24, and every path
                    // coordinate below falls inside that 24-unit square.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColorBrush fill = new SolidColorBrush(ColorDefaults.iconFill);
                    PathNodeBuilder path = new PathNodeBuilder(3);
                    path.moveTo(11.19F, 1.36F);
                    // Relative steps are offsets from the current point. From (11.19, 1.36) this
                    // step ends at (4.19, 4.47).
                    path.lineToRelative(-7.0F, 3.11F);
                    path.curveTo(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                    path.lineTo(3.0F, 11.0F);
                    // From (3, 11) this relative curve ends at (12, 23), and the next one returns
                    // to (21, 11). The two curves mirror each other about x = 12, for example
                    // control x 3.84 offset from 3 reaching 6.84 against 17.16.
                    path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                    path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                    path.lineTo(21.0F, 6.3F);
                    path.curveToRelative(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                    path.lineToRelative(-7.0F, -3.11F);
                    path.curveToRelative(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                    // Closing the first contour before the next moveTo keeps the outline and the
                    // inner mark as separate contours in one node list.
                    path.close();
                    // The second contour starts at (9.29, 16.29). A relative offset such as (5.88,
                    // -5.88) taken from (10, 14.17) reaches (15.88, 8.29).
                    path.moveTo(9.29F, 16.29F);
                    path.lineTo(6.7F, 13.7F);
                    path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.lineTo(10.0F, 14.17F);
                    path.lineToRelative(5.88F, -5.88F);
                    path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.lineToRelative(-6.59F, 6.59F);
                    path.curveToRelative(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    path.close();
                    // Both contours go into the builder as one path with the single solid fill
                    // from ColorDefaults.iconFill. Build runs after the path is added, so the
                    // image includes it.
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    verifiedUserIcon = builder.build();
                    // Storing the image here lets the null check above find it on the next call.
                    ContactScreen.verifiedUserIcon = verifiedUserIcon;
                }
                // Uses the cached or freshly built image with a resolved string and the same
                // trailing ints as cases 2 and 7.
                IconComposables.Icon(verifiedUserIcon, StringResources.stringResource(composer, 2131886719), null, 0, composer, 0, 12);
                return unit;
            }
            case 10: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886634), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 11: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886718), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 12: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886635), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 13: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886636), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 14: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Delegates the whole body to ScreensKt.EmptyStateScreen, passing only the
                // composer and a zero change flag.
                ScreensKt.EmptyStateScreen(composer, 0);
                return unit;
            }
            case 15: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886745), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 16: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Passes an empty string instead of null or a resource in the second argument,
                // plus the fixed ColorDefaults.defaultTint. Its trailing ints differ from those of
                // the other icon branches.
                IconComposables.Icon(ContactScreen.getIconB(), "", null, ColorDefaults.defaultTint, composer, 3120, 4);
                return unit;
            }
            case 17: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886751), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            case 18: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Reads the ThemeColorScheme from the composition local during composition and
                // passes its contentColor, so the icon follows whichever scheme an ancestor
                // provides. The cast fails if the local holds another type.
                IconComposables.Icon(ContactScreen.getIconF(), null, null, ((ThemeColorScheme) ((ComposerImpl) composer).consume(ColorSchemes.localColorScheme)).contentColor, composer, 48, 4);
                return unit;
            }
            case 19: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Same theme lookup as case 18, here with the FolderScreen image and a resolved
                // string.
                IconComposables.Icon(FolderScreen.getIcon(), StringResources.stringResource(composer, 2131886359), null, ((ThemeColorScheme) ((ComposerImpl) composer).consume(ColorSchemes.localColorScheme)).contentColor, composer, 0, 4);
                return unit;
            }
            case 20: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                Scaffold2.Text(StringResources.stringResource(composer, 2131886755), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return unit;
            }
            // Runs for index 21 and for any index not listed above.
            default: {
                if (changed == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return unit;
                }
                // Builds the rounded search icon once and caches it.
                ImageVectorRef searchIcon = SizeUtils.searchIcon;
                // Same lazy build-and-store pattern as case 9, here using the SizeUtils.searchIcon
                // field.
                if (searchIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColorBrush fill = new SolidColorBrush(ColorDefaults.iconFill);
                    PathNodeBuilder path = new PathNodeBuilder(3);
                    path.moveTo(15.5F, 14.0F);
                    // From (15.5, 14) this horizontal step lands at (14.71, 14), and the next
                    // relative line lands at (14.43, 13.73).
                    path.horizontalLineToRelative(-0.79F);
                    path.lineToRelative(-0.28F, -0.27F);
                    path.curveToRelative(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
                    path.curveToRelative(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
                    path.curveToRelative(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
                    path.curveToRelative(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
                    path.curveToRelative(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
                    path.lineToRelative(0.27F, 0.28F);
                    path.verticalLineToRelative(0.79F);
                    path.lineToRelative(4.25F, 4.25F);
                    path.curveToRelative(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
                    path.curveToRelative(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
                    // An absolute line back to the starting point (15.5, 14) before closing, so
                    // the first contour ends where it began.
                    path.lineTo(15.5F, 14.0F);
                    path.close();
                    // The second contour is a closed loop around (9.5, 9.5). The curve and the
                    // three reflective curves end at (5, 9.5), (9.5, 5), (14, 9.5) and back at
                    // (9.5, 14).
                    path.moveTo(9.5F, 14.0F);
                    path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                    path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                    path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fill);
                    searchIcon = builder.build();
                    SizeUtils.searchIcon = searchIcon;
                }
                // Null second argument and the same trailing ints as case 1.
                IconComposables.Icon(searchIcon, null, null, 0, composer, 48, 12);
                return unit;
            }
        }
    }
}
