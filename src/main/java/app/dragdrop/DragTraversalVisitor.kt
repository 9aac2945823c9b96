/*
 * One visitor class whose behaviour is chosen by which: 0 prepares drag targets at a drag start, 1
 * folds the enabled flags of scrollable containers into result, and any other value searches for a
 * marked node. The four-argument constructor always picks 0 and keeps only result.
 */
package app.dragdrop

import app.event.DragEventHolder
import app.gestures.ScrollableContainerNode
import app.node.TraversableNode
import app.node.TraversalAction
import app.tree.MarkerNode
import app.util.Checks
import kotlin.jvm.internal.Ref

class DragTraversalVisitor(
    val result: Ref.BooleanRef,
    val which: Int
) : (Any?) -> Any {

    constructor(
        event: DragEventHolder,
        root: DragAndDropTargetNode,
        result: Ref.BooleanRef
    ) : this(result, 0)

    override fun invoke(node: Any?): Any {
        return when (which) {
            0 -> {
                val dragAndDropNode = node as DragAndDropTargetNode
                // The whole subtree of a detached node is skipped.
                if (!dragAndDropNode.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {

                    // Checks.fail is reached when next is still set from an earlier session.
                    if (dragAndDropNode.next != null) {
                        Checks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }

                    dragAndDropNode.next = null
                    // Leaves the result unchanged.
                    result.element = result.element

                    // Else, continue with the traversal.
                    TraversalAction.ContinueTraversal
                }
            }

            1 -> {
                val traversable = node as TraversableNode
                // Returns false once an enabled scrollable container has been found.
                val found = result.element || (traversable as ScrollableContainerNode).enabled
                result.element = found
                !found
            }

            else -> {
                if ((node as MarkerNode).marked) {
                    // The first marked node clears result and stops the walk.
                    result.element = false
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }
        }
    }
}
