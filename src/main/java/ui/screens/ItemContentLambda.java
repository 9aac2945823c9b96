/*
 * Composable body for one item. It takes the outline from i4_2.a.g(), copies the current icon
 * state with offset as its first component, and hands W5_2.e an inner ItemContentBody made from
 * style and length. When the skip check passes it only jumps to the group end.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

import Q.W5_2;
import Q.c0_2;
import Q.i4_2;
import Q.j4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class ItemContentLambda implements Function2 {
    public final long offset;
    public final ImageVector style;
    public final long length;

    public ItemContentLambda(long offset, ImageVector style, long length) {
        this.offset = offset;
        this.style = style;
        this.length = length;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            j4_2 pathOutlineProvider = W5_2.O(i4_2.a.g(), composer);
            c0_2 iconState = W5_2.y(composer);
            long width = iconState.b;
            long height = iconState.c;
            long padding = iconState.d;
            // Only the first component changes; b, c and d carry over from the current state.
            c0_2 newIconState = iconState.a(offset, width, height, padding);
            // The inner body is rebuilt on each run with kind 0 and this object's style and
            // length.
            W5_2.e(null, pathOutlineProvider, newIconState, null, c0.e_2.e(-2053190919, new ItemContentBody(style, 0, length), composer), composer, 196608, 25);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
