/*
 * Builds two nested nodes on each invocation with a composer. The outer node's modifier chain
 * takes verticalPadding and then contentPadding. The inner node is tagged "label" and hosts
 * content. Each node goes through the same steps: Z, then k or j0 depending on S, then four
 * U.y_2.A writes. The nodes are closed with p(true), inner node first.
 */
package app.ui.compose

/** Lays out [content] in a labelled row inside a padded container. */
class LabelledColumnLambda(
    val verticalPadding: Float,
    val contentPadding: y.b0_2,
    firstColor: Long,
    val content: c0.d_2,
    secondColor: Long,
) : Function2<U.m_2, Int, Unit> {

    override operator fun invoke(composer: U.m_2, changed: Int) {
        val composerImpl = composer as U.r_2
        // N's second argument is false only when the low two bits of changed equal 2. For example,
        // changed = 6 gives 6 and 3 = 2, so false, while changed = 1 gives true. When N returns
        // false, Q is the only call made.
        if (composerImpl.N(changed and 1, (changed and 3) != 2)) {
            val modifier = g0.o_2.b
            val containerModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.b(modifier, 0.0f, verticalPadding, 1),
                contentPadding,
            )
            // A new Q.H0_2 is created and passed to g0 only when K() returns U.l_2.a itself. Any
            // other returned object is used as the policy, and the cast below throws
            // ClassCastException if it is not a Q.H0_2.
            var measurePolicy = composerImpl.K()
            if (measurePolicy === U.l_2.a) {
                measurePolicy = Q.H0_2()
                composerImpl.g0(measurePolicy)
            }
            val containerPolicy = measurePolicy as Q.H0_2
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val nodeModifier = g0.a_2.c(composerImpl, containerModifier)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(E0.i_2.b)
            } else {
                composerImpl.j0()
            }
            U.y_2.A(E0.i_2.f, composerImpl, containerPolicy)
            U.y_2.A(E0.i_2.e, composerImpl, localMap)
            // E0.i_2.g is written when S is true or when K() differs from the hash taken before
            // the node was opened. With S false and an equal value, that write is skipped.
            if (composerImpl.S || composerImpl.K() != keyHash) {
                androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, E0.i_2.g)
            }
            U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
            composerImpl.V(-410471693)
            composerImpl.p(false)
            val labelModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.ui.layout.a_2.c(modifier, "label"),
                Q.F0_2.a,
                0,
            )
            // Unlike the outer policy, which is checked against the slot value first, the row
            // policy comes from y.g0_2.a afresh on every pass.
            val rowPolicy = y.g0_2.a(y.j_2.a, g0.c_2.t, composerImpl, 54)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocalMap = composerImpl.l()
            val rowNodeModifier = g0.a_2.c(composerImpl, labelModifier)
            composerImpl.Z()
            if (composerImpl.S) {
                composerImpl.k(E0.i_2.b)
            } else {
                composerImpl.j0()
            }
            U.y_2.A(E0.i_2.f, composerImpl, rowPolicy)
            U.y_2.A(E0.i_2.e, composerImpl, rowLocalMap)
            if (composerImpl.S || composerImpl.K() != rowKeyHash) {
                androidx.work.impl.a_2.t(rowKeyHash, composerImpl, rowKeyHash, E0.i_2.g)
            }
            U.y_2.A(E0.i_2.d, composerImpl, rowNodeModifier)
            // content runs with flags 0 only after all four inner writes. The two p(true) calls
            // then close the inner node and the outer node, in reverse of the order they were
            // opened.
            content.invoke(composerImpl, 0)
            composerImpl.p(true)
            composerImpl.V(-409588813)
            composerImpl.p(false)
            composerImpl.p(true)
        } else {
            composerImpl.Q()
        }
    }
}
