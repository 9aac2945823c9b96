/*
 * Two restartable composables that first fill in defaulted arguments from a bitmask, then render.
 * renderSurface remembers a MutableBoolState whose target follows visible. It composes the popup
 * only while current or target is true, building PopupProperties and an AlertDialog whose body is
 * a ContentSlot lambda. renderSheet resolves visible, a colour scheme cached on the theme object,
 * the sheet state and the modifier, then hands everything to SheetContent.renderItem. Each one
 * registers a lambda with its original changed and defaults masks, so a later recomposition calls
 * it again with the same inputs.
 */
package app.ui.compose;

import app.animation.MutableBoolState;
import app.compose.Applier;
import app.compose.ComposeDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.EmptySlot;
import app.compose.MutableState;
import app.compose.Updater;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdaKt;
import app.store.ColorDefaults;
import app.store.ColorValue;
import app.store.Store;
import app.ui.dialog.AlertDialog;
import app.ui.dialog.SurfaceDefaults;
import app.ui.function.Function0;
import app.ui.function.Function2;
import app.ui.list.PopupProperties;
import streamhub.sync.CompositionLocals;
import app.ui.material.BottomSheetState;
import app.ui.modifier.Modifier;
import app.ui.modifier.Modifier2;
import app.ui.shape.ShapeDefaults;
import app.ui.state.Shape;
import app.ui.theme.ThemeTokenGroup;
import app.ui.theme.ThemeTokens;
import app.ui.view.ViewState;

public abstract class DialogHelper {

    /**
     * Shared instance substituted for the defaultValues argument when bit 32 of defaults is set,
     * so every defaulted call sees the same object.
     */
    public static final SurfaceDefaults defaultValues = new SurfaceDefaults(14);

