/*
 * a() reads result.get() on each call as an n0.q_2 and returns its a field, and b() returns result
 * itself. kind is stored, but every method gives the same result for any kind.
 */
package app.ui.compose

/**
 * Adapts a property reference to a colour producer; equality follows the wrapped reference.
 */
class StateWrapper(result: A.k_2, kind: Int) : n0.r_2, kotlin.jvm.internal.g_2 {
    @JvmField
    val kind: Int = kind

    @JvmField
    val result: A.k_2 = result

    override fun a(): Long {
        when (kind) {
            0 -> {
                return (result.get() as n0.q_2).a
            }
            else -> {
                return (result.get() as n0.q_2).a
            }
        }
    }

    override fun b(): z6.c_2 {
        when (kind) {
            0 -> {
                return result
            }
            else -> {
                return result
            }
        }
    }

    /**
     * Only objects that are both n0.r_2 and g_2 can match, by comparing result with their b();
     * anything else, null included, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                return if (other is n0.r_2 && other is kotlin.jvm.internal.g_2) result.equals(other.b()) else false
            }
            else -> {
                val equals: Boolean
                if (other is n0.r_2 && other is kotlin.jvm.internal.g_2) {
                    val delegate = other.b()
                    equals = result.equals(delegate)
                } else {
                    equals = false
                }
                return equals
            }
        }
    }

    /**
     * Hashes result alone, in line with equals ignoring kind.
     */
    override fun hashCode(): Int {
        when (kind) {
            0 -> {
                return result.hashCode()
            }
            else -> {
                return result.hashCode()
            }
        }
    }
}
