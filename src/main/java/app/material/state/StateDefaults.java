/*
 * Builds a fixed table of shared style specs once at class load and offers a helper that evaluates
 * a spec through a ValueProvider. Twenty specs are ListContentHost instances, each built from 4, a
 * Flags and either a ValueMapper or a ValueSpec. Three are DualHandlers, for hover, focus and
 * press. evaluateOrFalse turns a missing spec or a null provider result into Boolean.FALSE, so
 * callers always get a non-null Object.
 */
package app.material.state;

import app.content.ListContentHost;
import app.navigation.Flags;
import app.ui.navgraph.ValueMapper;
import app.provider.Scope;
import app.provider.ValueProvider;

public abstract class StateDefaults {
    public static final ListContentHost alignSpec;
    public static final ListContentHost borderSpec;
    public static final ListContentHost clipSpec;
    public static final ListContentHost colorSpec;
    public static final ListContentHost dragSpec;
    public static final ListContentHost elevationSpec;
    public static final ListContentHost gapSpec;
    public static final DualHandler hoverHandler;
    public static final ListContentHost insetSpec;
    public static final ListContentHost marginSpec;
    public static final ListContentHost offsetSpec;
    public static final ListContentHost opacitySpec;
    public static final ListContentHost paddingSpec;
    public static final ListContentHost radiusSpec;
    public static final DualHandler focusHandler;
    public static final DualHandler pressHandler;
    public static final ListContentHost sizeSpec;
    public static final ListContentHost spacingSpec;
    public static final ListContentHost widthSpec;
    public static final ListContentHost heightSpec;
    public static final ListContentHost weightSpec;
    public static final ListContentHost scaleSpec;
    public static final ListContentHost shadowSpec;

    static {
    // In this block the 22 Flags values cover 3 to 24 with no repeats, the 16 ValueSpec values
    // cover 0 to 15 with no repeats, and the six ValueMapper values cover 24 to 29, so each spec
    // gets its own flags value.
    Flags sizeFlags = new Flags(3, (byte) 0);
    ValueMapper sizeMapper = new ValueMapper(25);
    // Every ListContentHost here is created with 4 as its first argument, and every Flags is built
    // with a zero byte as its second argument.
    sizeSpec = new ListContentHost(4, sizeFlags, sizeMapper);
    Flags paddingFlags = new Flags(10, (byte) 0);
    ValueSpec paddingValues = new ValueSpec(7);
    paddingSpec = new ListContentHost(4, paddingFlags, paddingValues);
    Flags marginFlags = new Flags(18, (byte) 0);
    ValueSpec marginValues = new ValueSpec(10);
    marginSpec = new ListContentHost(4, marginFlags, marginValues);
    Flags offsetFlags = new Flags(20, (byte) 0);
    ValueSpec offsetValues = new ValueSpec(11);
    offsetSpec = new ListContentHost(4, offsetFlags, offsetValues);
    Flags insetFlags = new Flags(21, (byte) 0);
    ValueSpec insetValues = new ValueSpec(12);
    insetSpec = new ListContentHost(4, insetFlags, insetValues);
    Flags spacingFlags = new Flags(8, (byte) 0);
    ValueSpec spacingValues = new ValueSpec(4);
    spacingSpec = new ListContentHost(4, spacingFlags, spacingValues);
    Flags widthFlags = new Flags(19, (byte) 0);
    ValueSpec widthValues = new ValueSpec(13);
    widthSpec = new ListContentHost(4, widthFlags, widthValues);
    Flags heightFlags = new Flags(22, (byte) 0);
    ValueSpec heightValues = new ValueSpec(14);
    heightSpec = new ListContentHost(4, heightFlags, heightValues);
    Flags radiusFlags = new Flags(23, (byte) 0);
    ValueSpec radiusValues = new ValueSpec(15);
    radiusSpec = new ListContentHost(4, radiusFlags, radiusValues);
    Flags alignFlags = new Flags(24, (byte) 0);
    ValueMapper alignMapper = new ValueMapper(24);
    alignSpec = new ListContentHost(4, alignFlags, alignMapper);
    Flags weightFlags = new Flags(4, (byte) 0);
    ValueMapper weightMapper = new ValueMapper(26);
    weightSpec = new ListContentHost(4, weightFlags, weightMapper);
    Flags gapFlags = new Flags(5, (byte) 0);
    ValueMapper gapMapper = new ValueMapper(27);
    gapSpec = new ListContentHost(4, gapFlags, gapMapper);
    Flags borderFlags = new Flags(6, (byte) 0);
    ValueMapper borderMapper = new ValueMapper(28);
    borderSpec = new ListContentHost(4, borderFlags, borderMapper);
    Flags colorFlags = new Flags(7, (byte) 0);
    ValueMapper colorMapper = new ValueMapper(29);
    colorSpec = new ListContentHost(4, colorFlags, colorMapper);
    Flags scaleFlags = new Flags(9, (byte) 0);
    ValueSpec scaleValues = new ValueSpec(0);
    scaleSpec = new ListContentHost(4, scaleFlags, scaleValues);
    Flags opacityFlags = new Flags(11, (byte) 0);
    ValueSpec opacityValues = new ValueSpec(1);
    opacitySpec = new ListContentHost(4, opacityFlags, opacityValues);
    Flags elevationFlags = new Flags(12, (byte) 0);
    ValueSpec elevationValues = new ValueSpec(2);
    elevationSpec = new ListContentHost(4, elevationFlags, elevationValues);
    // Hover is the only handler built from the shared DefaultHandlers and NoOpHandler singletons
    // instead of a fresh Flags and ValueSpec pair.
    hoverHandler = new DualHandler(DefaultHandlers.INSTANCE, NoOpHandler.INSTANCE);
    Flags focusFlags = new Flags(13, (byte) 0);
    ValueSpec focusValues = new ValueSpec(3);
    // Passing a Flags as the two-argument handler and a ValueSpec as the one-argument handler
    // requires Flags to implement Function2 and ValueSpec to implement Function1 from
    // app.ui.function.
    focusHandler = new DualHandler(focusFlags, focusValues);
    Flags pressFlags = new Flags(14, (byte) 0);
    ValueSpec pressValues = new ValueSpec(5);
    pressHandler = new DualHandler(pressFlags, pressValues);
    Flags dragFlags = new Flags(15, (byte) 0);
    ValueSpec dragValues = new ValueSpec(6);
    dragSpec = new ListContentHost(4, dragFlags, dragValues);
    Flags clipFlags = new Flags(16, (byte) 0);
    ValueSpec clipValues = new ValueSpec(8);
    clipSpec = new ListContentHost(4, clipFlags, clipValues);
    Flags shadowFlags = new Flags(17, (byte) 0);
    ValueSpec shadowValues = new ValueSpec(9);
    shadowSpec = new ListContentHost(4, shadowFlags, shadowValues);
    }

    /**
     * The provider is called only for a non-null spec, so a null spec returns FALSE without
     * touching the provider, even when the provider itself is null. A non-null spec whose provider
     * returns null also yields FALSE, and any other result is returned as is.
     */
    public static final Object evaluateOrFalse(Object spec, ValueProvider provider, Scope scope) {
        Object result = spec != null ? provider.provide(scope, spec) : null;
        return result != null ? result : Boolean.FALSE;
    }
}