    /**
     * Popup surface, composed while the visibility state's current or target value is true.
     *
     * @param changed  dirty bitmask of the parameters
     * @param defaults bitmask of the parameters that take their default value
     */
    public static final void renderSurface(
            boolean visible,
            Function0 onDismiss,
            Modifier2 modifier,
            long containerColor,
            Shape shape,
            SurfaceDefaults defaultValues,
            Store labelStyle,
            long color,
            float strokeWidth,
            float cornerRadius,
            ComposableLambda content,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composer$ = (ComposerImpl) composer;
        // This key opens the group that endRestartGroup closes below; every path through the
        // method reaches that call, so the group is always balanced.
        composer$.startRestartGroup(1725609375);
        // The visible slot gets 4 when the composer reports a change and 2 otherwise; for example
        // changed = 0 with a new visible value gives r = 4.
        int r = changed | (composer$.changed(visible) ? 4 : 2);
        // onDismiss is compared only when the caller left its two bits (48) clear, so a
        // caller-supplied answer is kept; a fixed mask is then ORed in.
        r = ((changed & 48) == 0 ? r | (composer$.changedInstance(onDismiss) ? 32 : 16) : r) | 0x32d80;
        // Because && short-circuits, labelStyle is not compared when defaults bit 64 marks it
        // defaulted; that case always contributes 524288.
        int capturedD = r |
            ((defaults & 64) == 0 && composer$.changed(labelStyle) ? 1048576 : 524288);
        int colorBits = capturedD | 4194304;
        // A defaulted strokeWidth sets both of its slot bits, since 100663296 = 67108864 +
        // 33554432; otherwise it is compared only when the caller left the slot clear.
        if ((defaults & 256) != 0) {
            colorBits |= 100663296;
        } else if ((changed & 100663296) == 0) {
            colorBits |= composer$.changed(strokeWidth) ? 67108864 : 33554432;
        }
        // cornerRadius follows the same pattern with defaults bit 512: 805306368 = 536870912 +
        // 268435456.
        if ((defaults & 512) != 0) {
            colorBits |= 805306368;
        } else if ((changed & 805306368) == 0) {
            colorBits |= composer$.changed(cornerRadius) ? 536870912 : 268435456;
        }
        // Bit 0 forces execution; otherwise the body runs unless the masked bits match the one
        // pattern in which nothing compared has changed, and a skip jumps to the group end.
        if (composer$.shouldExecute(colorBits & 1, (0x12492493 & colorBits) != 306783378)) {
            composer$.startDefaults();
            int dirty;
            // With bit 0 set and defaults still valid, the previously resolved values are reused,
            // so the defaults group is skipped rather than recomputed.
            if ((changed & 1) != 0 && !composer$.getDefaultsInvalid()) {
                composer$.skipToGroupEnd();
                // The wider clearing mask is chosen exactly when labelStyle is defaulted,
                // mirroring the choice made on the other branch.
                dirty = ((defaults & 64) != 0 ? colorBits & ~0x38e000 : colorBits & ~0xe000) & 0xfe3fffff;
            } else {
                // floatToRawIntBits(0.0f) is 0, so the packed value is 0L. In this branch each
                // parameter is replaced only when its bit in the defaults mask is set.
                if ((defaults & 8) != 0) {
                    containerColor = ((long) Float.floatToRawIntBits(0.0f) << 32) | (long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                }
                if ((defaults & 16) != 0) {
                    // A defaulted shape comes from the composer's remembered shape, so it stays
                    // stable across recompositions.
                    shape = ShapeDefaults.rememberShape(composer$);
                }
                int bits = colorBits & ~0xe000;
                if ((defaults & 64) != 0) {
                    float defaultStroke = DimensionDefaults.strokeWidth;
                    // A defaulted labelStyle is derived from the containerShape theme token
                    // through the composer.
                    labelStyle = RippleColorHelper.fromToken(ThemeTokens.containerShape, composer$);
                    bits = colorBits & ~0x38e000;
                }
                float defaultStroke = DimensionDefaults.strokeWidth;
                if ((defaults & 128) != 0) {
                    // A defaulted color is read from the current colour scheme's containerColor
                    // token.
                    color = ColorSchemes.currentColor(ThemeTokens.containerColor, composer$);
                }
                dirty = bits & 0xfe3fffff;
                if ((defaults & 256) != 0) {
                    strokeWidth = DimensionDefaults.strokeWidth;
                }
                cornerRadius = (defaults & 512) != 0 ? DimensionDefaults.cornerRadius : cornerRadius;
                if ((defaults & 4) != 0) {
                    modifier = Modifier.Empty;
                }
                if ((defaults & 32) != 0) {
                    defaultValues = DialogHelper.defaultValues;
                }
            }
            // endDefaults closes the startDefaults group on both branches, and it must do so
            // before the remembered slots below are read.
            composer$.endDefaults();

            // Remembered slots are matched by position, so the order here (state, then anchor
            // state, then view comparison, then props) has to stay the same on every composition
            // that reaches it.
            Object slot = composer$.rememberedValue();
            EmptySlot empty = ComposeDefaults.Empty;
            if (slot == empty) {
                slot = new MutableBoolState(false);
                composer$.updateRememberedValue(slot);
            }
            MutableBoolState state = (MutableBoolState) slot;
            // Only the target is written here; the surface stays composed while the current value
            // is still true even after visible turns false.
            state.target.setValue(visible);

            // When both values are false, an empty replace group with its own key stands in for
            // the popup, keeping the group structure distinct from the shown case.
            if (!(Boolean) state.current.getValue() && !(Boolean) state.target.getValue()) {
                composer$.startReplaceGroup(1166965571);
                composer$.endReplaceGroup(false);
            } else {
                composer$.startReplaceGroup(1165905588);
                Object anchorBounds = composer$.rememberedValue();
                if (anchorBounds == empty) {
                    // On first composition the mutable state is created holding a ColorValue built
                    // from ColorValue.DEFAULT, and the same state object is reused afterwards.
                    anchorBounds = Updater.mutableStateOf(new ColorValue(ColorValue.DEFAULT));
                    composer$.updateRememberedValue(anchorBounds);
                }
                MutableState anchorBoundsState = (MutableState) anchorBounds;

                ViewState view = (ViewState) composer$.consume(CompositionLocals.viewState);
                // The view is compared on every pass, so its slot is consumed whether or not props
                // ends up being rebuilt.
                boolean viewChanged = composer$.changed(view);
                Object props = composer$.rememberedValue();
                // Props are rebuilt only on first composition or when the view changes;
                // containerColor is captured at build time, so a change to it alone does not
                // rebuild them.
                if (viewChanged || props == empty) {
                    props = new PopupProperties(containerColor, view,
                            new OnStateChange(anchorBoundsState, 0));
                    composer$.updateRememberedValue(props);
                }
                // Only onDismiss's slot bits (dirty & 112) pass through from this call's mask,
                // combined with a fixed 3456. The content lambda captures the visibility state,
                // the anchor state and the resolved styling.
                AlertDialog.show((PopupProperties) props, onDismiss, defaultValues,
                        ComposableLambdaKt.composableLambda(-917492520, new ContentSlot(modifier, state, anchorBoundsState, shape, labelStyle, color, strokeWidth, cornerRadius, content), composer$),
                        composer$, (dirty & 112) | 3456, 0);
                composer$.endReplaceGroup(false);
            }
        } else {
            // A skipped call leaves the previous output in place.
            composer$.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the stored
        // lambda replays this call with the original changed and defaults, not the resolved
        // values.
        Applier scope = composer$.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new DialogContentLambda(visible, onDismiss, modifier, containerColor, shape, defaultValues, labelStyle, color, strokeWidth, cornerRadius, content, changed, defaults);
        }
    }

    /**
     * Sheet item wrapper; fills in the parameters flagged in {@code defaults} before composing the item.
     *
     * @param changed  dirty bitmask of the parameters
     * @param defaults bitmask of the parameters that take their default value
     */
    public static final void renderSheet(
            Function2 content,
            Function0 onDismiss,
            Modifier2 modifier,
            boolean visible,
            ColorScheme colorScheme,
            BottomSheetState sheetState,
            Composer composer,
            int changed,
            int defaults) {
        ComposerImpl composer$ = (ComposerImpl) composer;
        composer$.startRestartGroup(-532959117);
        // Unlike renderSurface, onDismiss is always compared here, whatever the caller's bits say.
        int withDismiss = changed | ((composer$.changedInstance(onDismiss) ? 32 : 16));
        int r;
        // A defaulted visible (bit 32) is never compared; otherwise 131072 marks a change and
        // 65536 marks none.
        if ((defaults & 32) != 0) {
            r = withDismiss | 0x36d80;
        } else {
            r = withDismiss | 28032 | (composer$.changed(visible) ? 131072 : 65536);
        }
        r |= 0x6c80000;
        // As in renderSurface, bit 0 forces execution, and the comparison against a fixed pattern
        // skips the call when nothing compared has changed.
        if (composer$.shouldExecute(r & 1, (0x2492493 & r) != 38347922)) {
            composer$.startDefaults();
            int dirty;
            if ((changed & 1) != 0 && !composer$.getDefaultsInvalid()) {
                composer$.skipToGroupEnd();
                dirty = r & ~0x380000;
            } else {
                if ((defaults & 32) != 0) {
                    // A defaulted visible becomes true.
                    visible = true;
                }
                float defaultStroke = DimensionDefaults.strokeWidth;
                dirty = r;
                // Defaults bits 4, 64 and 128 ask for the default modifier, colour set and sheet
                // state; a value the caller gave is kept.
                if ((defaults & 64) != 0) {
                    // The built scheme is cached on the consumed ThemeColors, so it is built only
                    // once per theme object. The three disabled colours are the base token colours
                    // with their alpha tokens applied.
                    ThemeColors scheme = (ThemeColors) composer$.consume(ColorSchemes.localScheme);
                    colorScheme = scheme.cachedColors;
                    if (colorScheme == null) {
                        colorScheme = new ColorScheme(
                                ColorSchemes.colorFor(scheme, ThemeTokenGroup.labelColor),
                                ColorSchemes.colorFor(scheme, ThemeTokenGroup.leadingColor),
                                ColorSchemes.colorFor(scheme, ThemeTokenGroup.trailingColor),
                                ColorDefaults.withAlpha(ColorSchemes.colorFor(scheme, ThemeTokenGroup.disabledLabelColor), ThemeTokenGroup.disabledLabelAlpha),
                                ColorDefaults.withAlpha(ColorSchemes.colorFor(scheme, ThemeTokenGroup.disabledLeadingColor), ThemeTokenGroup.disabledLeadingAlpha),
                                ColorDefaults.withAlpha(ColorSchemes.colorFor(scheme, ThemeTokenGroup.disabledTrailingColor), ThemeTokenGroup.disabledTrailingAlpha));
                        scheme.cachedColors = colorScheme;
                    }
                    // Clearing these bits marks the colour-scheme slot as not directly compared
                    // once it has been defaulted.
                    dirty = r & ~0x380000;
                }
                if ((defaults & 128) != 0) {
                    // A defaulted sheetState is taken from DimensionDefaults.contentPadding.
                    sheetState = DimensionDefaults.contentPadding;
                }
                if ((defaults & 4) != 0) {
                    modifier = Modifier.Empty;
                }
            }
            composer$.endDefaults();
            // 268435454 is 2^28 − 2, so the mask clears bit 0 and every bit from 28 upward before
            // passing the flags on.
            SheetContent.renderItem(content, onDismiss, modifier, visible, colorScheme, sheetState, composer$, dirty & 268435454);
        } else {
            composer$.skipToGroupEnd();
        }
        Applier scope = composer$.endRestartGroup();
        // When a scope exists, it re-invokes renderSheet with the caller's original masks, so the
        // defaults are resolved afresh each time.
        if (scope != null) {
            scope.updateScope = new ScaffoldLambda(
                    content, onDismiss, modifier, visible, colorScheme, sheetState, changed, defaults);
        }
    }

}
