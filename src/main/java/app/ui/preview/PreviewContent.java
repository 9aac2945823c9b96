/*
 * Seven shared instances, indices 0 to 6, back the preview lambdas in the preview holder classes.
 * invoke casts its first argument to Composer and its second to Number. Indices 0, 1 and 5 pass a
 * resource string to Y7.c. Indices 2, 3, 4 and the default pass an icon and a resource string to
 * F3_2.b. Every branch returns Unit.
 */
package app.ui.preview;

import Q.F3_2;
import Q.Y7;

import app.compose.Composer;
import app.compose.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content selected by index: either a text from a string resource or an icon
 * described by a string resource. Skips when the composer allows it.
 */
public final class PreviewContent implements Function2 {
    /**
     * Instances are immutable and keyed only by index, so the lambda wrappers can share them. The
     * names do not match the wrapper fields that point at them.
     */
    public static final PreviewContent buttonPreview = new PreviewContent(0);
    public static final PreviewContent chipPreview = new PreviewContent(1);
    public static final PreviewContent cardPreview = new PreviewContent(2);
    public static final PreviewContent dialogPreview = new PreviewContent(3);
    public static final PreviewContent sheetPreview = new PreviewContent(4);
    public static final PreviewContent menuPreview = new PreviewContent(5);
    public static final PreviewContent sectionPreview = new PreviewContent(6);

    public final int index;

    public PreviewContent(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    // The body is skipped only when the low two bits of the flags equal 2 and the
                    // composer is skipping. Flags 6 (binary 110) can skip, while 7 (binary 111)
                    // always draws. The cast to ComposerImpl happens only after the bit test
                    // passes, so another Composer type works unless the low bits are 2.
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Each text branch passes a different fixed resource id, read through
                        // R3.g_2.R with the current composer. The other arguments are the same in
                        // every text branch.
                        Y7.c(R3.g_2.R(composer, 2131886173), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Y7.c(R3.g_2.R(composer, 2131886532), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Icon branches pass the icon first and the resource string second. Index
                        // 2 takes its icon from Q6.a_2.F, index 3 and the default share L1.b_2.C,
                        // and index 4 uses L1.b_2.A.
                        F3_2.b(Q6.a_2.F(), R3.g_2.R(composer, 2131886530), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        F3_2.b(L1.b_2.C(), R3.g_2.R(composer, 2131886529), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        F3_2.b(L1.b_2.A(), R3.g_2.R(composer, 2131886533), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        Y7.c(R3.g_2.R(composer, 2131886538), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    }
                    return Unit.INSTANCE;
                }
            // Index 6 and any other value land here.
            default:
                {
                    Composer composer = (Composer) obj;
                    ComposerImpl composerImpl;
                    if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        F3_2.b(L1.b_2.C(), R3.g_2.R(composer, 2131886535), null, 0L, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
