package app.fragment.effects

import E2.c_2
import P0.M
import Q.D_2
import R3.g_2
import U.C_2
import U.r_2
import U.u0_2
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import g2.y_2
import n0.q_2

/**
 * Appends the four strings in argument order; the builder is mutated in place and nothing is
 * returned.
 */
fun appendAll(
    builder: StringBuilder,
    a: String,
    b: String,
    c: String,
    d: String,
) {
    builder.append(a)
    builder.append(b)
    builder.append(c)
    builder.append(d)
}

/**
 * Maps operation codes 1–3 to names; any other value, including 0, yields the literal text "null"
 * rather than a null reference.
 */
fun operationToString(i: Int): String =
    when (i) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

/**
 * Names for the visibility states used by applyVisibility; codes outside 1–4 yield the text
 * "null".
 */
fun visibilityToString(i: Int): String =
    when (i) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

/**
 * Applies the given state to `view`.
 *
 * Possible values of the `visibility` state are:
 * - 1 (REMOVED): Removes the view from its parent, if it has one.
 * - 2 (VISIBLE): Sets the view's visibility to [View.VISIBLE].
 * - 3 (GONE): Sets the view's visibility to [View.GONE].
 * - 4 (INVISIBLE): Sets the view's visibility to [View.INVISIBLE].
 *
 * Each change is logged when verbose [FragmentManager] logging is enabled.
 *
 * @param view The `View` instance to modify.
 * @param visibility An integer state representing the desired visibility.
 */
fun applyVisibility(
    view: View,
    visibility: Int,
) {
    // Codes outside 1–4 fall through every branch and leave the view untouched without logging.
    when (visibility) {
        1 -> {
            // A detached view has no parent, so REMOVED is a no-op for it rather than an error.
            val parent = view.parent as ViewGroup?
            if (parent != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Removing view $view from container $parent",
                    )
                }
                parent.removeView(view)
            }
        }

        2 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v(
                    "FragmentManager",
                    "SpecialEffectsController: Setting view $view to VISIBLE",
                )
            }
            view.visibility = View.VISIBLE
        }

        3 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v(
                    "FragmentManager",
                    "SpecialEffectsController: Setting view $view to GONE",
                )
            }
            view.visibility = View.GONE
        }

        4 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v(
                    "FragmentManager",
                    "SpecialEffectsController: Setting view $view to INVISIBLE",
                )
            }
            view.visibility = View.INVISIBLE
        }
    }
}

/**
 * Converts an integer visibility value to its corresponding visibility state
 * (2 = VISIBLE, 3 = GONE, 4 = INVISIBLE).
 *
 * @param visibility The visibility value to convert.
 * @return The visibility state as an integer.
 * @throws IllegalArgumentException If the provided visibility value is unknown.
 */
fun visibilityToState(visibility: Int): Int =
    when (visibility) {
        // The state codes differ from the View constants, so callers must not pass View.VISIBLE
        // etc. straight to applyVisibility.
        View.VISIBLE -> {
            2
        }

        View.INVISIBLE -> {
            4
        }

        View.GONE -> {
            3
        }

        else -> {
            throw IllegalArgumentException("Unknown visibility $visibility")
        }
    }

/**
 * Returns the effective state of the [View].
 *
 * The effective state depends on the visibility of the view and its alpha value.
 * In particular if the view's visibility is [View.VISIBLE] but its alpha is set to
 * `0f`, the INVISIBLE state (4) is used here. This is
 * because, while technically the item is [View.VISIBLE], in practice it will not be
 * visible at all, so it behaves more as if it is invisible.
 *
 * @return The effective state as an integer.
 */
fun View.getEffectiveState(): Int =
    if (alpha == 0f && visibility == View.VISIBLE) {
        4
    } else {
        // Throws for any visibility value other than VISIBLE, INVISIBLE or GONE.
        visibilityToState(visibility)
    }

