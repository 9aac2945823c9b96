/*
 * Builds one of two Compose panels that share a mutable state holder and an action callback. Two
 * public constructors take the same two values in opposite order, and that order alone sets kind.
 * invoke stores click handlers in composer slots and rebuilds them when f() reports the state or
 * callback as changed. The content lambdas are made fresh on each call.
 */
package app.ui.screens

import U.d0_2
import app.sales.ui2.StateResetAction
import app.ui.components.StateCallbackContent
import app.ui.preview.OnboardingScreenContent

/**
 * The private constructor is reached only through the two public ones. Swapping the argument order
 * at a call site silently switches which panel is drawn.
 */
class PanelLambda private constructor(
    val kind: Int,
    val state: d0_2,
    val onAction: Function1<Any?, Any?>
) : Function2<Any?, Any?, Any?> {

    /**
     * Passing (onAction, state) selects kind 0.
     */
    constructor(onAction: Function1<Any?, Any?>, state: d0_2) : this(0, state, onAction)

    /**
     * Passing (state, onAction) selects kind 1.
     */
    constructor(state: d0_2, onAction: Function1<Any?, Any?>) : this(1, state, onAction)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composer as U.m_2
                // The mask keeps the low two bits and the test passes only for 2. For example,
                // changed = 2 or 6 gives 2 and reaches z(), while 3 gives 3 and does not.
                if (((changed as Number).toInt() and 3) == 2 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    val composer3 = composer as U.r_2
                    composer3.V(749280363)

                    val action = onAction
                    val actionChanged = composer3.f(action)
                    var slot = composer3.K()
                    // A new SelectionToggleLambda is stored with g0 when f(action) returns true or
                    // the slot still holds U.l_2.a. Otherwise the handler from an earlier call is
                    // reused.
                    if (actionChanged || slot == U.l_2.a) {
                        slot = SelectionToggleLambda(action, state)
                        composer3.g0(slot)
                    }
                    val handler2 = slot as Function0<*>
                    composer3.p(false)
                    Q.W5_2.w(
                        handler2, null, false, null, null, null,
                        WrappedFunction.content, composer3, 805306368, 510
                    )
                }
                return Unit
            }

            else -> {
                val composer = composer as U.m_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    val boxPolicy = y.o_2.d(g0.c_2.a, false)
                    val keyHash = U.y_2.r(composer)
                    val composer6 = composer as U.r_2
                    val localMap = composer6.l()
                    val materialized = g0.a_2.c(composer, g0.o_2.b)
                    val nodeFactory = E0.i_2.b
                    composer6.Z()
                    if (composer6.S) {
                        composer6.k(nodeFactory)
                    } else {
                        composer6.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, boxPolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setKeyHash = E0.i_2.g
                    if (composer6.S || composer6.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composer6, keyHash, setKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, materialized)
                    val surface = Q.X6_2.a

                    composer6.V(470243536)

                    val expandedState = state
                    val stateChanged = composer6.f(expandedState)
                    var slot = composer6.K()
                    val empty = U.l_2.a
                    // Both handlers in this branch are cached the same way. Each checks
                    // f(expandedState) and compares the slot with the same U.l_2.a value.
                    if (stateChanged || slot == empty) {
                        slot = StateResetAction(expandedState, 2)
                        composer6.g0(slot)
                    }
                    val onClick = slot as Function0<*>
                    composer6.p(false)
                    // The content lambda is built on every call and is not stored in a slot. Only
                    // the click handlers are cached.
                    val composableLambda = OnboardingScreenContent(expandedState, 2)
                    val composableLambda2 = c0.e_2.e(891206702, composableLambda, composer)
                    surface.b(onClick, null, false, null, null, null, null, composableLambda2, composer, 805306368)
                    // The state is read after surface.b and cast to Boolean. The holder must
                    // contain a Boolean or this cast throws.
                    val booleanValue = expandedState.getValue() as Boolean

                    composer6.V(470282341)

                    val stateChanged2 = composer6.f(expandedState)
                    var slot2 = composer6.K()
                    if (stateChanged2 || slot2 == empty) {
                        // This handler uses StateResetAction with 3, while the one above uses 2,
                        // so the two actions are separate objects cached in separate slots.
                        slot2 = StateResetAction(expandedState, 3)
                        composer6.g0(slot2)
                    }
                    val onAction2 = slot2 as Function0<*>
                    composer6.p(false)
                    val themes = (composer6.j(Q.L6_2.a) as Q.K6_2).e
                    val composableLambda4 = StateCallbackContent(15, expandedState, onAction)
                    val composableLambda5 = c0.e_2.e(354895893, composableLambda4, composer)
                    // The Boolean read above goes in as the first argument, followed by the cached
                    // handler. The shape is field e read through Q.L6_2.a, and the sizes are 4f
                    // and 7f.
                    Q.p_2.a(
                        booleanValue,
                        onAction2,
                        null,
                        0L, null, null,
                        themes, 0L, 4f, 7f, composableLambda5, composer, 905969664, 1212
                    )
                    composer6.p(true)
                }
                return Unit
            }
        }
    }

}
