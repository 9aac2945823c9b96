package app.ui.state

import geometry.PointerOffset
import locals.hapticFeedbackLocal
import nodes.currentValueOf

/**
 * Pointer callback. Kind 0 runs the owner's [OwnerNode.onDispose] and, when enabled,
 * a haptic feedback; any other kind runs [OwnerNode.onDelayed] while [OwnerNode.delayed] is set.
 */
class ReleaseCallback(
    private val owner: OwnerNode,
    private val kind: Int,
) : Function1<PointerOffset, Unit> {
    /**
     * The position argument is ignored for both kinds.
     */
    override fun invoke(position: PointerOffset) {
        when (kind) {
            0 -> {
                owner.onDispose?.invoke()
                if (owner.popOnDispose) {
                    // Haptic feedback fires only when popOnDispose is set, after onDispose has
                    // run.
                    currentValueOf(owner, hapticFeedbackLocal).perform(0)
                }
            }
            else -> if (owner.delayed) owner.onDelayed()
        }
    }
}
