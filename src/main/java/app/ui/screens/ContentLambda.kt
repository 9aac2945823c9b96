/*
 * Turns a single dateMillis value into one of several Compose UI fragments, chosen by the kind
 * fixed at construction. invoke never reads its first argument, casts the composer to both U.m_2
 * and U.r_2, and returns Unit. Kinds 0 and 1 make one Q.Y7.c call with dateMillis as the third
 * argument. Kind 3 wraps a new ContentLambda of kind 2 with the same dateMillis and passes it to
 * Q.W5_2.e, so kind 2's row renders inside kind 3's call. Kind 4 runs whatever function a
 * remembered slot holds. Kind 5 and every other kind share one column layout and differ only in
 * the label resource.
 */
package app.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import app.product.ui.ThemeDefaults
import app.ui.ScreensKt

/**
 * Both fields are set once and never reassigned, so an instance always takes the same branch. Kind
 * 3 is the only place in this file that builds another instance, and it forces kind 2.
 */
class ContentLambda(
    val dateMillis: Long,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * content is never read. Kinds 0, 1, 2, 5 and the default branch cast changed to Number, so
     * any other type throws there. Kinds 3 and 4 never read changed and do their work on every
     * call.
     */
    override fun invoke(content: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composer as U.m_2
                // The mask keeps bits 0 and 4, and the test passes only for 16. For example,
                // changed = 16 gives 16, changed = 17 gives 17 and changed = 0 gives 0, so only
                // the first of these reaches z(). If z() also returns true, the branch calls only
                // Q() and makes no Q.Y7.c call.
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    // This call and the one in kind 1 match argument for argument except for the
                    // resource id given to R3.g_2.R. If the argument layout changes, change both
                    // together.
                    Q.Y7.c(
                        R3.g_2.R(
                            composer,
                            2131886127
                        ), null, dateMillis, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138
                    )
                }
                return Unit
            }

            1 -> {
                val composer = composer as U.m_2
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    Q.Y7.c(
                        R3.g_2.R(
                            composer,
                            2131886126
                        ), null, dateMillis, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 262138
                    )
                }
                return Unit
            }

            2 -> {
                val composer = composer as U.m_2
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    // Row: icon, weighted text column and a trailing button
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(g0.o_2.b, 16f)
                    // The row passes 12f through y.j_2.g and gets 16f from the modifier above. The
                    // inner column uses neither value, so changing them moves only the row's own
                    // spacing.
                    val verticalAlignment = g0.c_2.t
                    val rowPolicy = y.g0_2.a(y.j_2.g(12f), verticalAlignment, composer, 54)
                    // The hash is taken before Z() so that the comparison below works on the value
                    // from before this node's work.
                    val rowKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = g0.a_2.c(composer, rowModifier)
                    val nodeFactory = E0.i_2.b
                    // Every layout in this class repeats the same order: Z(), then k(nodeFactory)
                    // when S is true or j0() when it is false, then U.y_2.A with the policy, the
                    // locals, the conditional hash step and the modifier. A new child should keep
                    // that order.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = E0.i_2.e
                    U.y_2.A(setLocals, composer, rowLocals)
                    val setKeyHash = E0.i_2.g
                    // a_2.t runs when S is true or K() differs from the saved hash. With S false
                    // and an equal K(), the step is skipped and the hash is not written again.
                    if (composerImpl.S || composerImpl.K() != rowKeyHash) {
                        androidx.work.impl.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composer, rowMaterialized)
                    val icon = L1.b_2.E()
                    val colorSchemeLocal = Q.K0_2.a
                    // The icon's color comes from field z of the value read through
                    // colorSchemeLocal. The title and subtitle read the same field, so these three
                    // elements change color together.
                    Q.F3_2.b(icon, null, null, (composerImpl.j(colorSchemeLocal) as Q.J0_2).z, composer, 48, 4)
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero")
                    }
                    // In Compose this is the element behind a weight of 1 with fill set. The text
                    // column therefore takes the row width left after the icon and the trailing
                    // button are measured.
                    val element = LayoutWeightElement(1.0f, true)
                    // The column reuses the nodeFactory and setter values captured for the row, so
                    // both nodes go through one shared set of objects.
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val columnKeyHash = U.y_2.r(composer)
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = g0.a_2.c(composer, element)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composer, columnPolicy)
                    U.y_2.A(setLocals, composer, columnLocals)
                    if (composerImpl.S || composerImpl.K() != columnKeyHash) {
                        androidx.work.impl.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    U.y_2.A(setModifier, composer, columnMaterialized)
                    val title = R3.g_2.R(composer, 2131886281)
                    val typographyLocal = Q.l8.a
                    // The title takes typography field h and weight T0.w_2.q. The subtitle below
                    // uses field k and passes null for the weight.
                    val titleStyle = (composerImpl.j(typographyLocal) as Q.k8).h
                    val titleWeight = T0.w_2.q
                    Q.Y7.c(
                        title, null, (composerImpl.j(colorSchemeLocal) as Q.J0_2).z, 0L, titleWeight, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 1572864, 0, 131002
                    )
                    val count = dateMillis
                    // dateMillis is treated as a count here. With 5, R3.g_2.Q gets the resource id
                    // and the array [5]. With 0 or any negative value, a different resource id is
                    // fetched through R3.g_2.R with no arguments.
                    val subtitle = if (count > 0L) {
                        // Each branch opens V() with its own key and calls p(false) before
                        // returning the text. The key shows which branch ran, and both branches
                        // leave the call count balanced.
                        composerImpl.V(-846032863)
                        val text = R3.g_2.Q(2131886280, arrayOf<Any?>(count), composer)
                        composerImpl.p(false)
                        text
                    } else {
                        composerImpl.V(-845891627)
                        val text = R3.g_2.R(composer, 2131886279)
                        composerImpl.p(false)
                        text
                    }
                    val subtitleStyle = (composerImpl.j(typographyLocal) as Q.k8).k
                    Q.Y7.c(
                        subtitle,
                        null,
                        (composerImpl.j(colorSchemeLocal) as Q.J0_2).z,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        subtitleStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // The value from l2.a_2.j is compared with U.l_2.a. Only on a match is Q.W7(3)
                    // built and stored with g0, so later calls reuse that stored click handler
                    // instead of building a new one.
                    var remembered = l2.a_2.j(composerImpl, true, 1612650248)
                    if (remembered == U.l_2.a) {
                        remembered = Q.W7(3)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    // The click handler goes first and ThemeDefaults.DefaultCardStyle goes in the
                    // ninth position. The other listed arguments are null or false.
                    Q.W5_2.c(
                        onClick, null, false, null, null, null,
                        null, null, ThemeDefaults.DefaultCardStyle, composer, 805306374, 510
                    )
                    // This p(true) follows both Z() calls made in this branch, one for the row and
                    // one for the column.
                    composerImpl.p(true)
                }
                return Unit
            }

            3 -> {
                val composer = composer as U.m_2
                // The modifier starts from g0.o_2.b, goes through c_2.c with 1.0f, then through
                // a_2.m with 16f and 8f.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.c(g0.o_2.b, 1.0f),
                    16f,
                    8f
                )
                val shapesLocal = Q.L6_2.a
                val composerImpl = composer as U.r_2
                // The shape is field d of the value read through shapesLocal, and the color passes
                // field y through Q.W5_2.z. A new kind-2 ContentLambda is made on every call and
                // handed to c0.e_2.e under a fixed key.
                Q.W5_2.e(
                    modifier,
                    (composerImpl.j(shapesLocal) as Q.K6_2).d,
                    Q.W5_2.z((composerImpl.j(Q.K0_2.a) as Q.J0_2).y, composer),
                    Q.W5_2.A(4f, 62),
                    c0.e_2.e(-2059443953, ContentLambda(dateMillis, 2), composer),
                    composer,
                    196614,
                    16
                )
                return Unit
            }

            4 -> {
                val composer = composer as U.m_2
                // Q.F0_2.h receives dateMillis before the slot is read. This is the only use of
                // dateMillis in this branch.
                Q.F0_2.h(dateMillis, composer)
                val composerImpl = composer as U.r_2
                // The slot is filled only when K() returns U.l_2.a. U.y_2.v(null) is then stored
                // with g0, so later calls get the same holder back.
                var remembered = composerImpl.K()
                if (remembered == U.l_2.a) {
                    remembered = U.y_2.v(null)
                    composerImpl.g0(remembered)
                }
                val contentState: U.b1_2 = remembered as U.d0_2
                val boxPolicy = y.o_2.d(g0.c_2.e, false)
                val keyHash = U.y_2.r(composer)
                val localMap = composerImpl.l()
                val materialized = g0.a_2.c(composer, g0.o_2.b)
                val nodeFactory = E0.i_2.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                U.y_2.A(E0.i_2.f, composer, boxPolicy)
                U.y_2.A(E0.i_2.e, composer, localMap)
                val setKeyHash = E0.i_2.g
                if (composerImpl.S || composerImpl.K() != keyHash) {
                    androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                U.y_2.A(E0.i_2.d, composer, materialized)
                // When the holder's value is null, the branch calls only V(-2101783313) and
                // p(false) and invokes nothing. Otherwise the stored function is called with the
                // composer and 0. Both paths run the same p(false) and p(true) afterwards.
                val boxContent = contentState.getValue() as Function2<Any?, Any?, Any?>?
                if (boxContent == null) {
                    composerImpl.V(-2101783313)
                } else {
                    composerImpl.V(-344894126)
                    boxContent.invoke(composer, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
                return Unit
            }

            5 -> {
                val composer = composer as U.m_2
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    // The 16f padding applies to the outer column. The bare modifier g0.o_2.b is
                    // reused for the row, the icon size and the spacer.
                    val padding = 16f
                    val emptyModifier = g0.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, padding)
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val columnKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = g0.a_2.c(composer, columnModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = E0.i_2.e
                    U.y_2.A(setLocals, composer, columnLocals)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != columnKeyHash) {
                        androidx.work.impl.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composer, columnMaterialized)

                    val verticalAlignment = g0.c_2.t
                    // This row passes y.j_2.a and the flag 48, while kind 2's row passes
                    // y.j_2.g(12f) and 54.
                    val rowPolicy = y.g0_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = U.y_2.r(composer)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = g0.a_2.c(composer, emptyModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composer, rowPolicy)
                    U.y_2.A(setLocals, composer, rowLocals)
                    if (composerImpl.S || composerImpl.K() != rowKeyHash) {
                        androidx.work.impl.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    U.y_2.A(setModifier, composer, rowMaterialized)

                    // The icon is sized at 18f through c_2.l. The y.c_2.c call with c_2.p at 8f
                    // then comes between the icon and the label.
                    Q.F3_2.b(
                        U2.g_2.s(), null, androidx.compose.foundation.layout.c_2.l(emptyModifier, 18f),
                        0L, composer, 432, 8
                    )
                    y.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(emptyModifier, 8f))

                    val label = R3.g_2.R(composer, 2131886240)
                    val typographyLocal = Q.l8.a
                    Q.Y7.c(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.j(typographyLocal) as Q.k8).m, composer, 0, 0, 131070
                    )
                    // This p(true) is the second close in this branch; it comes after the label
                    // and before the date text. The second Q.Y7.c call is therefore issued after
                    // it, while the first comes before it.
                    composerImpl.p(true)
                    // The date text is made from dateMillis with the literal pattern shown. It is
                    // computed on every call, not stored in a slot.
                    val formattedDate = ScreensKt.formatDate(
                        dateMillis,
                        "dd MMM yyyy"
                    )

                    val dateStyle = (composerImpl.j(typographyLocal) as Q.k8).j
                    // The date takes typography field j and weight T0.w_2.p. The label uses field
                    // m and no weight.
                    Q.Y7.c(
                        formattedDate, null, 0L, 0L, T0.w_2.p, 0L, null, 0L, 0, false, 0, 0,
                        dateStyle, composer, 1572864, 0, 131006
                    )
                    composerImpl.p(true)
                }

                return Unit
            }

            else -> {
                // Any kind outside 0 to 5 lands here, for example 6 or -1. The branch matches kind
                // 5 step for step apart from the label resource id.
                val composer = composer as U.m_2
                if (((changed as Number).toInt() and 0x11) == 16 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    val padding = 16f
                    val emptyModifier = g0.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(emptyModifier, padding)
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val columnKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = g0.a_2.c(composer, columnModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = E0.i_2.e
                    U.y_2.A(setLocals, composer, columnLocals)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != columnKeyHash) {
                        androidx.work.impl.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composer, columnMaterialized)

                    val verticalAlignment = g0.c_2.t
                    val rowPolicy = y.g0_2.a(y.j_2.a, verticalAlignment, composer, 48)
                    val rowKeyHash = U.y_2.r(composer)
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = g0.a_2.c(composer, emptyModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composer, rowPolicy)
                    U.y_2.A(setLocals, composer, rowLocals)
                    if (composerImpl.S || composerImpl.K() != rowKeyHash) {
                        androidx.work.impl.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    U.y_2.A(setModifier, composer, rowMaterialized)

                    Q.F3_2.b(
                        U2.g_2.s(), null, androidx.compose.foundation.layout.c_2.l(emptyModifier, 18f),
                        0L, composer, 432, 8
                    )
                    y.c_2.c(composer, androidx.compose.foundation.layout.c_2.p(emptyModifier, 8f))

                    val label = R3.g_2.R(composer, 2131886225)
                    val typographyLocal = Q.l8.a
                    Q.Y7.c(
                        label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.j(typographyLocal) as Q.k8).m, composer, 0, 0, 131070
                    )
                    composerImpl.p(true)
                    val formattedDate = ScreensKt.formatDate(
                        dateMillis,
                        "dd MMM yyyy"
                    )

                    val dateStyle = (composerImpl.j(typographyLocal) as Q.k8).j
                    Q.Y7.c(
                        formattedDate, null, 0L, 0L, T0.w_2.p, 0L, null, 0L, 0, false, 0, 0,
                        dateStyle, composer, 1572864, 0, 131006
                    )
                    composerImpl.p(true)
                }

                return Unit
            }
        }
    }

}
