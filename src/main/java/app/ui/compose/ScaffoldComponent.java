/*
 * Holds two composable layouts. ScrollableSection fills defaulted arguments, remembers an insets
 * provider for its content and draws a surface whose content is a ScaffoldContent. DrawItems wraps
 * each slot in a remembered lambda and hands them, together with a shared SlotHolder, to an
 * ItemsMeasurePolicy that a subcompose layout measures with. Both methods track argument changes
 * in packed flag words, skip when allowed, and set a restart block at group end that calls them
 * again with the same arguments.
 */
package app.ui.compose;

import app.bridge.FunctionHolder;
import app.compose.Applier;
import app.compose.ComposeDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.compose.EmptySlot;
import app.ui.function.Function1;
import app.ui.function.Function2;
import app.ui.screens.ComposableBlock;
import insets.InsetsProvider;
import lambda.ComposableLambda;
import lambda.ComposableLambdaKt;
import layout.Arrangement;
import layout.BorderStroke;
import layout.InsetsHolder;
import layout.PaddingFill;
import layout.UnionInsets;
import measure.InsetsCallbackElement;
import measure.SubcomposeHost;
import modifier.Modifier;
import modifier.Modifier2;
import modifier.ModifierKt;
import java.util.WeakHashMap;

public abstract class ScaffoldComponent {
    public static final float spacing = 16;

