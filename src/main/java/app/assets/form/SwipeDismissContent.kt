/*
 * Draws a box whose background colour depends on the direction returned by dismissState.b(), and
 * caseIndex chooses one of five variants. Cases 0, 1 and 2 run the same code apart from the
 * integer given to V. Case 4 differs from them only in that integer and in the resource id passed
 * to R3.g_2.R. Case 3 also colours StartToEnd, aligns with the direction and may skip F3_2.b.
 * Every variant keeps the same order: early-return test, colour choice, modifier, layout calls,
 * content, and a closing p(true).
 */
package app.assets.form

import Q.F3_2
import Q.J0_2
import Q.K0_2
import Q.K6_2
import Q.L6_2
import Q.l7_2
import Q.m7_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.ComposerImpl as r_2
import y.i0_2

// Background drawn behind a row while it is swiped towards dismissal.
class SwipeDismissContent(@JvmField val dismissState: l7_2, @JvmField val caseIndex: Int) : (i0_2, m_2, Int) -> Unit {
    /**
     * caseIndex is fixed at construction; 0 to 3 each pick their own method, and any other value,
     * negative ones included, goes to invoke4.
     */
    override fun invoke(scope: i0_2, composer: m_2, flags: Int) {
        when (caseIndex) {
            0 -> invoke0(scope, composer, flags)
            1 -> invoke1(scope, composer, flags)
            2 -> invoke2(scope, composer, flags)
            3 -> invoke3(scope, composer, flags)
            else -> invoke4(scope, composer, flags)
        }
    }

