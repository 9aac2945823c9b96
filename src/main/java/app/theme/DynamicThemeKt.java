/*
 * Chooses the color scheme for a Compose theme and passes it, with fixed shapes and the shared
 * typography, to l4.b to render content. Two fallback schemes are built once from ColorTokens in
 * the static block. DynamicThemeContent may replace both flags from the Configuration. With
 * dynamic color on API 31 and up, it builds a scheme from system colors: through W5_2.C below API
 * 34, and through android.R.color system role resources from API 34. Below API 31, or with dynamic
 * color off, it uses a static scheme, and afterwards it stores an f7 holding its arguments on the
 * scope from composerImpl.r().
 */
package app.theme;

import G.g_2;

import Q.J0_2;
import Q.K0_2;
import Q.K6_2;
import Q.W5_2;
import Q.d8;
import Q.f7;
import Q.k8;
import Q.l4;

import U.m_2;
import U.r_2;
import U.w0_2;

import c0.d_2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Declared abstract with only static members, so callers use its fields and DynamicThemeContent
 * without creating an instance.
 */
public abstract class DynamicThemeKt {
    /**
     * Light fallback, chosen when the theme is light and either dynamic color is off or the device
     * runs below API 31. It is built once at class initialization and shared by every call.
     */
    public static final J0_2 lightColorScheme;
    /**
     * Dark counterpart of lightColorScheme, chosen under the same conditions when darkTheme is
     * true.
     */
    public static final J0_2 darkColorScheme;
    /**
     * The same shapes go to l4.b whether the colors come from the system or from ColorTokens.
     */
    public static final K6_2 shapes;

