/*
 * Feeds the fields of a B3_2 into one x3_2.b call, adding an enabled flag and a visibility
 * callback. It looks up a Context through composerImpl.j to get the AccessibilityManager and keeps
 * a d0_2 state in a composer slot. Callbacks built from that state and the manager go to R.Q_2.a
 * together with a lifecycle owner. Each cached value is read with K, stored with g0, and rebuilt
 * only when its slot holds U.l_2.a or when f or h reports a changed input. When N refuses, Q runs
 * instead and none of this is built.
 */
package app.ui.compose

import Q.B3_2
import Q.x3_2
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Suppress("UNCHECKED_CAST")
object AccessibilityContent {
    fun Content(params: B3_2, composer: U.m_2, changed: Int) {
        val composerImpl = composer as U.r_2
        composerImpl.X(949705644)
        // Worked bits: with changed 0, a true f(params) gives dirty 4 and (4 and 3) = 0, so N's
        // second argument is true; a false f gives dirty 2, and that argument is false.
        val dirty = (if (composerImpl.f(params)) 4 else 2) or changed
        var enabled = false
        if (composerImpl.N(dirty and 1, (dirty and 3) != 2)) {
            val compositionLocal = x3_2.a
            val systemService = (composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context)
                    .getSystemService("accessibility")
            // A null service, or one of another type, makes this non-null cast throw.
            val manager = systemService as AccessibilityManager
            var remembered = composerImpl.K()
            val empty = U.l_2.a
            if (remembered === empty) {
                remembered = R.d0_2()
                composerImpl.g0(remembered)
            }
            val accessibilityState = remembered as R.d0_2
            val lifecycleOwner = composerImpl.j(Y1.a_2.a) as androidx.lifecycle.u_2
            // Kotlin's Boolean or does not short-circuit, so both f and h run on every pass.
            val listenerInputsChanged = composerImpl.f(accessibilityState) or composerImpl.h(manager)
            var onEvent = composerImpl.K()
            if (listenerInputsChanged || onEvent === empty) {
                onEvent = J5.x_2(8, accessibilityState, manager)
                composerImpl.g0(onEvent)
            }
            val onEventCallback = onEvent as O6.c_2<Any?, Any?>
            val disposeInputsChanged = composerImpl.f(accessibilityState) or composerImpl.h(manager)
            var onDispose = composerImpl.K()
            if (disposeInputsChanged || onDispose === empty) {
                onDispose = E5.D_2(11, accessibilityState, manager)
                composerImpl.g0(onDispose)
            }
            R.Q_2.a(lifecycleOwner, onEventCallback, onDispose as O6.a_2<Any?>, composerImpl, 0)
            val inputs = arrayOfNulls<Any>(0)
            var init = composerImpl.K()
            if (init === empty) {
                init = C2.c_2(15)
                composerImpl.g0(init)
            }
            val visibleState = d0.j_2.d(inputs, null, init as O6.a_2<Any?>, composerImpl, 3072, 6) as U.d0_2
            val modifier = params.a
            // enabled becomes true only while visibleState holds false.
            if (!(visibleState.value as Boolean)) {
                accessibilityState.value
                enabled = true
            }
            val visibleChanged = composerImpl.f(visibleState)
            var onVisibleChange = composerImpl.K()
            if (visibleChanged || onVisibleChange === empty) {
                onVisibleChange = E5.x_2(visibleState, 4)
                composerImpl.g0(onVisibleChange)
            }
            val onVisibleChangeCallback = onVisibleChange as O6.c_2<Any?, Any?>
            val behavior = params.b
            val insets = params.c
            accessibilityState.value
            x3_2.b(modifier, enabled, onVisibleChangeCallback, behavior, insets, params.d, params.e, params.f, params.g, params.h, params.i, composerImpl, 0)
        } else {
            composerImpl.Q()
        }
        val scope = composerImpl.r()
        if (scope != null) {
            // The value stored in d is built from the incoming changed, not from dirty, together
            // with params.
            scope.d = N5.a_2(this, changed, 7, params)
        }
    }
}
