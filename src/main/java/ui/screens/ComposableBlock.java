/*
 * Provides two composable bodies selected by kind. Each reads an outline from i4_2.a.h() and the
 * J0_2 value the composer holds for K0_2.a, then passes them to W5_2.e. Kind 0 copies W5_2.y's
 * icon state and uses ScreenLambdas.lightStyle. Any other kind derives the state from W5_2.z and
 * uses ContentLambdas.lightStyle. The two shared instances are wrapped by the darkStyle entries of
 * those holders.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

import Q.J0_2;
import Q.K0_2;
import Q.W5_2;
import Q.c0_2;
import Q.i4_2;
import Q.j4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import U.c1_2;

import kotlin.Unit;

public final class ComposableBlock implements Function2 {
    public final int kind;
    public ComposableBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When changed & 3 is 2 and the composer reports it can skip, skipToGroupEnd keeps
                // the earlier output instead of running the body again.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    j4_2 pathOutlineProvider = W5_2.O(i4_2.a.h(), composer);
                    c0_2 iconState = W5_2.y(composer);
                    c1_2 key = K0_2.a;
                    Object consumed = ((ComposerImpl) composer).consume(key);
                    J0_2 colorScheme = (J0_2) consumed;
                    // Copies the icon state with its first component replaced by colorScheme.r_3
                    // and b, c and d kept.
                    c0_2 newIconState = iconState.a(colorScheme.r_3, iconState.b, iconState.c, iconState.d);
                    W5_2.e(null, pathOutlineProvider, newIconState, null, ScreenLambdas.lightStyle, composer, 196608, 25);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    j4_2 pathOutlineProvider = W5_2.O(i4_2.a.h(), composer);
                    c1_2 key = K0_2.a;
                    ComposerImpl mComposer = (ComposerImpl) composer;
                    Object consumed = mComposer.consume(key);
                    J0_2 colorScheme = (J0_2) consumed;
                    // Unlike kind 0, the icon state is built by W5_2.z from colorScheme.h instead
                    // of by copying W5_2.y's state.
                    W5_2.e(null, pathOutlineProvider, W5_2.z(colorScheme.h, composer), null, ContentLambdas.lightStyle, composer, 196608, 25);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 instance, wrapped by ScreenLambdas.darkStyle.
     */
    public static final ComposableBlock defaultInstance = new ComposableBlock(0);

    /**
     * Kind 1 falls to the default branch; ContentLambdas.darkStyle wraps this instance.
     */
    public static final ComposableBlock previewInstance = new ComposableBlock(1);
}
