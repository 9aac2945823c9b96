/*
 * Re-invokes one of two composables with stored arguments. Kind 0 calls SizeUtils.InfoHeader with
 * two strings, an ImageVector and two longs. Kind 1 calls W5_2.o with an r_2, two longs, a K_2 and
 * a List. Each constructor fixes kind from its parameter types, so the fields it fills match the
 * branch that reads them. p2 is ignored; the stored flags are used instead.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

import Q.W5_2;

import androidx.compose.runtime.Composer;
import U.y_2;

import app.ui.common.SizeUtils;

import g0.r_2;
import n0.K_2;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.Unit;

public final class ScreenWrapperLambda implements Function2 {
    public final Object element;
    public final long endOffset;
    public final long startOffset;
    public final Object style;
    public final Object params;
    public final int flags;
    public final int kind;

    /**
     * Always kind 1, so invoke takes the default branch, where startOffset and endOffset become
     * W5_2.o's second and third arguments in that order.
     */
    public ScreenWrapperLambda(r_2 element,
                        long startOffset,
                        long endOffset,
                        K_2 style,
                        List params,
                        int flags) {
        kind = 1;
        {
            this.element = element;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.style = style;
            this.params = params;
            this.flags = flags;
        }
    }

    /**
     * This constructor always sets kind 0, so the fields must hold two strings and an ImageVector.
     */
    public ScreenWrapperLambda(String element,
                        String style,
                        ImageVector params,
                        long startOffset,
                        long endOffset,
                        int flags) {
        kind = 0;
        {
            this.element = element;
            this.style = style;
            this.params = params;
            this.startOffset = startOffset;
            this.endOffset = endOffset;
            this.flags = flags;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p1;
                String infoLabel = (String) element;
                String primaryLabel = (String) style;
                ImageVector icon = (ImageVector) params;
                int changedInt = flags | 1;
                // Bit 0 is set on the stored flags before they pass through
                // y_2.updateChangedFlags, the same step the default branch takes.
                int forInt = y_2.updateChangedFlags(changedInt);
                SizeUtils.InfoHeader(infoLabel, primaryLabel, icon, startOffset, endOffset, composer, forInt);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here. Only the kind-1 constructor stores an r_2, a K_2
            // and a List, so only its instances get past these casts.
            default: {
                final Composer composer = (Composer) p1;
                r_2 modifier = (r_2) element;
                long buttonColor = startOffset;
                long borderColor = endOffset;
                K_2 onChange = (K_2) style;
                List items = (List) params;
                int changedInt = flags | 1;
                int forInt = y_2.updateChangedFlags(changedInt);
                W5_2.o(modifier, buttonColor, borderColor, onChange, items, composer, forInt);
                return Unit.INSTANCE;
            }
        }
    }
}
