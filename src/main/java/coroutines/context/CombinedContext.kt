/*
 * Implements a coroutine context as a left-leaning linked list: each node holds one element over
 * an older context, and the chain ends in a single element. Lookup, size and removal walk from the
 * newest element leftwards, while fold visits the oldest first. plus rebuilds the chain so that
 * incoming elements replace elements with the same key.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // With unique keys, equal sizes together with every element of this being found in other
        // mean that both hold the same set, in any order.
        if (other.size() != this.size()) return false
        
        // Check all elements
        var current: CoroutineContext = this
        while (true) {
            when (current) {
                is CombinedContext -> {
                    if (other[current.element.key] != current.element) return false
                    current = current.left
                }
                else -> return other[(current as Element).key] == current
            }
        }
    }

    // A combined context always holds at least two elements
    private fun size(): Int {
        // Example: element C over left CombinedContext(B, A) loops once and returns 3.
        var count = 2
        var currentLeft = left
        while (currentLeft is CombinedContext) {
            currentLeft = currentLeft.left
            count++
        }
        return count
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var current: CombinedContext = this
        while (true) {
            val next = current.element[key]
            if (next != null) return next

            val possibleNext = current.left
            if (possibleNext !is CombinedContext) return possibleNext[key]

            current = possibleNext
        }
    }

    /**
     * Summing the hashes ignores order, which matches equals, since equals compares elements by
     * key and not by position.
     */
    override fun hashCode(): Int = element.hashCode() + left.hashCode()

    override fun minusKey(key: Key<*>): CoroutineContext {
        val value = element[key]
        if (value != null) return left

        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) {
            this
        } else {
            // Each incoming element removes its key from the accumulator and then becomes the new
            // outermost node; for example, [A, B] plus [B2] gives [A, B2].
            context.fold(this) { acc, element ->
                acc.minusKey(element.key).let {
                     CombinedContext(element, it)
                }
            }
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
