/*
 * Implements a function of (composer, changed flags) whose work depends on kind, and invoke
 * recasts the five untyped fields differently for each kind. The kind 3 and kind 4 constructors
 * take typed arguments; the general one accepts any values plus a kind. Kinds 0 to 4 run their
 * body when N(changed and 1, (changed and 3) != 2) agrees and call Q otherwise. Kind 5 and every
 * other kind instead call Q when changed and 3 is 2 and z() is true. Callbacks are cached in
 * composer slots with K and g0, and rebuilt when the slot holds U.l_2.a or when f or h reports a
 * change.
 */
package app.ui.compose

import Q.E1_2
import Q.J_2
import Q.U3_2
import Q.W5_2
import Q.X1_2
import Q.Y7
import Q.Z1_2
import Q.h1_2
import Q.k1_2
import Q.n2_2
import Q.p1_2
import Q.w2_2
import Q.y2_2
import java.util.Locale

/**
 * Composable body shared by several screens; [kind] selects which content is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda : O6.e_2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 5 each have their own branch in invoke; any other value, negative included, takes
     * the last branch.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: the optional headline lambda for 0, a Z1_2 for 1, a y2_2 for 2, a
     * p1_2 for 3, a lambda for 4, a g2.y_2 for 5 and a g2.i_2 otherwise. The other four fields
     * vary the same way, and a value of the wrong type throws ClassCastException only when invoke
     * runs.
     */
    @JvmField
    val content: Any?

    @JvmField
    val overlay: Any?

    @JvmField
    val trailing: Any?

    @JvmField
    val items: Any?

    @JvmField
    val style: Any?

    constructor(content: p1_2, overlay: R.N, trailing: R.L_2, items: List<*>, style: h1_2) {
        // Kind 3: overlay is the R.N whose e is formatted as the header text, and items is the
        // list passed to O5.A_2.
        kind = 3
        this.content = content
        this.overlay = overlay
        this.trailing = trailing
        this.items = items
        this.style = style
    }

    /**
     * The kind 4 constructor takes style third, before trailing, unlike the general constructor.
     * invoke casts content, overlay, trailing and items to O6.e_2, so those four must also be of
     * that type.
     */
    constructor(content: c0.d_2, overlay: c0.d_2, style: c0.d_2, trailing: c0.d_2, items: c0.d_2) {
        kind = 4
        this.content = content
        this.overlay = overlay
        this.style = style
        this.trailing = trailing
        this.items = items
    }

    constructor(content: Any?, overlay: Any?, trailing: Any?, style: Any?, items: Any?, kind: Int) {
        this.kind = kind
        this.content = content
        this.overlay = overlay
        this.trailing = trailing
        this.style = style
        this.items = items
    }

    /**
     * Every branch reads changedObj as a Number and the composer as U.r_2, and the call returns
     * Unit for all kinds.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                // For changed 2 the masked value is 2, so shouldCompose is false and forceFlag is
                // 0; for changed 3 it is 3, so shouldCompose is true and forceFlag is 1.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    val modifier = g0.o_2.b
                    val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val headline = content as O6.e_2<Any?, Any?, Any?>?
                    val action = overlay as O6.e_2<Any?, Any?, Any?>?
                    val divider = trailing as O6.e_2<Any?, Any?, Any?>?
                    val colors = style as h1_2
                    val textStyle = items as P0.M
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composerImpl, 0)
                    val columnHash = composerImpl.T.hashCode()
                    val columnLocals = composerImpl.l()
                    val columnMaterialized = g0.a_2.c(composerImpl, columnModifier)
                    val nodeConstructor = E0.i_2.b
                    // Z starts a node; k builds it from nodeConstructor only when S is true, and
                    // j0 is called otherwise.
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composerImpl, columnPolicy)
                    val setLocals = E0.i_2.e
                    U.y_2.A(setLocals, composerImpl, columnLocals)
                    val setCompositeHash = E0.i_2.g
                    // The hash setter runs only when S is true or the slot value from K differs
                    // from the current hash. The policy, locals and modifier setters run through
                    // U.y_2.A on every pass.
                    if (composerImpl.S || composerImpl.K() != columnHash) {
                        androidx.work.impl.a_2.t(columnHash, composerImpl, columnHash, setCompositeHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composerImpl, columnMaterialized)
                    // Headline and action together pick y.j_2.g, and headline alone picks y.j_2.a.
                    // Anything else, including action without headline, picks y.j_2.b.
                    val arrangement = if (headline != null && action != null) y.j_2.g else if (headline != null) y.j_2.a else y.j_2.b
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = y.g0_2.a(arrangement, g0.c_2.t, composerImpl, 48)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = g0.a_2.c(composerImpl, rowModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composerImpl, rowPolicy)
                    U.y_2.A(setLocals, composerImpl, rowLocals)
                    if (composerImpl.S || composerImpl.K() != rowHash) {
                        androidx.work.impl.a_2.t(rowHash, composerImpl, rowHash, setCompositeHash)
                    }
                    U.y_2.A(setModifier, composerImpl, rowMaterialized)
                    // Each branch opens a group with its own key and closes it with p(false), so
                    // the group sequence has the same shape whether headline is null or not.
                    if (headline != null) {
                        composerImpl.V(-516028300)
                        Y7.a(textStyle, c0.e_2.e(-738208900, Q.e_2(2, headline), composerImpl), composerImpl, 48)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-515838022)
                        composerImpl.p(false)
                    }
                    // Both branches open a group here, and the single p(false) after the if closes
                    // whichever one was opened; moving it into one branch would leave the other
                    // group open.
                    if (action == null) {
                        composerImpl.V(-515799087)
                    } else {
                        composerImpl.V(260455984)
                        action.invoke(composerImpl, 0)
                    }
                    composerImpl.p(false)
                    // This p(true) ends the row node started by the second Z; the later p(true)
                    // ends the column.
                    composerImpl.p(true)
                    // divider is only tested for null and is not invoked. W5_2.k with colors.x is
                    // called whenever any of divider, headline or action is non-null.
                    if (divider == null && headline == null && action == null) {
                        composerImpl.V(-250277930)
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(-250360576)
                        W5_2.k(null, 0.0f, colors.x, composerImpl, 0, 3)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
            }
            1 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val state = content as Z1_2
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    val selectedDate = state.c()
                    // The Z1_2 must also be a J_2 at runtime, since its e and d states and its a
                    // field are read through that type.
                    val stateImpl = state as J_2
                    val displayedMonth = (stateImpl.e.value as R.N).e
                    val displayMode = state.b()
                    val stateChanged = composerImpl.f(state)
                    var onDateSelected = composerImpl.K()
                    val empty = U.l_2.a
                    // onDateSelected and onMonthChanged are E1_2 values over the same state, with
                    // tags 1 and 2. Each sits in its own slot and is rebuilt when its own f(state)
                    // check reports a change.
                    if (stateChanged || onDateSelected === empty) {
                        onDateSelected = E1_2(state, 1)
                        composerImpl.g0(onDateSelected)
                    }
                    val onDateSelectedCallback = onDateSelected as O6.c_2<Any?, Any?>
                    val stateChangedAgain = composerImpl.f(state)
                    var onMonthChanged = composerImpl.K()
                    if (stateChangedAgain || onMonthChanged === empty) {
                        onMonthChanged = E1_2(state, 2)
                        composerImpl.g0(onMonthChanged)
                    }
                    // Besides the state values and both callbacks, X1_2.j gets the typed values
                    // held in overlay, trailing, style and items.
                    X1_2.j(selectedDate, displayedMonth, displayMode, onDateSelectedCallback, onMonthChanged as O6.c_2<Any?, Any?>,
                            overlay as R.L_2, stateImpl.a, trailing as p1_2, stateImpl.d.value as k1_2, style as h1_2,
                            items as l0.m_2, composerImpl, 0)
                } else {
                    composerImpl.Q()
                }
            }
            2 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val rangeState = content as y2_2
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    val startDate = rangeState.d()
                    val endDate = rangeState.c()
                    val displayedMonth = (rangeState.e.value as R.N).e
                    val displayMode = rangeState.b()
                    val stateChanged = composerImpl.f(rangeState)
                    var onRangeSelected = composerImpl.K()
                    val empty = U.l_2.a
                    // onRangeSelected is a two-argument O6.e_2, while onMonthChanged takes one
                    // argument; both are rebuilt when f(rangeState) reports a change.
                    if (stateChanged || onRangeSelected === empty) {
                        onRangeSelected = L5.c_2(rangeState, 6)
                        composerImpl.g0(onRangeSelected)
                    }
                    val onRangeSelectedCallback = onRangeSelected as O6.e_2<Any?, Any?, Any?>
                    val stateChangedAgain = composerImpl.f(rangeState)
                    var onMonthChanged = composerImpl.K()
                    if (stateChangedAgain || onMonthChanged === empty) {
                        onMonthChanged = n2_2(rangeState, 1)
                        composerImpl.g0(onMonthChanged)
                    }
                    w2_2.c(startDate, endDate, displayedMonth, displayMode, onRangeSelectedCallback, onMonthChanged as O6.c_2<Any?, Any?>,
                            overlay as R.L_2, rangeState.a, trailing as p1_2, rangeState.d.value as k1_2,
                            style as h1_2, items as l0.m_2, composerImpl, 0)
                } else {
                    composerImpl.Q()
                }
            }
            3 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val months = items as List<*>
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    val calendarModel = content as p1_2
                    val month = (overlay as R.N).e
                    val locale: Locale = (trailing as R.L_2).a
                    // The month value, the pattern string, the locale from trailing and the a
                    // field of the p1_2 go to R.Q_2.e; a null result is shown as "-".
                    val formatted = R.Q_2.e(month, "yMMMM", locale, calendarModel.a)
                    val label = formatted ?: "-"
                    val headerModifier = androidx.compose.foundation.layout.a_2.k(g0.o_2.b, w2_2.a)
                    // The semantics callback from O5.A_2 is rebuilt when h(months) reports a
                    // change or the slot is empty.
                    val monthsChanged = composerImpl.h(months)
                    var semantics = composerImpl.K()
                    if (monthsChanged || semantics === U.l_2.a) {
                        semantics = O5.A_2(2, months)
                        composerImpl.g0(semantics)
                    }
                    Y7.c(label, M0.n_2.b(headerModifier, false, semantics as O6.c_2<Any?, Any?>), (style as h1_2).e, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, null, composerImpl, 0, 0, 262136)
                } else {
                    composerImpl.Q()
                }
            }
            4 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as U.r_2
                if (composerImpl.N(forceFlag, shouldCompose)) {
                    U3_2.b(content as O6.e_2<Any?, Any?, Any?>, overlay as O6.e_2<Any?, Any?, Any?>, style as c0.d_2,
                            trailing as O6.e_2<Any?, Any?, Any?>, items as O6.e_2<Any?, Any?, Any?>, composerImpl, 384)
                } else {
                    composerImpl.Q()
                }
            }
            5 -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val scope = overlay as n6.g1_2
                // Unlike kinds 0 to 4, this branch skips through z() rather than N: Q runs only
                // when changed and 3 is 2 and z() returns true.
                if ((changed and 3) == 2 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val target = content as g2.y_2
                    val entries = ((trailing as U.d0_2).value as l6.q_2).b
                    val composerImpl = composer as U.r_2
                    // Each cached callback sits in its own group with a fixed key, opened by V and
                    // closed by p(false).
                    composerImpl.V(1585066805)
                    val firstState = style as U.d0_2
                    var onFirstState = composerImpl.K()
                    val empty = U.l_2.a
                    // The two e6.q_2 callbacks are created only when their slot is empty, so they
                    // keep the firstState and secondState seen on that first pass.
                    if (onFirstState === empty) {
                        onFirstState = e6.q_2(firstState, 0)
                        composerImpl.g0(onFirstState)
                    }
                    val onFirstStateCallback = onFirstState as O6.a_2<Any?>
                    composerImpl.p(false)
                    composerImpl.V(1585068512)
                    val secondState = items as U.d0_2
                    var onSecondState = composerImpl.K()
                    if (onSecondState === empty) {
                        onSecondState = e6.q_2(secondState, 1)
                        composerImpl.g0(onSecondState)
                    }
                    val onSecondStateCallback = onSecondState as O6.a_2<Any?>
                    composerImpl.p(false)
                    composerImpl.V(1585071685)
                    val scopeChanged = composerImpl.h(scope)
                    var onEvent = composerImpl.K()
                    // The e6.r_2 callback is rebuilt when h(scope) reports a change, so a new
                    // scope replaces it.
                    if (scopeChanged || onEvent === empty) {
                        onEvent = e6.r_2(scope, 0)
                        composerImpl.g0(onEvent)
                    }
                    val onEventCallback = onEvent as O6.a_2<Any?>
                    composerImpl.p(false)
                    T1.w_2.u(target, entries, onFirstStateCallback, onSecondStateCallback, onEventCallback, composerImpl, 3456)
                }
            }
            else -> {
                val composer = composerObj as U.m_2
                val changed = (changedObj as Number).toInt()
                val entry = overlay as h2.o_2
                val controller = content as g2.i_2
                if ((changed and 3) == 2 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as U.r_2
                    // Both h calls run because Boolean or does not short-circuit. The effect from
                    // J5.u_2 is rebuilt when either the controller or the entry changes.
                    val inputsChanged = composerImpl.h(controller) or composerImpl.h(entry)
                    val entryList = style as e0.o_2
                    var effect = composerImpl.K()
                    if (inputsChanged || effect === U.l_2.a) {
                        effect = J5.u_2(entryList, controller, entry, 27)
                        composerImpl.g0(effect)
                    }
                    U.y_2.c(controller, effect as O6.c_2<Any?, Any?>, composerImpl)
                    // The content lambda comes from c0.e_2.e wrapping h2.l_2, which holds the
                    // h2.n_2 from items and the controller.
                    T1.q_2.c(controller, trailing as d0.c_2, c0.e_2.e(-497631156, h2.l_2(0, items as h2.n_2, controller), composerImpl), composerImpl, 384)
                }
            }
        }
        return Unit
    }
}
