package app.ui.screens2;

import kotlin.jvm.functions.Function2;

import Q.Y7;

import R3.g_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

public final class EmptyScreenLambda implements Function2 {
    public static final EmptyScreenLambda INSTANCE = new EmptyScreenLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl snapshot;
        // When the low bits of changed equal 2 and z() holds, rendering is skipped and the
        // previous output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && (snapshot = (ComposerImpl) composer).z()) {
            snapshot.Q();
            return Unit.INSTANCE;
        }
        // 262142 in the last argument marks every optional argument as default except the first.
        Y7.c(
                g_2.R((Composer) composer, 2131886753),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (Composer) composer,
                0,
                0,
                262142
        );
        return Unit.INSTANCE;
    }
}