    static {
        // Light schemes go through K0_2.f and dark ones through K0_2.c, both here and in each
        // dynamic branch below, so keep that pairing when adding a scheme. Roles that have a light
        // token get their ColorTokens value. surfaceTint and the whole run from surfaceBright to
        // onTertiaryFixedVariant get 0L instead.
        lightColorScheme = K0_2.f(
                ColorTokens.primaryLight, /* primary */
                ColorTokens.onPrimaryLight, /* onPrimary */
                ColorTokens.primaryContainerLight, /* primaryContainer */
                ColorTokens.onPrimaryContainerLight, /* onPrimaryContainer */
                ColorTokens.inversePrimaryLight, /* inversePrimary */
                ColorTokens.secondaryLight, /* secondary */
                ColorTokens.onSecondaryLight, /* onSecondary */
                ColorTokens.secondaryContainerLight, /* secondaryContainer */
                ColorTokens.onSecondaryContainerLight, /* onSecondaryContainer */
                ColorTokens.tertiaryLight, /* tertiary */
                ColorTokens.onTertiaryLight, /* onTertiary */
                ColorTokens.tertiaryContainerLight, /* tertiaryContainer */
                ColorTokens.onTertiaryContainerLight, /* onTertiaryContainer */
                ColorTokens.backgroundLight, /* background */
                ColorTokens.onBackgroundLight, /* onBackground */
                ColorTokens.surfaceLight, /* surface */
                ColorTokens.onSurfaceLight, /* onSurface */
                ColorTokens.surfaceVariantLight, /* surfaceVariant */
                ColorTokens.onSurfaceVariantLight, /* onSurfaceVariant */
                0L, /* surfaceTint */
                ColorTokens.inverseSurfaceLight, /* inverseSurface */
                ColorTokens.inverseOnSurfaceLight, /* inverseOnSurface */
                ColorTokens.errorLight, /* error */
                ColorTokens.onErrorLight, /* onError */
                ColorTokens.errorContainerLight, /* errorContainer */
                ColorTokens.onErrorContainerLight, /* onErrorContainer */
                ColorTokens.outlineLight, /* outline */
                ColorTokens.outlineVariantLight, /* outlineVariant */
                ColorTokens.scrimLight, /* scrim */
                0L, /* surfaceBright */
                0L, /* surfaceContainer */
                0L, /* surfaceContainerHigh */
                0L, /* surfaceContainerHighest */
                0L, /* surfaceContainerLow */
                0L, /* surfaceContainerLowest */
                0L, /* surfaceDim */
                0L, /* primaryFixed */
                0L, /* primaryFixedDim */
                0L, /* onPrimaryFixed */
                0L, /* onPrimaryFixedVariant */
                0L, /* secondaryFixed */
                0L, /* secondaryFixedDim */
                0L, /* onSecondaryFixed */
                0L, /* onSecondaryFixedVariant */
                0L, /* tertiaryFixed */
                0L, /* tertiaryFixedDim */
                0L, /* onTertiaryFixed */
                0L, /* onTertiaryFixedVariant */
                -536346624, /* default-argument mask */
                65535
        );

        // Matches lightColorScheme slot for slot using the Dark tokens, with the same 0L slots and
        // the same two trailing values. A role added to one static scheme needs its counterpart
        // here to keep the two modes in step.
        darkColorScheme = K0_2.c(
                ColorTokens.primaryDark, /* primary */
                ColorTokens.onPrimaryDark, /* onPrimary */
                ColorTokens.primaryContainerDark, /* primaryContainer */
                ColorTokens.onPrimaryContainerDark, /* onPrimaryContainer */
                ColorTokens.inversePrimaryDark, /* inversePrimary */
                ColorTokens.secondaryDark, /* secondary */
                ColorTokens.onSecondaryDark, /* onSecondary */
                ColorTokens.secondaryContainerDark, /* secondaryContainer */
                ColorTokens.onSecondaryContainerDark, /* onSecondaryContainer */
                ColorTokens.tertiaryDark, /* tertiary */
                ColorTokens.onTertiaryDark, /* onTertiary */
                ColorTokens.tertiaryContainerDark, /* tertiaryContainer */
                ColorTokens.onTertiaryContainerDark, /* onTertiaryContainer */
                ColorTokens.backgroundDark, /* background */
                ColorTokens.onBackgroundDark, /* onBackground */
                ColorTokens.surfaceDark, /* surface */
                ColorTokens.onSurfaceDark, /* onSurface */
                ColorTokens.surfaceVariantDark, /* surfaceVariant */
                ColorTokens.onSurfaceVariantDark, /* onSurfaceVariant */
                0L, /* surfaceTint */
                ColorTokens.inverseSurfaceDark, /* inverseSurface */
                ColorTokens.inverseOnSurfaceDark, /* inverseOnSurface */
                ColorTokens.errorDark, /* error */
                ColorTokens.onErrorDark, /* onError */
                ColorTokens.errorContainerDark, /* errorContainer */
                ColorTokens.onErrorContainerDark, /* onErrorContainer */
                ColorTokens.outlineDark, /* outline */
                ColorTokens.outlineVariantDark, /* outlineVariant */
                ColorTokens.scrimDark, /* scrim */
                0L, /* surfaceBright */
                0L, /* surfaceContainer */
                0L, /* surfaceContainerHigh */
                0L, /* surfaceContainerHighest */
                0L, /* surfaceContainerLow */
                0L, /* surfaceContainerLowest */
                0L, /* surfaceDim */
                0L, /* primaryFixed */
                0L, /* primaryFixedDim */
                0L, /* onPrimaryFixed */
                0L, /* onPrimaryFixedVariant */
                0L, /* secondaryFixed */
                0L, /* secondaryFixedDim */
                0L, /* onSecondaryFixed */
                0L, /* onSecondaryFixedVariant */
                0L, /* tertiaryFixed */
                0L, /* tertiaryFixedDim */
                0L, /* onTertiaryFixed */
                0L, /* onTertiaryFixedVariant */
                -536346624, /* default-argument mask */
                65535
        );

        // Five values from g_2.a, built from 12, 16, 20, 24 and 32 in ascending order. K6_2 takes
        // them by position, so reordering these lines changes which slot gets which value.
        shapes = new K6_2(
                g_2.a(12),
                g_2.a(16),
                g_2.a(20),
                g_2.a(24),
                g_2.a(32)
        );
    }