/**
 * Multiplies before dividing, so integer truncation happens once: 7 * 3 / 2 + 1 = 11, whereas 7 /
 * 2 * 3 + 1 would give 10. The product can overflow Int, and i3 of 0 throws ArithmeticException.
 */
fun scaleAndOffset(
    i1: Int,
    i2: Int,
    i3: Int,
    i4: Int,
): Int = i1 * i2 / i3 + i4

/**
 * Adds the element hash before multiplying; e.g. result 1, multiplier 31, hash 2 gives 31 * 3 =
 * 93. Overflow wraps silently.
 */
fun hashCombine(
    result: Int,
    multiplier: Int,
    element: M,
): Int =
    multiplier * (result + element.hashCode())

fun hashCombine(result: Int, multiplier: Int, element: String): Int =
    multiplier * (result + element.hashCode())

fun createTag(key: String): c_2 {
    e1.a_2.b(key)
    return c_2()
}

fun createVector(initialX: Float, initialY: Float): D_2 {
    val builder = D_2(3)
    builder.m(initialX, initialY)
    return builder
}

fun runWithId(id: Long, modifier: C_2): u0_2<q_2> =
    modifier.a(q_2(id))

fun configureAndGet(
    composer: r_2,
    isSkippingCurrentGroup: Boolean,
    start: Int,
): Any? {
    composer.p(isSkippingCurrentGroup)
    composer.V(start)
    return composer.K()
}

/**
 * Kotlin string concatenation turns the Int into its decimal text, so prefix "id=" and 5 give
 * "id=5".
 */
fun concatInt(value: Int, prefix: String): String = prefix + value

fun concatIntAndSuffix(value: Int, prefix: String, suffix: String): String =
    prefix + value + suffix

fun concatLong(value: Long, prefix: String): String = prefix + value

fun configureAndFormat(
    r: r_2,
    index: Int,
    mode: Int,
    result: r_2,
    isSkippingCurrentGroup: Boolean,
): String {
    app.animation.V(index)
    val formatted = g_2.R(result, mode)
    r.p(isSkippingCurrentGroup)
    return formatted
}

fun concat(a: String, b: String): String = a + b

fun concat(a: String, b: String, c: String): String = a + b + c

/**
 * Returns the whole builder contents, not just the appended part, so earlier text is included.
 */
fun appendIntCharAndGet(
    builder: StringBuilder,
    prefix: Int,
    suffix: Char,
): String {
    builder.append(prefix); builder.append(suffix); return builder.toString()
}

fun appendCharAndGet(
    builder: StringBuilder,
    prefix: String,
    suffix: Char,
): String {
    builder.append(prefix); builder.append(suffix); return builder.toString()
}

fun appendTwoAndGet(
    builder: StringBuilder,
    a: String,
    b: String,
): String {
    builder.append(a)
    builder.append(b)
    return builder.toString()
}

fun appendThreeAndGet(
    builder: StringBuilder,
    a: String,
    b: String,
    c: String,
): String {
    builder.append(a); builder.append(b); builder.append(c); return builder.toString()
}

fun newBuilderWith(a: String): StringBuilder {
    return StringBuilder().append(a)
}

fun newBuilderWithFour(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    // Despite the name, five strings are joined, starting with a.
    return StringBuilder(a).append(b).append(c).append(d).append(e)
}

fun validateParams(
    argsName: Number,
    backstackDest: q.i_2,
    destScope: String,
    backstack: g2.i_2,
    navBackStackEntry: String,
) {
    argsName.toInt()
}

/**
 * Any non-null value raises ClassCastException; null passes silently.
 */
fun ensureNull(result: Any?) {
    if (result != null) {
        throw ClassCastException()
    }
}

fun sendMessage(a: String, b: String, navController: y_2) {
    // The message text is a followed directly by b with no separator.
    y_2.b(navController, StringBuilder(a).append(b).toString())
}

fun appendMixed(
    builder: StringBuilder,
    i: Int,
    separator: String,
    index: Int,
    suffix: String,
) {
    builder.append(i); builder.append(separator); builder.append(index); builder.append(suffix)
}
