/*
 * Singleton composable body that shows a string resource through Y7.c, passing null, zero or false
 * for every other argument except the composer.
 */
package app.ui.screens2;

import O6.e_2;

import Q.Y7;

import R3.g_2;

import U.m_2;
import U.r_2;

import z6.p_2;

public final class EmptyScreenLambda implements e_2 {
    public static final EmptyScreenLambda INSTANCE = new EmptyScreenLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        r_2 snapshot;
        // When the low two bits of changed equal 2 and z() returns true, only Q() is called and no
        // text is emitted.
        if ((((Number) changed).intValue() & 3) == 2 && (snapshot = (r_2) composer).z()) {
            snapshot.Q();
            return p_2.a;
        }
        Y7.c(
                g_2.R((m_2) composer, 2131886753),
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
                (m_2) composer,
                0,
                0,
                262142
        );
        return p_2.a;
    }
}