    /**
     * Each parameter owns a 3-bit slot in the flag word, from modifier in bits 1 to 3 up to params
     * in bits 25 to 27. The defaultMask bits mark the defaulted arguments: 1 for modifier, 2 for
     * first, 4 for second, 16 for fourth and 64 for containerColor.
     */
    public static final void ScrollableSection(Modifier2 modifier, Function2 first, Function2 second, Function2 third, Function2 fourth, int position, long containerColor, long contentColor, BorderStroke params, ComposableLambda content, Composer composer, int changed, int defaultMask) {
        Function2 slotThree;
        int $dirty;
        ComposerImpl i = (ComposerImpl) composer;
        i.startRestartGroup(-1211482744);
        // A defaulted argument is marked static without comparison. Otherwise the argument is
        // compared only when the caller left its slot empty, which sets 4 if it changed or 2 if
        // not, shifted into that argument's slot.
        if ((defaultMask & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            $dirty = changed | (i.changed(modifier) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= i.changedInstance(first) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 384) == 0) {
            $dirty |= i.changedInstance(second) ? 256 : 128;
        }
        // third, contentColor and params are never compared; they take their defaults whenever defaults are evaluated
        int $dirty2 = $dirty | 3072;
        if ((defaultMask & 16) != 0) {
            $dirty2 = $dirty | 27648;
        } else if ((changed & 24576) == 0) {
            $dirty2 |= i.changedInstance(fourth) ? 16384 : 8192;
        }
        // position is never compared; its slot is marked static, and it becomes 2 whenever
        // defaults are evaluated.
        $dirty2 |= 196608;
        // containerColor is compared only when no default is requested, so a defaulted color reads
        // as unchanged here and its slot is cleared later, once the theme value is looked up.
        if ((defaultMask & 64) == 0 && i.changed(containerColor)) {
            $dirty2 |= 1048576;
        } else {
            $dirty2 |= 524288;
        }
        // Fixed marks for the contentColor and params slots; both paths through the defaults block
        // clear them again.
        $dirty2 |= 37748736;
        // Passes the low bit and whether the masked flags differ from a fixed pattern, and when
        // shouldExecute returns false the whole body is skipped.
        if (i.shouldExecute($dirty2 & 1, (306783379 & $dirty2) != 306783378)) {
            i.startDefaults();
            // With the low bit set and defaults still valid, the default values are not recomputed
            // and the previous arguments are kept. The flag slots that computing defaults would
            // clear are still cleared here.
            if ((changed & 1) != 0 && !i.getDefaultsInvalid()) {
                i.skipToGroupEnd();
                if ((defaultMask & 64) != 0) {
                    $dirty2 &= -3670017;
                }
                $dirty2 &= -264241153;
                slotThree = third;
            } else {
                if ((defaultMask & 1) != 0) {
                    modifier = Modifier.DEFAULT;
                }
                if ((defaultMask & 2) != 0) {
                    first = DefaultSlots.FIRST;
                }
                if ((defaultMask & 4) != 0) {
                    second = DefaultSlots.SECOND;
                }
                slotThree = DefaultSlots.THIRD;
                if ((defaultMask & 16) != 0) {
                    fourth = DefaultSlots.FOURTH;
                }
                if ((defaultMask & 64) != 0) {
                    // The default container color is the background of the ThemeHolder read from
                    // ThemeLocal.LOCAL. contentColor is then derived from whichever container
                    // color is in effect.
                    containerColor = ((ThemeHolder) i.consume(ThemeLocal.LOCAL)).background;
                    $dirty2 &= -3670017;
                }
                contentColor = ThemeLocal.contentColorFor(containerColor, i);
                WeakHashMap viewMap = InsetsHolder.viewMap;
                // The default params is the union of the current system bar insets and display
                // cutout insets.
                params = new UnionInsets(Arrangement.current(i).systemBars, Arrangement.current(i).displayCutout);
                $dirty2 &= -264241153;
                position = 2;
            }
            i.endDefaults();
            // The InsetsProvider is rebuilt only when params changes, and the InsetsUpdater only
            // when the provider or params changes, so both keep their identity across runs with
            // equal inputs.
            boolean changed2 = i.changed(params);
            Object value = i.rememberedValue();
            EmptySlot invalid = ComposeDefaults.EMPTY;
            if (changed2 || value == invalid) {
                value = new InsetsProvider(params);
                i.updateRememberedValue(value);
            }
            InsetsProvider contentInsets = (InsetsProvider) value;
            boolean changed3 = i.changed(contentInsets) | i.changed(params);
            Object value2 = i.rememberedValue();
            if (changed3 || value2 == invalid) {
                value2 = new InsetsUpdater(contentInsets, params, 0);
                i.updateRememberedValue(value2);
            }
            FunctionHolder insets = PaddingFill.DEFAULT;
            // (dirty2 >> 12) & 896 moves the containerColor slot into slot 2, matching
            // containerColor's place as the third argument of SurfaceContainer.render. A changed
            // color (1048576) becomes 256 and an unchanged one (524288) becomes 128. When the
            // color came from the theme, its slot was cleared and 0 is passed.
            SurfaceContainer.render(ModifierKt.withElement(modifier, new InsetsCallbackElement((Function1) value2, 8)), null, containerColor, contentColor, 0.0f, 0.0f, ComposableLambdaKt.remember(848889571, new ScaffoldContent(position, first, content, slotThree, fourth, contentInsets, second), i), i, 12582912 | (($dirty2 >> 12) & 896), 114);
        } else {
            i.skipToGroupEnd();
            slotThree = third;
        }
        Applier endRestartGroup = i.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the possibly defaulted values, plus slotThree, which is
            // the caller's third on skip paths and the default after defaults ran, together with
            // the original changed and defaultMask.
            endRestartGroup.block = new ScrollableSectionRestart(modifier, first, second, slotThree, fourth, position, containerColor, contentColor, params, content, changed, defaultMask);
        }
    }

