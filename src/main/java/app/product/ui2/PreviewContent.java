/*
 * A stateless two-argument composable body, reached through the single INSTANCE, that passes one
 * fixed string resource to Y7.c or calls Q() instead.
 */
package app.product.ui2;

import Q.Y7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    public PreviewContent() {
    }

    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Q() runs only when the low two bits of $changed equal 2 and z() returns true; for
        // example, $changed 6 gives 6 & 3 = 2. Any other value of the low bits always reaches
        // Y7.c.
        if ((!(($changed & 3) == 2) || !((ComposerImpl) $composer).z())) {
            Y7.c(R3.g_2.R($composer, 2131886623), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            ((ComposerImpl) $composer).Q();
        }
        return Unit.INSTANCE;
    }
}
