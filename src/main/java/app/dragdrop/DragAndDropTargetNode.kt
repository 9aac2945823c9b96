/*
 * A drag target that hands events down to a child target or to its next link, and keeps in
 * previous the child currently under the pointer. onMoved works out hover changes by hit-testing
 * descendants. The enter, exit, drop and start handlers then follow whichever link is set.
 */
package app.dragdrop

import app.event.DragEventHolder
import app.geometry.Bounds
import app.geometry.Points
import app.modifier.ModifierNode
import app.node.LayoutAwareNode
import app.node.Traversal
import app.node.TraversalAction
import app.node.TraversableNode

class DragAndDropTargetNode : ModifierNode(), LayoutAwareNode,
    TraversableNode {
    var previous: DragAndDropTargetNode? = null
    var next: DragAndDropTargetNode? = null
    var timestamp: Long = 0L

    /**
     * Clearing both links on detach stops a removed node from passing events on.
     */
    override fun onDetach() {
        next = null
        previous = null
    }

    /**
     * The hovered child in previous gets the drop first; with neither link set, the drop is
     * refused.
     */
    fun onDrop(event: DragEventHolder): Boolean {
        val current = previous
        return if (current == null) {
            next?.onDrop(event) ?: false
        } else {
            current.onDrop(event)
        }
    }

    /**
     * Goes to next when it is set and only otherwise to previous; onStarted forwards in the same
     * way.
     */
    fun onEntered(event: DragEventHolder) {
        if (next == null) {
            previous?.onEntered(event)
        } else {
            next?.onEntered(event)
        }
    }

    /**
     * Tells both links, then forgets the hovered child so the next move starts with none.
     */
    fun onExited(event: DragEventHolder) {
        next?.onExited(event)
        previous?.onExited(event)
        previous = null
    }

    fun onMoved(event: DragEventHolder) {

        val currentTarget = previous

        // The old target is kept while the point is still inside its bounds. Otherwise the first
        // descendant target that contains the point wins and the walk is cancelled; a detached
        // node finds none.
        val hitTarget = if (currentTarget != null && Bounds.contains(currentTarget, Points.fromEvent(event)))
            currentTarget
        else
            if (node.isAttached) {
                var target: DragAndDropTargetNode? = null
                Traversal.traverseDescendants(this) { child ->
                    if (child is DragAndDropTargetNode && Bounds.contains(child, Points.fromEvent(event))) {
                        target = child
                        TraversalAction.CancelTraversal
                    } else {
                        TraversalAction.ContinueTraversal
                    }
                }
                target
            } else null

        // Example: previous is A and the point moves from A into B, so the else branch runs
        // B.onEntered and B.onMoved before A.onExited, and previous becomes B.
        when {
            hitTarget != null && currentTarget == null -> {
                hitTarget.onEntered(event)
                hitTarget.onMoved(event)
                next?.onExited(event)
            }

            hitTarget == null && currentTarget != null -> {
                next?.onEntered(event)
                next?.onMoved(event)
                currentTarget.onExited(event)
            }

            hitTarget == currentTarget -> {
                hitTarget?.onMoved(event) ?: next?.onMoved(event)
            }

            else -> {
                hitTarget?.onEntered(event)
                hitTarget?.onMoved(event)
                currentTarget?.onExited(event)
            }
        }
        previous = hitTarget
    }

    fun onStarted(event: DragEventHolder) {
        if (next == null) {
            previous?.onStarted(event)
        } else {
            next?.onStarted(event)
        }
    }

    override fun traverseKey(): Any {
        return DragAndDropTraversalKey
    }

    /**
     * Stores the given size value in timestamp.
     */
    override fun onRemeasured(size: Long) {
        timestamp = size
    }
}