    /**
     * Every argument is compared here because there is no default mask, and the low bit of changed
     * is kept.
     */
    public static final void DrawItems(int tabIndex, Function2 canScrollForward2, ComposableLambda content, Function2 forwardArrow2, Function2 backIcon, BorderStroke params, Function2 end, Composer composer, int changed) {
        ComposerImpl i = (ComposerImpl) composer;
        i.startRestartGroup(-280287501);
        int $dirty = changed | (i.changed(tabIndex) ? 4 : 2) | (i.changedInstance(canScrollForward2) ? 32 : 16) | (i.changedInstance(content) ? 256 : 128) | (i.changedInstance(forwardArrow2) ? 2048 : 1024) | (i.changedInstance(backIcon) ? 16384 : 8192) | (i.changed(params) ? 131072 : 65536) | (i.changedInstance(end) ? 1048576 : 524288);
        if (i.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            // The SlotHolder is created on the first run only and then reused, and the content
            // wrapper and the measure policy share that same instance.
            Object ref$ObjectRef = i.rememberedValue();
            EmptySlot animateItemSpec = ComposeDefaults.EMPTY;
            if (ref$ObjectRef == animateItemSpec) {
                ref$ObjectRef = new SlotHolder();
                i.updateRememberedValue(ref$ObjectRef);
            }
            SlotHolder ref$ObjectRef2 = (SlotHolder) ref$ObjectRef;
            // Each wrapper lambda is rebuilt only when its own argument's slot reads changed, for
            // example (dirty & 112) == 32 for canScrollForward2. Unchanged arguments keep the same
            // wrapper instance and so do not force a new policy below.
            boolean changed2 = ($dirty & 112) == 32;
            Object value = i.rememberedValue();
            if (changed2 || value == animateItemSpec) {
                value = new ComposableLambda(605195056, new WrappedFunction(8, canScrollForward2), true);
                i.updateRememberedValue(value);
            }
            Function2 function2 = (Function2) value;
            boolean changed3 = ($dirty & 7168) == 2048;
            Object value2 = i.rememberedValue();
            if (changed3 || value2 == animateItemSpec) {
                value2 = new ComposableLambda(418899191, new WrappedFunction(7, forwardArrow2), true);
                i.updateRememberedValue(value2);
            }
            Function2 function22 = (Function2) value2;
            boolean changed4 = ($dirty & 57344) == 16384;
            Object value3 = i.rememberedValue();
            if (changed4 || value3 == animateItemSpec) {
                value3 = new ComposableLambda(338600263, new WrappedFunction(6, backIcon), true);
                i.updateRememberedValue(value3);
            }
            Function2 function23 = (Function2) value3;
            boolean addIcon = ($dirty & 896) == 256;
            Object value4 = i.rememberedValue();
            if (addIcon || value4 == animateItemSpec) {
                value4 = new ComposableLambda(-1776388365, new ComposableBlock(12, content, ref$ObjectRef2), true);
                i.updateRememberedValue(value4);
            }
            Function2 function24 = (Function2) value4;
            boolean checkout = ($dirty & 3670016) == 1048576;
            Object value5 = i.rememberedValue();
            if (checkout || value5 == animateItemSpec) {
                value5 = new ComposableLambda(-1731662488, new WrappedFunction(5, end), true);
                i.updateRememberedValue(value5);
            }
            Function2 function25 = (Function2) value5;
            // The policy is rebuilt when params or tabIndex changed or when any wrapper instance
            // differs from the last run; otherwise the remembered policy is reused.
            boolean measureChanged = (($dirty & 458752) == 131072) | i.changed(function2) | i.changed(function22) | i.changed(function23) | (($dirty & 14) == 4) | i.changed(function25) | i.changed(function24);
            Object value6 = i.rememberedValue();
            if (measureChanged || value6 == animateItemSpec) {
                ItemsMeasurePolicy policy = new ItemsMeasurePolicy(params, function2, function22, function23, tabIndex, function25, ref$ObjectRef2, function24);
                i.updateRememberedValue(policy);
                value6 = policy;
            }
            SubcomposeHost.layout(null, (Function2) value6, i, 0, 1);
        } else {
            i.skipToGroupEnd();
        }
        Applier endRestartGroup = i.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts through a kind 1 RenderDispatcher holding the same arguments.
            endRestartGroup.block = new RenderDispatcher(tabIndex, canScrollForward2, content, forwardArrow2, backIcon, params, end, changed);
        }
    }
}
