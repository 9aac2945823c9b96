/*
 * Callback that runs one of three actions chosen by kind. Kind 0 applies scale, alpha and
 * transform origin to a layer scope, taken from animated state or from the target state. Kind 1
 * handles a switch change that may first require the notification permission. Any other kind marks
 * two holders and pops a back stack entry through the navigator. The general constructor takes
 * kind explicitly, the navigation one always sets kind 2, and the four value fields hold different
 * types per kind.
 */
package app.ui.compose

import android.content.Context
import android.os.Build
import collections.EntryDeque
import compat.PermissionCompat
import core.UnitValue
import functions.NullaryFunction
import functions.UnaryFunction
import layer.LayerScope
import layer.OriginValue
import navigation.BackStackEntry
import navstate.NavigatorState
import result.Launcher
import runtime.MutableStateHolder
import runtime.StateHolder
import runtime.TargetState
import specs.TransitionHolder

class ToggleCallback : UnaryFunction {
    val kind: Int
    val flag: Boolean
    val valueA: Any?
    val valueB: Any?
    val valueC: Any?
    val valueD: Any?

    constructor(kind: Int, valueA: Any?, valueB: Any?, valueC: Any?, valueD: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.valueA = valueA
        this.valueB = valueB
        this.valueC = valueC
        this.valueD = valueD
    }

    constructor(
        valueA: kotlin.jvm.internal.v_2?,
        valueB: kotlin.jvm.internal.v_2?,
        valueC: NavigatorState?,
        flag: Boolean,
        valueD: EntryDeque?,
    ) {
        this.kind = 2
        this.valueA = valueA
        this.valueB = valueB
        this.valueC = valueC
        this.flag = flag
        this.valueD = valueD
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val target: TargetState = (valueA as TransitionHolder).currentTarget
                val origin: StateHolder = valueB as MutableStateHolder
                val scale = valueC as StateHolder
                val alpha = valueD as StateHolder
                val layer = o as LayerScope
                // when set, the target state is applied directly instead of the animated values
                val snap = flag
                // With snap set, a true target gives scales 1 and alpha 1 and a false target gives
                // scales 0.8 and alpha 0. Without snap, both scales read the same scale state and
                // alpha reads the alpha state.
                var scaleY = 0.8f
                var alphaValue = 1.0f
                layer.setScaleX(
                    if (!snap) {
                        (scale.getValue() as Number).toFloat()
                    } else if (target.getValue() as Boolean) {
                        1.0f
                    } else {
                        0.8f
                    },
                )
                if (!snap) {
                    scaleY = (scale.getValue() as Number).toFloat()
                } else if (target.getValue() as Boolean) {
                    scaleY = 1.0f
                }
                layer.setScaleY(scaleY)
                if (!snap) {
                    alphaValue = (alpha.getValue() as Number).toFloat()
                } else if (!(target.getValue() as Boolean)) {
                    alphaValue = 0.0f
                }
                layer.setAlpha(alphaValue)
                // The origin is read from the origin state on every call, whatever snap is.
                layer.setOrigin((origin.getValue() as OriginValue).packed)
            }

            1 -> {
                val onEnable = valueA as NullaryFunction
                val context = valueB as Context
                val onChange = valueC as UnaryFunction
                val launcher = valueD as Launcher
                val checked = o as Boolean
                val value: String
                // The value handed to onChange is "1" when checked and "0" otherwise.
                if (checked) {
                    value = "1"
                } else {
                    value = "0"
                }
                if (checked) {
                    // Turning on with flag false calls onEnable instead of onChange. With flag
                    // true on API 33 or later, onChange runs only if POST_NOTIFICATIONS is already
                    // granted (result 0); otherwise the request is launched and onChange is not
                    // called. Below API 33, onChange is called directly, and turning off always
                    // calls onChange with "0".
                    if (!flag) {
                        onEnable.invoke()
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        if (PermissionCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            onChange.invoke(value)
                        } else {
                            launcher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } else {
                        onChange.invoke(value)
                    }
                } else {
                    onChange.invoke(value)
                }
                return UnitValue.INSTANCE
            }

            else -> {
                val popped = valueA as kotlin.jvm.internal.v_2
                val consumed = valueB as kotlin.jvm.internal.v_2
                val navigator = valueC as NavigatorState
                val pending = valueD as EntryDeque?
                val entry = o as BackStackEntry
                // Both holders are set to true before the pop, and pending may be null when passed
                // to pop.
                popped.a = true
                consumed.a = true
                navigator.pop(entry, flag, pending)
            }
        }
        return UnitValue.INSTANCE
    }
}