    private fun invoke0(scope: i0_2, composer: m_2, flags: Int) {
        // The early return needs flags to have bit 0x10 set and bit 0x01 clear, for example 16 or
        // 48 (48 and 0x11 = 16) but not 17 or 0, and z() must also return true; every variant
        // opens with this same test.
        if ((flags and 0x11) == 16 && (composer as r_2).z()) {
            composer.Q()
            return
        }
        val direction = dismissState.b()
        val composerImpl = composer as r_2
        composerImpl.V(293575231)
        // EndToStart takes field y of the J0_2 obtained through j(K0_2.a); every other direction
        // gets n0.q_2.g.
        val color = if (direction == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).y else n0.q_2.g
        composerImpl.p(false)
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, (composerImpl.j(L6_2.a) as K6_2).d),
            12
        )
        val boxMeasure = y.o_2.d(g0.c_2.f, false)
        // Long.hashCode XORs the high and low 32 bits of T, so 0x100000002 gives 1 xor 2 = 3; this
        // int is compared with K() before the key-hash step below.
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.l()
        val modifierResult = g0.a_2.c(composerImpl, modifier)
        val constructor = E0.i_2.b
        composerImpl.Z()
        // S decides which one runs between Z and the A calls: either k, fed the constructor from
        // E0.i_2.b, or j0.
        if (composerImpl.S) composerImpl.k(constructor) else composerImpl.j0()
        // The A calls store the measure value, the l() result and the modifier result under
        // E0.i_2.f, e and d in that order; the a_2.t step between the second and third runs only
        // when S is set or K() differs from the hash.
        U.y_2.A(E0.i_2.f, composerImpl, boxMeasure)
        U.y_2.A(E0.i_2.e, composerImpl, compositionLocals)
        val setCompositeKeyHash = E0.i_2.g
        if (composerImpl.S || composerImpl.K() != hashCode)
            androidx.work.impl.a_2.t(hashCode, composerImpl, hashCode, setCompositeKeyHash)
        U.y_2.A(E0.i_2.d, composerImpl, modifierResult)
        // None of these arguments depend on direction, so in this variant only the background
        // colour reacts to the swipe; the p(true) that follows is the only one, with a single Z
        // call before it.
        F3_2.b(L1.b_2.C(), R3.g_2.R(composerImpl, 2131886529), null, (composerImpl.j(K0_2.a) as J0_2).z, composerImpl, 0, 4)
        composerImpl.p(true)
    }

    private fun invoke1(scope: i0_2, composer: m_2, flags: Int) {
        if ((flags and 0x11) == 16 && (composer as r_2).z()) {
            composer.Q()
            return
        }
        val direction = dismissState.b()
        val composerImpl = composer as r_2
        // This key is the only difference from invoke0, so an edit to invoke0, invoke1 or invoke2
        // has to be repeated in the other two for the cases to stay alike.
        composerImpl.V(1308944878)
        val color = if (direction == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).y else n0.q_2.g
        composerImpl.p(false)
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, (composerImpl.j(L6_2.a) as K6_2).d),
            12
        )
        val boxMeasure = y.o_2.d(g0.c_2.f, false)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.l()
        val modifierResult = g0.a_2.c(composerImpl, modifier)
        val constructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.S) composerImpl.k(constructor) else composerImpl.j0()
        U.y_2.A(E0.i_2.f, composerImpl, boxMeasure)
        U.y_2.A(E0.i_2.e, composerImpl, compositionLocals)
        val setCompositeKeyHash = E0.i_2.g
        if (composerImpl.S || composerImpl.K() != hashCode)
            androidx.work.impl.a_2.t(hashCode, composerImpl, hashCode, setCompositeKeyHash)
        U.y_2.A(E0.i_2.d, composerImpl, modifierResult)
        F3_2.b(L1.b_2.C(), R3.g_2.R(composerImpl, 2131886529), null, (composerImpl.j(K0_2.a) as J0_2).z, composerImpl, 0, 4)
        composerImpl.p(true)
    }

    private fun invoke2(scope: i0_2, composer: m_2, flags: Int) {
        if ((flags and 0x11) == 16 && (composer as r_2).z()) {
            composer.Q()
            return
        }
        val direction = dismissState.b()
        val composerImpl = composer as r_2
        composerImpl.V(1012841067)
        val color = if (direction == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).y else n0.q_2.g
        composerImpl.p(false)
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, (composerImpl.j(L6_2.a) as K6_2).d),
            12
        )
        val boxMeasure = y.o_2.d(g0.c_2.f, false)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.l()
        val modifierResult = g0.a_2.c(composerImpl, modifier)
        val constructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.S) composerImpl.k(constructor) else composerImpl.j0()
        U.y_2.A(E0.i_2.f, composerImpl, boxMeasure)
        U.y_2.A(E0.i_2.e, composerImpl, compositionLocals)
        val setCompositeKeyHash = E0.i_2.g
        if (composerImpl.S || composerImpl.K() != hashCode)
            androidx.work.impl.a_2.t(hashCode, composerImpl, hashCode, setCompositeKeyHash)
        U.y_2.A(E0.i_2.d, composerImpl, modifierResult)
        F3_2.b(L1.b_2.C(), R3.g_2.R(composerImpl, 2131886529), null, (composerImpl.j(K0_2.a) as J0_2).z, composerImpl, 0, 4)
        composerImpl.p(true)
    }

    private fun invoke3(scope: i0_2, composer: m_2, flags: Int) {
        if ((flags and 0x11) == 16 && (composer as r_2).z()) {
            composer.Q()
            return
        }
        val dismiss = dismissState
        // dismiss.b() is called anew for the colour, the alignment, the icon and the icon colour,
        // so each choice reads the direction on its own.
        val direction = dismiss.b()
        val composerImpl = composer as r_2
        composerImpl.V(-555733555)
        // StartToEnd gets the G_2.d constant passed through n0.q_2.b with 0.2f, while the icon
        // colour below uses that constant directly; directions other than EndToStart and
        // StartToEnd get n0.q_2.g.
        val color = if (direction == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).y
                    else if (direction == m7_2.StartToEnd) n0.q_2.b(n0.G_2.d(4283215696L), 0.2f)
                    else n0.q_2.g
        composerImpl.p(false)
        // Ordinals 0 and 1 each get their own alignment, and any later ordinal gets g0.c_2.e; the
        // other variants use g0.c_2.f for every direction, which here is only ordinal 1's choice.
        val alignment = when (dismiss.b().ordinal) {
            0 -> g0.c_2.d
            1 -> g0.c_2.f
            else -> g0.c_2.e
        }
        // Only ordinals 0 and 1 yield a value; for any other ordinal icon is null and F3_2.b is
        // skipped, which leaves the coloured box empty.
        val icon = when (dismiss.b().ordinal) {
            0 -> P3.b_2.u()
            1 -> L1.b_2.C()
            else -> null
        }
        val direction3 = dismiss.b()
        composerImpl.V(-555701924)
        val iconColor = if (direction3 == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).z
                        else if (direction3 == m7_2.StartToEnd) n0.G_2.d(4283215696L)
                        else n0.q_2.g
        composerImpl.p(false)
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, (composerImpl.j(L6_2.a) as K6_2).d),
            12
        )
        val boxMeasure = y.o_2.d(alignment, false)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.l()
        val modifierResult = g0.a_2.c(composerImpl, modifier)
        val constructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.S) composerImpl.k(constructor) else composerImpl.j0()
        U.y_2.A(E0.i_2.f, composerImpl, boxMeasure)
        U.y_2.A(E0.i_2.e, composerImpl, compositionLocals)
        val setCompositeKeyHash = E0.i_2.g
        if (composerImpl.S || composerImpl.K() != hashCode)
            androidx.work.impl.a_2.t(hashCode, composerImpl, hashCode, setCompositeKeyHash)
        U.y_2.A(E0.i_2.d, composerImpl, modifierResult)
        // This V is closed by p(false) whether or not the icon is drawn, so a null icon keeps the
        // V and p(false) counts equal, as with each earlier V in this method.
        composerImpl.V(-68194611)
        val iconRef = icon
        // Passes null where the other variants pass the R3.g_2.R result, and 48 where they pass 0.
        if (iconRef != null) F3_2.b(iconRef, null, null, iconColor, composerImpl, 48, 4)
        composerImpl.p(false)
        composerImpl.p(true)
    }

    private fun invoke4(scope: i0_2, composer: m_2, flags: Int) {
        if ((flags and 0x11) == 16 && (composer as r_2).z()) {
            composer.Q()
            return
        }
        val direction = dismissState.b()
        val composerImpl = composer as r_2
        composerImpl.V(-1384508167)
        val color = if (direction == m7_2.EndToStart) (composerImpl.j(K0_2.a) as J0_2).y else n0.q_2.g
        composerImpl.p(false)
        val modifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, color, (composerImpl.j(L6_2.a) as K6_2).d),
            12
        )
        val boxMeasure = y.o_2.d(g0.c_2.f, false)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val compositionLocals = composerImpl.l()
        val modifierResult = g0.a_2.c(composerImpl, modifier)
        val constructor = E0.i_2.b
        composerImpl.Z()
        if (composerImpl.S) composerImpl.k(constructor) else composerImpl.j0()
        U.y_2.A(E0.i_2.f, composerImpl, boxMeasure)
        U.y_2.A(E0.i_2.e, composerImpl, compositionLocals)
        val setCompositeKeyHash = E0.i_2.g
        if (composerImpl.S || composerImpl.K() != hashCode)
            androidx.work.impl.a_2.t(hashCode, composerImpl, hashCode, setCompositeKeyHash)
        U.y_2.A(E0.i_2.d, composerImpl, modifierResult)
        // Apart from the V key above, this resource id is the only difference from invoke0.
        F3_2.b(L1.b_2.C(), R3.g_2.R(composerImpl, 2131886789), null, (composerImpl.j(K0_2.a) as J0_2).z, composerImpl, 0, 4)
        composerImpl.p(true)
    }
}
