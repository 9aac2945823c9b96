/*
 * Runs one of thirty rendering bodies behind a single two-argument function: switchId is fixed at
 * construction, firstArg and secondArg carry that body's inputs, and invoke receives p1 as the
 * composer and p2 as an int flags value. Each branch casts the three values to the types it needs,
 * so a switchId paired with arguments of other types throws ClassCastException. Branches open with
 * one of two guards on the flags and call Q() instead of drawing when the guard says so. Several
 * branches emit layout nodes through a shared Z() / k-or-j0 / setter / content / p(true) sequence.
 * Callback lambdas are stored with g0() and reused from K() until an input check reports a change.
 */
package app.ui.screens

import Q.F3_2
import Q.F7
import Q.J0_2
import Q.K0_2
import Q.K_2
import Q.L6_2
import Q.M1_2
import Q.O3_2
import Q.U3_2
import Q.V2_2
import Q.W5_2
import Q.W7
import Q.X6_2
import Q.Y7
import Q.Z2_2
import Q.d5_2
import Q.e6_2
import Q.g2_2
import Q.h1_2
import Q.h4_2
import Q.i4_2
import Q.k8
import Q.p5_2
import Q.z7
import R.t0_2
import T.U_2
import U.b1_2
import U.d0_2
import app.sales.ui2.E_2
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Tag
import java.io.File
import app.viewmodel.N
import app.viewmodel.t1
import app.viewmodel.x0_2
import y.b0_2
import y.g0_2
import y.j0_2

