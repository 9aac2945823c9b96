/*
 * Holds theme default values and three helpers. rememberStateHolder keeps a StateHolder in the
 * composer across recompositions. ensureCache lazily builds bar colors and stores them on a
 * ThemeHolder. createMeasurePolicy builds insets from the current system bars and display cutout.
 * The static initializer sets defaultElevation.
 */
package app.ui.compose;

import app.animation.AnimationSpec2;
import app.animation.DecaySpec;
import app.compose.ComposeDefaults;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.ui.function.Function0;
import decay.DecayDefaults;
import layout.Arrangement;
import layout.InsetsHolder;
import layout.InsetsSides;
import layout.LimitedInsets;
import layout.UnionInsets;
import tokens.BarColorTokens;
import tokens.ColorTokens;
import tokens.ElevationTokens;
import tokens.MotionSpecs;
import tokens.PrimaryTokens;
import tokens.ShapeTokens;
import tokens.TypeTokens;
import java.util.WeakHashMap;

public abstract class ThemeDefaults {
    public static final float defaultPadding = PrimaryTokens.SIZE;
    /**
     * Same value as defaultPadding; both come from PrimaryTokens.SIZE.
     */
    public static final float defaultSpacing = ThemeDefaults.defaultPadding;
    public static final float defaultElevation;



    /**
     * Reads two remembered slots in a fixed order: first a factory that is created once and kept,
     * then the StateHolder itself.
     */
    public static StateHolder rememberStateHolder(StateConfig config, Composer composer) {
        Object value = ((ComposerImpl) composer).rememberedValue();

        Object factory = value;
        if (value == ComposeDefaults.EMPTY) {
            factory = new DefaultFactory(1);
            ((ComposerImpl) composer).updateRememberedValue(factory);
        }
        Function0 holder = (Function0) factory;
        AnimationSpec2 motionSpec = MotionKt.motionSpec(MotionSpecs.DefaultEffects, composer);

        DecaySpec decaySpec = DecayDefaults.remember(composer);

        // The StateHolder is rebuilt when config, the factory, the motion spec or the decay spec
        // differ from the previous run, or on the first run. Otherwise the same instance is
        // returned.
        boolean invalid = (((ComposerImpl) composer).changed(config) | ((ComposerImpl) composer).changed(holder)) |
                ((ComposerImpl) composer).changed(motionSpec) |
                ((ComposerImpl) composer).changed(decaySpec) | ((ComposerImpl) composer).changed(false);

        Object remembered = ((ComposerImpl) composer).rememberedValue();
        if (invalid || remembered == ComposeDefaults.EMPTY) {
            remembered = new StateHolder(config, motionSpec, decaySpec, holder);
            ((ComposerImpl) composer).updateRememberedValue(remembered);
        }
        return (StateHolder) remembered;
    }

    /**
     * Builds BarColors only on the first call for a given ThemeHolder, from six tokens in
     * constructor order, and stores the result there. Later calls return that stored instance.
     */
    public static BarColors ensureCache(ThemeHolder themeHolder) {
        BarColors cached = themeHolder.cachedBarColors;
        if (cached == null) {
            return themeHolder.cachedBarColors = new BarColors(
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.CONTAINER),
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.SCROLLED_CONTAINER),
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.NAVIGATION),
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.TITLE),
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.ACTION),
                    ThemeLocal.fromToken(themeHolder, BarColorTokens.SUBTITLE));
        }
        return cached;
    }



    /**
     * Despite its name, this returns insets: the union of system bar and display cutout insets,
     * limited to the sides given by InsetsSides.HORIZONTAL combined with 16.
     */
    public static LimitedInsets createMeasurePolicy(Composer composer) {
        WeakHashMap viewMap = InsetsHolder.viewMap;
        return new LimitedInsets(new UnionInsets(Arrangement.current(composer).systemBars, Arrangement.current(composer).displayCutout),
                InsetsSides.HORIZONTAL | 16);
    }

    static {
        int style = TypeTokens.STYLE;
        defaultElevation = ElevationTokens.DEFAULT;
        float alternate = ElevationTokens.ALTERNATE;
        int shape = ShapeTokens.SHAPE;
        int role = ColorTokens.ROLE;
    }
}
