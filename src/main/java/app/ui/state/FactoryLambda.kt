package app.ui.state

/**
 * Factory lambda; [kind] 0 returns [EmptyEntry], 1 a new [NewEntry],
 * any other kind a new [CountedEntry] starting at 0.
 */
class FactoryLambda(private val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 and 1 have shared instances in the companion object. Every other kind creates a new
     * CountedEntry on each call.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> NewEntry()
        0 -> EmptyEntry
        else -> CountedEntry(0)
    }

    companion object {
        val INSTANCE_ZERO = FactoryLambda(0)
        val INSTANCE_ONE = FactoryLambda(1)
    }
}