/** Composable content lambdas; [switchId] selects which one runs. */
@Suppress("UNCHECKED_CAST")
class ComposableBlock(@JvmField val switchId: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : Function2<Any?, Any?, Any?> {

    // Column with the tag's name field and its color picker.
    private fun renderTagForm(composerArg: Any?, changedArg: Any?): Any {
        // Called from branch 28 of invoke, which passes its composer and flags unchanged; no other
        // call appears in this class.
        val composer = composerArg as U.m_2
        // Flags whose low two bits equal 2 allow the early exit when z() is true. For example,
        // flags 6 gives 6 and 3 = 2, so z() is consulted, while flags 7 gives 3 and always draws
        // the column.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as U.r_2).z()) {
            composer.Q()
        } else {
            val spacing = y.j_2.g(16)
            // firstArg must be a Tag and secondArg a two-argument function, or these casts throw.
            // Both the name and the color callbacks are built from the same onTagChange.
            val tag = firstArg as Tag
            val onTagChange = secondArg as Function2<*, *, *>
            val columnPolicy = y.t_2.a(spacing, g0.c_2.v, composer, 6)
            // The key hash is read before the node is emitted because it is compared against K()
            // after the setters run.
            val keyHash = U.y_2.r(composer)
            val composerImpl = composer as U.r_2
            val localMap = composerImpl.l()
            val nodeModifier = g0.a_2.c(composer, g0.o_2.b)
            val nodeFactory = E0.i_2.b
            // Node emission follows a fixed order: Z(), then k(nodeFactory) or j0(), then the
            // U.y_2.A setters, the content, and the closing p(true). Branches 2, 6, 7, 12, 13 and
            // 14 repeat the same order.
            composerImpl.Z()
            // S alone decides the path: when it is true a node is created from nodeFactory with
            // k(), otherwise j0() is called.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.j0()
            }
            // The three U.y_2.A calls give E0.i_2.f the column policy, E0.i_2.e the local map, and
            // later E0.i_2.d the node modifier built from g0.o_2.b.
            U.y_2.A(E0.i_2.f, composer, columnPolicy)
            U.y_2.A(E0.i_2.e, composer, localMap)
            val setKeyHash = E0.i_2.g
            // The key hash goes through setKeyHash only when S is true or K() returns a value that
            // differs from keyHash, so an unchanged hash skips the write.
            if (composerImpl.S || composerImpl.K() != keyHash) {
                androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            U.y_2.A(E0.i_2.d, composer, nodeModifier)
            val name = tag.name
            // The V() call with a fixed key is paired with p(false) at 89, and the remember step
            // for the name callback sits between them.
            composerImpl.V(-1060225721)
            val nameListenerChanged = composerImpl.f(onTagChange)
            var rememberedName = composerImpl.K()
            val empty = U.l_2.a
            // X5.y_2(9, onTagChange) is rebuilt only when f(onTagChange) is true or K() yields the
            // U.l_2.a sentinel. Otherwise the object from K() is reused, so the field gets the
            // same callback instance across passes.
            if (nameListenerChanged || rememberedName === empty) {
                rememberedName = X5.y_2(9, onTagChange)
                composerImpl.g0(rememberedName)
            }
            val onNameChange = rememberedName as Function1<*, *>
            composerImpl.p(false)
            T1.j_2.h(name, null, onNameChange, false, "Nombre", null, null, 0, 0, composer, 196608, 0, 4058)
            val color = tag.color
            composerImpl.V(-1060219481)
            // The color callback takes the same onTagChange but uses 10 where the name callback
            // uses 9. The two slots are separate, yet both are rebuilt whenever onTagChange
            // changes.
            val colorListenerChanged = composerImpl.f(onTagChange)
            var rememberedColor = composerImpl.K()
            if (colorListenerChanged || rememberedColor === empty) {
                rememberedColor = X5.y_2(10, onTagChange)
                composerImpl.g0(rememberedColor)
            }
            val onColorChange = rememberedColor as Function1<*, *>
            composerImpl.p(false)
            T1.x_2.b(color, onColorChange, composer, 0)
            // The p(true) call pairs with the Z() at 66, as in every branch that emits a node.
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Every path casts p1 to U.m_2 and p2 to Number, so a non-Number p2 throws. A switchId outside
     * 0..28, including a negative one, reaches the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {

        // These three values are read once per call. rowScope goes to the row content in branches
        // 7 and 13, modifier is the starting modifier for most layouts, and empty is the sentinel
        // that K() results are compared against.
        val rowScope = j0_2.a
        val modifier = g0.o_2.b
        val empty = U.l_2.a

        when (switchId) {
            // T1.j_2.h receives the state's current value cast to String, plus a ValueChangeLambda
            // built from the view model and valueState with tag 0.
            0 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val viewModel = firstArg as N
                val valueState = secondArg as d0_2
                // This is the first guard style: the early exit happens only when the low two bits
                // are 2 and z() is true, and then Q() runs and nothing else is called.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // valueState.value must hold a String, since a null or other type throws here
                // before any drawing.
                val value = valueState.value as String
                val composerImpl = composer as U.r_2
                composerImpl.V(589184534)
                val viewModelChanged = composerImpl.h(viewModel)
                var remembered = composerImpl.K()
                // The lambda is rebuilt only when h(viewModel) is true or K() returns empty.
                // valueState is captured at build time but is not part of this check.
                if (viewModelChanged || remembered === empty) {
                    remembered = ValueChangeLambda(viewModel, valueState, 0)
                    composerImpl.g0(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                composerImpl.p(false)
                T1.j_2.h(value, null, onValueChange, false, R3.g_2.R(composerImpl, 2131886383), null, null, 0, 0, composerImpl, 0, 0, 4058)
                return Unit
            }
            // W5_2.w is called with a remembered ActionLambda(0, context, onDone) as its first
            // argument and ComposableLambdas.buttonContent as its content.
            1 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val onDone = secondArg as Function0<*>
                val context = firstArg as Context
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val composerImpl = composer as U.r_2
                composerImpl.V(-176548257)
                // The `or` operator evaluates both h(context) and f(onDone) on every pass. With
                // ||, f(onDone) would be skipped whenever h(context) returned true.
                val inputsChanged = composerImpl.h(context) or composerImpl.f(onDone)
                var remembered = composerImpl.K()
                if (inputsChanged || remembered === empty) {
                    remembered = ActionLambda(0, context, onDone)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                W5_2.w(onClick, null, false, null, null, null, ComposableLambdas.buttonContent, composerImpl, 805306368, 510)
                return Unit
            }
            // This branch draws a box whose modifier is modifier padded by the b0_2 in firstArg,
            // and invokes the secondArg content inside it with flags 0.
            2 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, firstArg as b0_2)
                val content = secondArg as Function2<Any?, Any?, Any?>
                // The box policy comes from y.o_2.d(g0.c_2.a, false); branches 6 and 12 build the
                // same policy.
                val boxPolicy = y.o_2.d(g0.c_2.a, false)
                // Here the key hash comes from U.y_2.r(composer), while branches 6, 7 and 12 to 14
                // use composerImpl.T.hashCode() instead.
                val keyHash = U.y_2.r(composer)
                val composerImpl = composer as U.r_2
                val localMap = composerImpl.l()
                val nodeModifier = g0.a_2.c(composer, paddedModifier)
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
                U.y_2.A(E0.i_2.d, composer, nodeModifier)
                // The content runs after all four setters and before p(true), so it executes
                // inside the box node just emitted.
                content.invoke(composer, 0)
                composerImpl.p(true)
                return Unit
            }
            3 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // The polygon lives in the static field i4_2.n, so it is shared by every instance
                // and every call after the first.
                val shapeCompanion = i4_2.a
                var polygon = i4_2.n
                // Built once and cached in the static field.
                if (polygon == null) {
                    // The first argument of each h4_2 packs two floats into one Long: the first
                    // float's raw bits are shifted into the high 32 bits and the second's fill the
                    // low 32. For 0.5f the high word is 0x3F000000. The 0xffffffffL mask stops a
                    // negative second value's sign extension from overwriting the high word.
                    polygon = g2_2.f(
                        shapeCompanion,
                        listOf(
                            h4_2(
                                (0.723f.toRawBits().toLong() shl 32) or (0.884f.toRawBits().toLong() and 0xffffffffL),
                                T1.c_2(0.394f, 2)
                            ),
                            h4_2(
                                (0.5f.toRawBits().toLong() shl 32) or (1.099f.toRawBits().toLong() and 0xffffffffL),
                                T1.c_2(0.398f, 2)
                            )
                        ),
                        6,
                        12
                    ).b()
                    // After this store, later calls skip straight to W5_2.O with the cached
                    // polygon.
                    i4_2.n = polygon
                }
                val shape = W5_2.O(polygon, composer)
                val colors = W5_2.y(composer)
                val colorSchemeLocal = K0_2.a
                // The colors passed on are colors.a() with its first slot replaced by the r_3
                // field of the J0_2 read through j(K0_2.a); the other three slots come unchanged
                // from colors.b, c and d.
                W5_2.e(
                    null, shape,
                    colors.a(((composer as U.r_2).j(colorSchemeLocal) as J0_2).r_3, colors.b, colors.c, colors.d), null,
                    c0.e_2.e(285157711, I5.i_2(0, firstArg as File, secondArg as Product), composer), composer, 196608, 25
                )
                return Unit
            }
            4 -> {
                // A customer entry gets a click lambda tied to the customer and a second lambda
                // that never depends on inputs.
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val customer = firstArg as Customer
                val onCustomerClick = secondArg as Function1<*, *>
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val composerImpl = composer as U.r_2
                composerImpl.V(101998221)
                // Both f(onCustomerClick) and h(customer) run on every pass because `or` does not
                // short-circuit. A change in either one rebuilds ActionLambda(2, ...).
                val inputsChanged = composerImpl.f(onCustomerClick) or composerImpl.h(customer)
                var remembered = composerImpl.K()
                if (inputsChanged || remembered === empty) {
                    remembered = ActionLambda(2, onCustomerClick, customer)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                // The secondary slot has no input check, so a W7(3) is created only when the value
                // returned by l2.a_2.j equals empty and is reused after that.
                var rememberedSecondary = l2.a_2.j(composerImpl, false, 102000569)
                if (rememberedSecondary === empty) {
                    rememberedSecondary = W7(3)
                    composerImpl.g0(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composerImpl.p(false)
                // The flags value is Customer.$stable combined by bitwise or with the fixed bits
                // 0xc30.
                T1.l_2.a(customer, false, onClick, secondaryAction, composerImpl, Customer.`$stable` or 0xc30)
                return Unit
            }
            // F3_2.b receives the a field of the P5.p_2 in firstArg and the String in secondArg,
            // with defaults for the rest.
            5 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                F3_2.b((firstArg as P5.p_2).a, secondArg as String, null, 0L, composer, 0, 12)
                return Unit
            }
            // This is the second guard style: N() gets the low flag bit and shouldRun, and Q()
            // runs when it returns false.
            6 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                // shouldRun is false only when the low two bits equal 2. For example, changed 2
                // calls N(0, false), while changed 3 calls N(1, true).
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, Q.k_2.g)
                    // Only whether firstArg is null matters here: null picks g0.c_2.v and any
                    // function picks g0.c_2.w. firstArg is never invoked.
                    val alignment: g0.h = if ((firstArg as Function2<*, *, *>?) == null) g0.c_2.v else g0.c_2.w
                    // The alignment element is appended after the padding from Q.k_2.g, so it acts
                    // on the padded modifier.
                    val alignedModifier = paddedModifier.g(HorizontalAlignElement(alignment))
                    val content = secondArg as Function2<Any?, Any?, Any?>
                    val boxPolicy = y.o_2.d(g0.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, alignedModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, boxPolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            // This branch draws a row whose modifier is modifier passed through c_2.a with Q.Q_2.c
            // and Q.Q_2.d, then padded by the b0_2 in firstArg.
            7 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(modifier, Q.Q_2.c, Q.Q_2.d), firstArg as b0_2
                    )
                    val arrangement = y.j_2.e
                    val verticalAlignment = g0.c_2.t
                    val content = secondArg as Function3<Any?, Any?, Any?, Any?>
                    // The row policy comes from g0_2.a using y.j_2.e and g0.c_2.t; branch 13
                    // builds it the same way.
                    val rowPolicy = g0_2.a(arrangement, verticalAlignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, rowPolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    // The secondArg content is a three-argument function that receives rowScope,
                    // the composer and flags 6.
                    content.invoke(rowScope, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            8 -> {
                // firstArg is cast before the N() check, so a non-String firstArg throws even on a
                // pass that would only call Q().
                val text = firstArg as String
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // Unlike branch 0, this remember step has no V()/p(false) pair around it.
                    // K_2(text, 5) is rebuilt whenever f(text) is true or K() returns empty.
                    val textChanged = composerImpl.f(text)
                    var remembered = composerImpl.K()
                    if (textChanged || remembered === empty) {
                        remembered = K_2(text, 5)
                        composerImpl.g0(remembered)
                    }
                    // The remembered lambda reaches Y7.c through M0.n_2.b(modifier, false, ...),
                    // and the f field of the h1_2 in secondArg goes in as the third argument.
                    Y7.c(
                        text, M0.n_2.b(modifier, false, remembered as Function1<*, *>), (secondArg as h1_2).f, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 0, 0, 262136
                    )
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // U3_2.c receives the b field of the O3_2 in firstArg, T.N.k, the secondArg
                    // content and flags 48.
                    U3_2.c((firstArg as O3_2).b, T.N.k, secondArg as c0.d_2, composerImpl, 48)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // Y7.a receives the j field of the k8 in firstArg together with the secondArg
                    // content.
                    Y7.a((firstArg as k8).j, secondArg as c0.d_2, composerImpl, 0)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                // indicatorState is cast before the guard, so a wrong type throws on every pass.
                val indicatorState = firstArg as b1_2
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // The modifier chain is built in this order: tag it "indicator", apply the
                    // remembered graphics lambda, then apply foundation.a_2.b with the d5_2's c
                    // value and L6_2.b(U_2.d).
                    val indicatorModifier = androidx.compose.ui.layout.a_2.c(modifier, "indicator")
                    // O5.j_2(indicatorState, 3) is rebuilt only when f(indicatorState) is true or
                    // K() returns empty.
                    val stateChanged = composerImpl.f(indicatorState)
                    var remembered = composerImpl.K()
                    if (stateChanged || remembered === empty) {
                        remembered = O5.j_2(indicatorState, 3)
                        composerImpl.g0(remembered)
                    }
                    // y.o_2.a gets only the modifier and the composer, with no child content.
                    y.o_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(indicatorModifier, remembered as Function1<*, *>),
                            (secondArg as d5_2).c, L6_2.b(U_2.d, composerImpl)
                        ), composerImpl, 0
                    )
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // The box keeps the plain modifier, and its c0.d_2 content receives the e6_2
                    // from secondArg as its scope with flags 6.
                    val content = firstArg as c0.d_2
                    val contentScope = secondArg as e6_2
                    val boxPolicy = y.o_2.d(g0.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, modifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, boxPolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    content.invoke(contentScope, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, shouldRun)) {
                    // This branch matches branch 7 except that the inner padding uses X6_2.y and
                    // X6_2.z and the content is a c0.d_2 rather than a Function3.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(modifier, X6_2.y, X6_2.z), firstArg as b0_2
                    )
                    val arrangement = y.j_2.e
                    val verticalAlignment = g0.c_2.t
                    val content = secondArg as c0.d_2
                    val rowPolicy = g0_2.a(arrangement, verticalAlignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, rowModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, rowPolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    val setKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    content.invoke(rowScope, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            // Two sibling boxes are emitted one after the other, tagged "LeadingButton" and
            // "TrailingButton". Each has its own Z()/p(true) pair and a center policy from
            // g0.c_2.e.
            14 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val zero = 0
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(skipFlag, shouldRun)) {
                    val leadingModifier = androidx.compose.ui.layout.a_2.c(modifier, "LeadingButton")
                    val centerAlignment = g0.c_2.e
                    val leadingContent = firstArg as c0.d_2
                    val leadingPolicy = y.o_2.d(centerAlignment, false)
                    val leadingKeyHash = composerImpl.T.hashCode()
                    val leadingLocalMap = composerImpl.l()
                    val leadingNodeModifier = g0.a_2.c(composerImpl, leadingModifier)
                    val nodeFactory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composerImpl, leadingPolicy)
                    val setLocalMap = E0.i_2.e
                    U.y_2.A(setLocalMap, composerImpl, leadingLocalMap)
                    val setKeyHash = E0.i_2.g
                    // The leading box compares K() with its own key hash, read before its Z().
                    if (composerImpl.S || composerImpl.K() != leadingKeyHash) {
                        androidx.work.impl.a_2.t(leadingKeyHash, composerImpl, leadingKeyHash, setKeyHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composerImpl, leadingNodeModifier)
                    // zero is shared by both content calls, so the leading and trailing contents
                    // each receive flags 0.
                    leadingContent.invoke(composerImpl, zero)
                    composerImpl.p(true)
                    val trailingModifier = androidx.compose.ui.layout.a_2.c(modifier, "TrailingButton")
                    val trailingContent = secondArg as c0.d_2
                    val trailingPolicy = y.o_2.d(centerAlignment, false)
                    // The trailing key hash and local map are read after the leading box's
                    // p(true), so the second node gets its own values.
                    val trailingKeyHash = composerImpl.T.hashCode()
                    val trailingLocalMap = composerImpl.l()
                    val trailingNodeModifier = g0.a_2.c(composerImpl, trailingModifier)
                    // nodeFactory and the four setters are reused from the leading box; only the
                    // policy, local map, key hash and modifier values change.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composerImpl, trailingPolicy)
                    U.y_2.A(setLocalMap, composerImpl, trailingLocalMap)
                    if (composerImpl.S || composerImpl.K() != trailingKeyHash) {
                        androidx.work.impl.a_2.t(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash)
                    }
                    U.y_2.A(setModifier, composerImpl, trailingNodeModifier)
                    trailingContent.invoke(composerImpl, zero)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            // This branch delegates to the Function3 in firstArg, passing secondArg as an F7, then
            // the composer, then flags 6.
            15 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(skipFlag, shouldRun)) {
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(secondArg as F7, composerImpl, 6)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            // The shape matches branch 15, but secondArg must be an ArrayList and the flags passed
            // are 0.
            16 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(skipFlag, shouldRun)) {
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(secondArg as ArrayList<*>, composerImpl, 0)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            // The shape matches branch 15, with secondArg cast to t0_2 and flags 6.
            17 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(skipFlag, shouldRun)) {
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(secondArg as t0_2, composerImpl, 6)
                } else {
                    composerImpl.Q()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // T1.k_2.j receives the V2_2 in firstArg and the g2.y_2 in secondArg.
                T1.k_2.j(firstArg as V2_2, secondArg as g2.y_2, composer, 0)
                return Unit
            }
            // firstArg is a Z6.C_2 and secondArg a V2_2; both are cast before the guard runs.
            19 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val drawerState = secondArg as V2_2
                val scope = firstArg as Z6.C_2
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val composerImpl = composer as U.r_2
                composerImpl.V(-1992632006)
                // Both checks run on every pass, and either h(scope) or f(drawerState) being true
                // rebuilds p5_2(scope, drawerState).
                val inputsChanged = composerImpl.h(scope) or composerImpl.f(drawerState)
                var remembered = composerImpl.K()
                if (inputsChanged || remembered === empty) {
                    remembered = p5_2(scope, drawerState)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.p(false)
                // W5_2.m receives the remembered lambda and T5.d_2.a as content.
                W5_2.m(onClick, null, false, null, null, T5.d_2.a, composerImpl, 1572864, 62)
                return Unit
            }
            20 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // The loop emits one z7.b per list element, so an empty list emits nothing and a
                // non-String element throws at the label cast.
                val options = firstArg as List<*>
                val selectedIndex = secondArg as U.j0_2
                options.forEachIndexed { index, option ->
                    val label = option as String
                    // Exactly one element can be selected. With selectedIndex.g() equal to 1 and
                    // three options, only the second is marked selected; a value outside the
                    // indices marks none.
                    val selected = selectedIndex.g() == index
                    val composerImpl = composer as U.r_2
                    // The key passed to V() is the same for every element, so each pass through
                    // the loop repeats an identical V()/p(false) pair.
                    composerImpl.V(-374490344)
                    // Only d(index) is checked, not selectedIndex, and W5.i_2(index,
                    // selectedIndex, 0) captures both values.
                    val indexChanged = composerImpl.d(index)
                    var remembered = composerImpl.K()
                    if (indexChanged || remembered === empty) {
                        remembered = W5.i_2(index, selectedIndex, 0)
                        composerImpl.g0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.p(false)
                    // Each entry's content is a TextLambda with tag 12 holding that element's
                    // label, wrapped by c0.e_2.e under a fixed key.
                    z7.b(selected, onClick, null, false, c0.e_2.e(1844618288, TextLambda(label, 12), composerImpl), 0L, 0L, composerImpl, 24576)
                }
                return Unit
            }
            21 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val mode = firstArg as l6.k_2
                val onModeChange = secondArg as Function1<*, *>
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Two entries are drawn for the LINKED and MANUAL values of l6.k_2. A mode equal
                // to neither value leaves both unselected.
                val linkedSelected = mode == l6.k_2.LINKED
                val composerImpl = composer as U.r_2
                composerImpl.V(-2091225161)
                val linkedListenerChanged = composerImpl.f(onModeChange)
                var rememberedLinked = composerImpl.K()
                if (linkedListenerChanged || rememberedLinked === empty) {
                    // The LINKED click lambda is M1_2(onModeChange, 6, false) and the MANUAL one
                    // uses 7. Each is rebuilt only when f(onModeChange) is true or K() returns
                    // empty.
                    rememberedLinked = M1_2(onModeChange, 6, false)
                    composerImpl.g0(rememberedLinked)
                }
                val onLinkedClick = rememberedLinked as Function0<*>
                composerImpl.p(false)
                z7.b(linkedSelected, onLinkedClick, null, false, X5.e_2.d, 0L, 0L, composerImpl, 24576)
                val manualSelected = mode == l6.k_2.MANUAL
                composerImpl.V(-2091218729)
                val manualListenerChanged = composerImpl.f(onModeChange)
                var rememberedManual = composerImpl.K()
                if (manualListenerChanged || rememberedManual === empty) {
                    rememberedManual = M1_2(onModeChange, 7, false)
                    composerImpl.g0(rememberedManual)
                }
                val onManualClick = rememberedManual as Function0<*>
                composerImpl.p(false)
                z7.b(manualSelected, onManualClick, null, false, X5.e_2.e, 0L, 0L, composerImpl, 24576)
                return Unit
            }
            22 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // T1.k_2.o receives the g2.y_2 in firstArg and the Z2_2 in secondArg.
                T1.k_2.o(firstArg as g2.y_2, secondArg as Z2_2, composer, 0)
                return Unit
            }
            23 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Q.x_2.c gets X5.i_2.c first, a wrapped N5.f_2 over the g2.y_2 as third argument,
                // and a wrapped P5.k_2 over the x0_2 with tag 6 as fourth.
                Q.x_2.c(
                    X5.i_2.c, null, c0.e_2.e(923142776, N5.f_2(firstArg as g2.y_2, 25), composer),
                    c0.e_2.e(-1959192017, P5.k_2(secondArg as x0_2, 6), composer), 0.0f, null, null, null, composer, 3462, 242
                )
                return Unit
            }
            24 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // This mirrors branch 23 with a6.f_2.a, E_2(..., 2) over the g2.y_2, and P5.k_2
                // over a t1 with tag 11; the flags are the same 3462 and 242.
                Q.x_2.c(
                    a6.f_2.a, null, c0.e_2.e(1095579905, E_2(firstArg as g2.y_2, 2), composer),
                    c0.e_2.e(-459610326, P5.k_2(secondArg as t1, 11), composer), 0.0f, null, null, null, composer, 3462, 242
                )
                return Unit
            }
            25 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                val product = firstArg as Product
                val items = secondArg as List<*>
                val composerImpl = composer as U.r_2
                // Both lambdas are W7(3) with no input check, so each is created once when its
                // slot returns empty and reused after that.
                composerImpl.V(-1636015884)
                var rememberedPrimary = composerImpl.K()
                if (rememberedPrimary === empty) {
                    rememberedPrimary = W7(3)
                    composerImpl.g0(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                // l2.a_2.j takes the place of the direct K() call used for the first slot, under
                // its own fixed key.
                var rememberedSecondary = l2.a_2.j(composerImpl, false, -1636014412)
                if (rememberedSecondary === empty) {
                    rememberedSecondary = W7(3)
                    composerImpl.g0(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                composerImpl.p(false)
                // T1.w_2.h receives the product, the list from secondArg unchanged, false, and
                // both remembered lambdas.
                T1.w_2.h(product, items, false, primaryAction, secondaryAction, composerImpl, Product.`$stable` or 0x6d80, 0)
                return Unit
            }
            // firstArg may be null here, and a null product skips both type checks and draws the
            // title.
            26 -> {
                val composer = p1 as U.m_2
                val changed = (p2 as Number).toInt()
                val product = firstArg as Product?
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Nothing is shown for product types 2 and 4.
                if (product != null && product.type == 2) {
                    // These returns come after the guard, so types 2 and 4 return Unit without
                    // calling Q() or touching secondArg.
                    return Unit
                }
                if (product != null && product.type == 4) {
                    return Unit
                }
                val title = R3.g_2.R(composer, 2131886732)
                val composerImpl = composer as U.r_2
                composerImpl.V(839631291)
                // secondArg is cast to Sale only on the drawing path, and V(839631291) with the
                // p(false) at 789 surrounds the subtitle choice.
                val profile = (secondArg as Sale).profile
                // isBlank treats whitespace as empty, so a profile of "" or "   " switches to the
                // R3.g_2.R text, while "Ana" is shown as it is.
                val subtitle = if (profile.isBlank()) R3.g_2.R(composerImpl, 2131886649) else profile
                composerImpl.p(false)
                w0.c_2.d(title, subtitle, null, 0L, 0L, composerImpl, 0)
                return Unit
            }
            27 -> {
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // The third argument is the negation of isBlank on the tag's name: false for "" or
                // "  ", true for any name with a visible character.
                W5_2.w(
                    firstArg as Function0<*>, null, !(secondArg as Tag).name.isBlank(), null, null, null, g6.c_2.e, composer, 805306368,
                    506
                )
                return Unit
            }
            28 -> {
                return renderTagForm(p1, p2)
            }
            else -> {
                // Any unmatched switchId lands here. It needs a String in firstArg, wrapped as
                // TextLambda with tag 18, and a g2.y_2 in secondArg, wrapped as E_2 with tag 11.
                val composer = p1 as U.m_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Unlike branches 23 and 24, the wrapped text goes in the first slot and the fixed
                // first value is absent; the flags are 390 and 250.
                Q.x_2.c(
                    c0.e_2.e(778999219, TextLambda(firstArg as String, 18), composer), null,
                    c0.e_2.e(1306393269, E_2(secondArg as g2.y_2, 11), composer), null, 0.0f, null, null, null, composer, 390,
                    250
                )
                return Unit
            }
        }
    }

}
