/*
 * Composable content lambdas, each drawing one small status element in a stored color, with the
 * element chosen by kind: an icon from ContactScreen, text from one of two string resources, a
 * rounded error icon, a dash, or an empty 24-unit Box. Each branch reads Compose change flags from
 * the second argument and, when nothing changed and the composer allows it, jumps to the end of
 * its group instead of drawing. The error icon's vector is built on first use and kept in the
 * static field Closeables.cachedIcon, so later calls from any instance reuse it.
 */
package app.ui.screens;

import app.compose.Composer;
import app.compose.ComposerImpl;
import app.network.Closeables;
import app.ui.MessageScreens;
import app.ui.compose.PathBuilder;
import app.ui.compose.Scaffold;
import app.ui.compose.Scaffold2;
import contacts.ContactScreen;
import core.Unit;
import functions.Function2;
import graphics.ColorDefaults;
import graphics.ColorUtils;
import graphics.SolidColorBrush;
import layout.BoxKt;
import paths.PathBuilders;
import resources.StringResources;
import shapes.ColorConverter;
import ui.Modifier;
import vector.ImageVectorBuilder;
import vector.ImageVectorRef;
import vector.VectorDefaults;

public final class StatusIconLambda implements Function2 {
    /**
     * Chooses what invoke draws; kinds 0 to 4 each have a branch, and every other value takes the
     * default Box branch.
     */
    public final int kind;
    /**
     * Passed to whichever icon, text or Box call the chosen branch makes.
     */
    public final long color;

    public StatusIconLambda(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A branch skips only when the low two bits of the flags equal 2 and the composer
                // reports isSkipping. For example, flags 2 with isSkipping true returns at once,
                // while flags 0, 1 or 3 always draw.
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Draws the ContactScreen icon with content description "Delete" and the stored
                // color; the third argument is left null.
                Scaffold.icon(ContactScreen.getIcon(), "Delete", null, color, composer, 3120, 4);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text comes from a string resource read through the composer; apart from the
                // color, every styling argument is zero, null or false.
                Scaffold2.text(StringResources.getString(composer, 2131886367), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the rounded error icon once and caches it.
                ImageVectorRef icon = Closeables.cachedIcon;
                if (icon == null) {
                    // The four 24.0F arguments give a 24-by-24 drawing area, and the path
                    // coordinates below are written against it.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColorBrush brush = new SolidColorBrush(ColorDefaults.black);
                    // First subpath: a circle of radius 10 centred at (12, 12), traced from (12,
                    // 2) to (2, 12), on to (12, 22), to (22, 12) and back to (12, 2).
                    PathBuilder path = PathBuilders.startAt(12.0F, 2.0F);
                    path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                    path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                    path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                    path.close();
                    // Second subpath: a bar with rounded ends between x 11 and 13, from y 7 to y
                    // 13; it starts at (12, 13), rises along x 11 and comes back down along x 13.
                    path.moveTo(12.0F, 13.0F);
                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    path.lineTo(11.0F, 8.0F);
                    path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                    path.verticalLineToRelative(4.0F);
                    path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.close();
                    // Third subpath: a 2-by-2 square from (11, 15) to (13, 17), below the bar.
                    path.moveTo(13.0F, 17.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // All three subpaths go into a single path node list with a solid black brush
                    // before the vector is built.
                    ImageVectorBuilder.addPath(builder, path.nodes, brush);
                    icon = builder.build();
                    // Kept in the static field, so on later calls the null check fails and none of
                    // this runs again.
                    Closeables.cachedIcon = icon;
                }
                // Drawn with an empty content description and the stored color, like the Delete
                // icon in kind 0.
                Scaffold.icon(icon, "", null, color, composer, 3120, 4);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same as kind 1, but with a different string resource.
                Scaffold2.text(StringResources.getString(composer, 2131886370), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                // Here shouldExecute decides instead. changed is true unless the low two bits
                // equal 2, and the low bit goes in separately. For example, flags 3 gives changed
                // true and forceFlag 1; flags 2 gives changed false and forceFlag 0.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    // Draws the literal text "-" in the stored color.
                    Scaffold2.text("-", null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262138);
                } else {
                    // When shouldExecute returns false, the group is skipped, so nothing new is
                    // emitted.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Modifier chain from the inside out: Modifier.Companion and this size go to
                // c_2.l, the result is clipped to ColorConverter.shape, then a_2.b gets the stored
                // color and ColorUtils.rectangleShape; the Box has no children.
                float size = 24;
                BoxKt.Box(androidx.compose.foundation.a_2.b(MessageScreens.clip(androidx.compose.foundation.layout.c_2.l(Modifier.Companion,
                        size), ColorConverter.shape), color, ColorUtils.rectangleShape), composer, 0);
                return unit;
            }
        }
    }
}