    /**
     * Both boolean parameters can be overwritten before use. If the skip test below fails and bit
     * 0 of changed is clear (or composerImpl.x() is true), darkTheme is read from the
     * Configuration and dynamicColor becomes true, whatever the caller passed. changed itself is
     * never modified.
     */
    public static final void DynamicThemeContent(boolean darkTheme, boolean dynamicColor, d_2 content, m_2 composer, int changed) {
        // A composer that is not an r_2 throws ClassCastException here, before any other work.
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(424725394);
        // Left unassigned here. Each path through the else branch assigns it before l4.b reads it,
        // and Java's definite-assignment check enforces this, so a new branch that leaves it unset
        // will not compile.
        J0_2 finalColorScheme;
        // OR-ing with 0x32 forces bits 0x10 and 0x02, so after masking with 0x93 the result equals
        // 146 (0x92) only when bit 0x80 of changed is set and bit 0x01 is clear. For example,
        // changed = 0x80 gives 0xB2 & 0x93 = 0x92; changed = 0x81 gives 0x93, and changed = 0
        // gives 0x12. Through &&, z() is called only when the bit test passes. On this path only
        // Q() runs, and l4.b is not called.
        if (((changed | 0x32) & 0x93) == 146 && composerImpl.z()) {
            composerImpl.Q();
        } else {
            // S() here and q() below enclose the step that may replace the parameters, and both
            // branches of that step run between the two calls.
            composerImpl.S();
            // When bit 0 of changed is set and composerImpl.x() returns false, the caller's
            // darkTheme and dynamicColor are kept and Q() is called. x() is consulted only when
            // that bit is set; otherwise both flags are recomputed below.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.Q();
            } else {
                // Reads the current Configuration through composerImpl.j with
                // AndroidCompositionLocals_androidKt.a. Because of the cast, that lookup must
                // yield a Configuration.
                Configuration configuration = (Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a);
                // uiMode & 0x30 keeps the night-mode bits, and 32 (0x20) is
                // Configuration.UI_MODE_NIGHT_YES. For example, uiMode 0x21 gives 0x20, which is
                // dark; 0x11 gives 0x10, which is light; and an undefined night value of 0x00 also
                // gives light.
                darkTheme = (configuration.uiMode & 0x30) == 32;
                // On this path dynamicColor is forced to true. It can only be false when the
                // branch above kept the caller's flags.
                dynamicColor = true;
            }
            composerImpl.q();
            // V here is matched by p(false) once the scheme is chosen, so the whole color
            // selection runs between those two calls.
            composerImpl.V(1219915288);
            // Chooses between system-derived colors and the static ColorTokens schemes. When
            // dynamicColor is false, the SDK level is never read.
            if (dynamicColor) {
                int sdkInt = Build.VERSION.SDK_INT;
                // For example, SDK 30 falls to the static scheme for the current mode, SDK 33
                // reads a palette through W5_2.C, and SDK 34 or later reads each role from its own
                // android.R.color system resource.
                if (sdkInt >= 31) {
                    // The Context is fetched through composerImpl.j with
                    // AndroidCompositionLocals_androidKt.b only on the dynamic path, and every
                    // W5_2 call below uses it.
                    Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                    if (darkTheme) {
                        // Below API 34 the colors come from a single d8 returned by W5_2.C. The
                        // android.R.color system_* role resources were added in API 34 and are
                        // read only in the branch for 34 and up.
                        if (sdkInt < 34) {
                            // The light branch makes the same W5_2.C call; only the fields each
                            // branch picks from the d8 differ.
                            d8 darkPalette = W5_2.C(context);
                            // Several roles share one palette field: background, surface and
                            // surfaceDim all take s; onBackground, onSurface and inverseSurface
                            // take g; primary, surfaceTint and primaryFixedDim take x;
                            // surfaceVariant and outlineVariant take l. Only the four error roles
                            // are 0L. Unlike the static scheme, every other slot gets a palette
                            // field, and the trailing pair differs from both the static pair and
                            // the API 34 pair.
                            finalColorScheme = K0_2.c(
                                    darkPalette.x, /* primary */
                                    darkPalette.A, /* onPrimary */
                                    darkPalette.z, /* primaryContainer */
                                    darkPalette.w, /* onPrimaryContainer */
                                    darkPalette.y, /* inversePrimary */
                                    darkPalette.E, /* secondary */
                                    darkPalette.H, /* onSecondary */
                                    darkPalette.G, /* secondaryContainer */
                                    darkPalette.D, /* onSecondaryContainer */
                                    darkPalette.L, /* tertiary */
                                    darkPalette.O, /* onTertiary */
                                    darkPalette.N, /* tertiaryContainer */
                                    darkPalette.K, /* onTertiaryContainer */
                                    darkPalette.s, /* background */
                                    darkPalette.g, /* onBackground */
                                    darkPalette.s, /* surface */
                                    darkPalette.g, /* onSurface */
                                    darkPalette.l, /* surfaceVariant */
                                    darkPalette.i, /* onSurfaceVariant */
                                    darkPalette.x, /* surfaceTint */
                                    darkPalette.g, /* inverseSurface */
                                    darkPalette.o, /* inverseOnSurface */
                                    0L, /* error */
                                    0L, /* onError */
                                    0L, /* errorContainer */
                                    0L, /* onErrorContainer */
                                    darkPalette.j, /* outline */
                                    darkPalette.l, /* outlineVariant */
                                    darkPalette.u, /* scrim */
                                    darkPalette.m, /* surfaceBright */
                                    darkPalette.q, /* surfaceContainer */
                                    darkPalette.p, /* surfaceContainerHigh */
                                    darkPalette.n, /* surfaceContainerHighest */
                                    darkPalette.r, /* surfaceContainerLow */
                                    darkPalette.t, /* surfaceContainerLowest */
                                    darkPalette.s, /* surfaceDim */
                                    darkPalette.w, /* primaryFixed */
                                    darkPalette.x, /* primaryFixedDim */
                                    darkPalette.B, /* onPrimaryFixed */
                                    darkPalette.z, /* onPrimaryFixedVariant */
                                    darkPalette.D, /* secondaryFixed */
                                    darkPalette.E, /* secondaryFixedDim */
                                    darkPalette.I, /* onSecondaryFixed */
                                    darkPalette.G, /* onSecondaryFixedVariant */
                                    darkPalette.K, /* tertiaryFixed */
                                    darkPalette.L, /* tertiaryFixedDim */
                                    darkPalette.P, /* onTertiaryFixed */
                                    darkPalette.N, /* onTertiaryFixedVariant */
                                    62914560, /* default-argument mask */
                                    0
                            );
                        } else {
                            // Each role reads its own system resource through W5_2.H. The inverse
                            // roles cross modes: inversePrimary reads system_primary_light,
                            // inverseSurface reads system_surface_light and inverseOnSurface reads
                            // system_on_surface_light. The twelve fixed roles read the same
                            // suffix-free resources as the light branch, surfaceTint repeats
                            // system_primary_dark, and the error roles and scrim are 0L.
                            finalColorScheme = K0_2.c(
                                    W5_2.H(context, android.R.color.system_primary_dark), /* primary */
                                    W5_2.H(context, android.R.color.system_on_primary_dark), /* onPrimary */
                                    W5_2.H(context, android.R.color.system_primary_container_dark), /* primaryContainer */
                                    W5_2.H(context, android.R.color.system_on_primary_container_dark), /* onPrimaryContainer */
                                    W5_2.H(context, android.R.color.system_primary_light), /* inversePrimary */
                                    W5_2.H(context, android.R.color.system_secondary_dark), /* secondary */
                                    W5_2.H(context, android.R.color.system_on_secondary_dark), /* onSecondary */
                                    W5_2.H(context, android.R.color.system_secondary_container_dark), /* secondaryContainer */
                                    W5_2.H(context, android.R.color.system_on_secondary_container_dark), /* onSecondaryContainer */
                                    W5_2.H(context, android.R.color.system_tertiary_dark), /* tertiary */
                                    W5_2.H(context, android.R.color.system_on_tertiary_dark), /* onTertiary */
                                    W5_2.H(context, android.R.color.system_tertiary_container_dark), /* tertiaryContainer */
                                    W5_2.H(context, android.R.color.system_on_tertiary_container_dark), /* onTertiaryContainer */
                                    W5_2.H(context, android.R.color.system_background_dark), /* background */
                                    W5_2.H(context, android.R.color.system_on_background_dark), /* onBackground */
                                    W5_2.H(context, android.R.color.system_surface_dark), /* surface */
                                    W5_2.H(context, android.R.color.system_on_surface_dark), /* onSurface */
                                    W5_2.H(context, android.R.color.system_surface_variant_dark), /* surfaceVariant */
                                    W5_2.H(context, android.R.color.system_on_surface_variant_dark), /* onSurfaceVariant */
                                    W5_2.H(context, android.R.color.system_primary_dark), /* surfaceTint */
                                    W5_2.H(context, android.R.color.system_surface_light), /* inverseSurface */
                                    W5_2.H(context, android.R.color.system_on_surface_light), /* inverseOnSurface */
                                    0L, /* error */
                                    0L, /* onError */
                                    0L, /* errorContainer */
                                    0L, /* onErrorContainer */
                                    W5_2.H(context, android.R.color.system_outline_dark), /* outline */
                                    W5_2.H(context, android.R.color.system_outline_variant_dark), /* outlineVariant */
                                    0L, /* scrim */
                                    W5_2.H(context, android.R.color.system_surface_bright_dark), /* surfaceBright */
                                    W5_2.H(context, android.R.color.system_surface_container_dark), /* surfaceContainer */
                                    W5_2.H(context, android.R.color.system_surface_container_high_dark), /* surfaceContainerHigh */
                                    W5_2.H(context, android.R.color.system_surface_container_highest_dark), /* surfaceContainerHighest */
                                    W5_2.H(context, android.R.color.system_surface_container_low_dark), /* surfaceContainerLow */
                                    W5_2.H(context, android.R.color.system_surface_container_lowest_dark), /* surfaceContainerLowest */
                                    W5_2.H(context, android.R.color.system_surface_dim_dark), /* surfaceDim */
                                    W5_2.H(context, android.R.color.system_primary_fixed), /* primaryFixed */
                                    W5_2.H(context, android.R.color.system_primary_fixed_dim), /* primaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_primary_fixed), /* onPrimaryFixed */
                                    W5_2.H(context, android.R.color.system_on_primary_fixed_variant), /* onPrimaryFixedVariant */
                                    W5_2.H(context, android.R.color.system_secondary_fixed), /* secondaryFixed */
                                    W5_2.H(context, android.R.color.system_secondary_fixed_dim), /* secondaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_secondary_fixed), /* onSecondaryFixed */
                                    W5_2.H(context, android.R.color.system_on_secondary_fixed_variant), /* onSecondaryFixedVariant */
                                    W5_2.H(context, android.R.color.system_tertiary_fixed), /* tertiaryFixed */
                                    W5_2.H(context, android.R.color.system_tertiary_fixed_dim), /* tertiaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_tertiary_fixed), /* onTertiaryFixed */
                                    W5_2.H(context, android.R.color.system_on_tertiary_fixed_variant), /* onTertiaryFixedVariant */
                                    331350016, /* default-argument mask */
                                    0
                            );
                        }
                    } else {
                        // Light counterpart of the dark split above, with the same API 34
                        // boundary.
                        if (sdkInt < 34) {
                            // Same W5_2.C call as the dark branch; only the fields chosen below
                            // make this scheme light.
                            d8 lightPalette = W5_2.C(context);
                            // Built with K0_2.f. Shared fields: background, surface and
                            // surfaceBright take b; onBackground and onSurface take r; primary and
                            // surfaceTint take y; surfaceVariant and surfaceContainerHighest take
                            // g. Only the four error roles are 0L, and the trailing pair matches
                            // the dark call below API 34.
                            finalColorScheme = K0_2.f(
                                    lightPalette.y, /* primary */
                                    lightPalette.v, /* onPrimary */
                                    lightPalette.w, /* primaryContainer */
                                    lightPalette.B, /* onPrimaryContainer */
                                    lightPalette.x, /* inversePrimary */
                                    lightPalette.F, /* secondary */
                                    lightPalette.C, /* onSecondary */
                                    lightPalette.D, /* secondaryContainer */
                                    lightPalette.I, /* onSecondaryContainer */
                                    lightPalette.M, /* tertiary */
                                    lightPalette.J, /* onTertiary */
                                    lightPalette.K, /* tertiaryContainer */
                                    lightPalette.P, /* onTertiaryContainer */
                                    lightPalette.b, /* background */
                                    lightPalette.r, /* onBackground */
                                    lightPalette.b, /* surface */
                                    lightPalette.r, /* onSurface */
                                    lightPalette.g, /* surfaceVariant */
                                    lightPalette.l, /* onSurfaceVariant */
                                    lightPalette.y, /* surfaceTint */
                                    lightPalette.o, /* inverseSurface */
                                    lightPalette.d, /* inverseOnSurface */
                                    0L, /* error */
                                    0L, /* onError */
                                    0L, /* errorContainer */
                                    0L, /* onErrorContainer */
                                    lightPalette.k, /* outline */
                                    lightPalette.i, /* outlineVariant */
                                    lightPalette.u, /* scrim */
                                    lightPalette.b, /* surfaceBright */
                                    lightPalette.e, /* surfaceContainer */
                                    lightPalette.f, /* surfaceContainerHigh */
                                    lightPalette.g, /* surfaceContainerHighest */
                                    lightPalette.c, /* surfaceContainerLow */
                                    lightPalette.a, /* surfaceContainerLowest */
                                    lightPalette.h, /* surfaceDim */
                                    lightPalette.w, /* primaryFixed */
                                    lightPalette.x, /* primaryFixedDim */
                                    lightPalette.B, /* onPrimaryFixed */
                                    lightPalette.z, /* onPrimaryFixedVariant */
                                    lightPalette.D, /* secondaryFixed */
                                    lightPalette.E, /* secondaryFixedDim */
                                    lightPalette.I, /* onSecondaryFixed */
                                    lightPalette.G, /* onSecondaryFixedVariant */
                                    lightPalette.K, /* tertiaryFixed */
                                    lightPalette.L, /* tertiaryFixedDim */
                                    lightPalette.P, /* onTertiaryFixed */
                                    lightPalette.N, /* onTertiaryFixedVariant */
                                    62914560, /* default-argument mask */
                                    0
                            );
                        } else {
                            // Mirrors the dark API 34 call. inversePrimary, inverseSurface and
                            // inverseOnSurface read the _dark resources, and the fixed roles use
                            // the same suffix-free resources. surfaceTint repeats
                            // system_primary_light, the error roles and scrim are 0L, and the
                            // trailing pair equals the dark API 34 one.
                            finalColorScheme = K0_2.f(
                                    W5_2.H(context, android.R.color.system_primary_light), /* primary */
                                    W5_2.H(context, android.R.color.system_on_primary_light), /* onPrimary */
                                    W5_2.H(context, android.R.color.system_primary_container_light), /* primaryContainer */
                                    W5_2.H(context, android.R.color.system_on_primary_container_light), /* onPrimaryContainer */
                                    W5_2.H(context, android.R.color.system_primary_dark), /* inversePrimary */
                                    W5_2.H(context, android.R.color.system_secondary_light), /* secondary */
                                    W5_2.H(context, android.R.color.system_on_secondary_light), /* onSecondary */
                                    W5_2.H(context, android.R.color.system_secondary_container_light), /* secondaryContainer */
                                    W5_2.H(context, android.R.color.system_on_secondary_container_light), /* onSecondaryContainer */
                                    W5_2.H(context, android.R.color.system_tertiary_light), /* tertiary */
                                    W5_2.H(context, android.R.color.system_on_tertiary_light), /* onTertiary */
                                    W5_2.H(context, android.R.color.system_tertiary_container_light), /* tertiaryContainer */
                                    W5_2.H(context, android.R.color.system_on_tertiary_container_light), /* onTertiaryContainer */
                                    W5_2.H(context, android.R.color.system_background_light), /* background */
                                    W5_2.H(context, android.R.color.system_on_background_light), /* onBackground */
                                    W5_2.H(context, android.R.color.system_surface_light), /* surface */
                                    W5_2.H(context, android.R.color.system_on_surface_light), /* onSurface */
                                    W5_2.H(context, android.R.color.system_surface_variant_light), /* surfaceVariant */
                                    W5_2.H(context, android.R.color.system_on_surface_variant_light), /* onSurfaceVariant */
                                    W5_2.H(context, android.R.color.system_primary_light), /* surfaceTint */
                                    W5_2.H(context, android.R.color.system_surface_dark), /* inverseSurface */
                                    W5_2.H(context, android.R.color.system_on_surface_dark), /* inverseOnSurface */
                                    0L, /* error */
                                    0L, /* onError */
                                    0L, /* errorContainer */
                                    0L, /* onErrorContainer */
                                    W5_2.H(context, android.R.color.system_outline_light), /* outline */
                                    W5_2.H(context, android.R.color.system_outline_variant_light), /* outlineVariant */
                                    0L, /* scrim */
                                    W5_2.H(context, android.R.color.system_surface_bright_light), /* surfaceBright */
                                    W5_2.H(context, android.R.color.system_surface_container_light), /* surfaceContainer */
                                    W5_2.H(context, android.R.color.system_surface_container_high_light), /* surfaceContainerHigh */
                                    W5_2.H(context, android.R.color.system_surface_container_highest_light), /* surfaceContainerHighest */
                                    W5_2.H(context, android.R.color.system_surface_container_low_light), /* surfaceContainerLow */
                                    W5_2.H(context, android.R.color.system_surface_container_lowest_light), /* surfaceContainerLowest */
                                    W5_2.H(context, android.R.color.system_surface_dim_light), /* surfaceDim */
                                    W5_2.H(context, android.R.color.system_primary_fixed), /* primaryFixed */
                                    W5_2.H(context, android.R.color.system_primary_fixed_dim), /* primaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_primary_fixed), /* onPrimaryFixed */
                                    W5_2.H(context, android.R.color.system_on_primary_fixed_variant), /* onPrimaryFixedVariant */
                                    W5_2.H(context, android.R.color.system_secondary_fixed), /* secondaryFixed */
                                    W5_2.H(context, android.R.color.system_secondary_fixed_dim), /* secondaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_secondary_fixed), /* onSecondaryFixed */
                                    W5_2.H(context, android.R.color.system_on_secondary_fixed_variant), /* onSecondaryFixedVariant */
                                    W5_2.H(context, android.R.color.system_tertiary_fixed), /* tertiaryFixed */
                                    W5_2.H(context, android.R.color.system_tertiary_fixed_dim), /* tertiaryFixedDim */
                                    W5_2.H(context, android.R.color.system_on_tertiary_fixed), /* onTertiaryFixed */
                                    W5_2.H(context, android.R.color.system_on_tertiary_fixed_variant), /* onTertiaryFixedVariant */
                                    331350016, /* default-argument mask */
                                    0
                            );
                        }
                    }
                } else if (darkTheme) {
                    // Reached with dynamicColor true when sdkInt is below 31; the static dark
                    // scheme is used in place of system colors.
                    finalColorScheme = darkColorScheme;
                } else {
                    finalColorScheme = lightColorScheme;
                }
            } else if (darkTheme) {
                // Reached only when dynamicColor is false, which requires the caller's flags to
                // have been kept earlier, because the other path sets dynamicColor to true.
                finalColorScheme = darkColorScheme;
            } else {
                finalColorScheme = lightColorScheme;
            }
            composerImpl.p(false);
            // Reading TypographyKt.typography runs that class's static initializer on first
            // access, so its styles are built no later than the first composition that reaches
            // this line.
            k8 typography = TypographyKt.typography;
            // Runs only when the skip test fails; on a skipped pass, content is not handed to l4.b
            // at all.
            l4.b(
                    finalColorScheme,
                    shapes,
                    typography,
                    content,
                    composerImpl,
                    3504
            );
        }
        // Runs on both the skipped and the composed paths. When composerImpl.r() returns null,
        // nothing is stored.
        w0_2 scope = composerImpl.r();
        if (scope != null) {
            // The f7 captures darkTheme and dynamicColor after any replacement from the
            // Configuration, which may differ from the caller's values, along with content and the
            // unchanged changed.
            scope.d = new f7(darkTheme, dynamicColor, content, changed);
        }
    }
}
