/*
 * Routes each Android drag event from the view into a tree of DragAndDropTargetNode rooted at
 * rootNode, after wrapping the raw event in a DragEventHolder. A drag start runs a
 * DragTraversalVisitor over the root and its descendants, then calls onStarted on each node in
 * dropTargets. A drag end runs an EventVisitor the same way and empties dropTargets, so that set
 * lasts for one session only. Location, enter, exit and drop events go straight to the root, which
 * passes them along its previous and next links.
 */
package app.dragdrop

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.draganddrop.`AndroidDragAndDropManager$modifier$1`
import app.collection.NodeSet
import app.collection.NodeSetIterator
import app.event.DragEventHolder
import app.node.Traversal
import app.node.TraversalAction
import app.visitor.EventVisitor
import kotlin.jvm.internal.Ref

class DragAndDropListener : DragAndDropCoordinator, View.OnDragListener {
    // Root of the drag-and-drop target traversal.
    val rootNode = DragAndDropTargetNode().also { it.timestamp = 0L }
    // Targets told about a starting drag session; cleared when the session ends.
    val dropTargets = NodeSet(0)
    val modifierNode = `AndroidDragAndDropManager$modifier$1`(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragAndDropEvent = DragEventHolder(event, 21)
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Shared with the visitor so it can report whether the start was handled; it is
                // read after the walk and returned to the system.
                val didHandleRef = Ref.BooleanRef()
                val visitor = DragTraversalVisitor(
                    dragAndDropEvent,
                    rootNode,
                    didHandleRef
                )
                // The root is visited on its own because traverseDescendants covers only the
                // children; any root result other than ContinueTraversal ends the walk at the
                // root.
                if (visitor.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    Traversal.traverseDescendants(rootNode, visitor)
                }
                val didHandle = didHandleRef.element
                val iterator = NodeSetIterator(dropTargets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragAndDropTargetNode).onStarted(dragAndDropEvent)
                }
                didHandle
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(dragAndDropEvent)
                false
            }

            // This is the only branch that returns the nodes' own answer; every other action
            // returns false.
            DragEvent.ACTION_DROP -> {
                rootNode.onDrop(dragAndDropEvent)
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                val visitor = EventVisitor(dragAndDropEvent, 23)
                if (visitor.invoke(rootNode) == TraversalAction.ContinueTraversal) {
                    Traversal.traverseDescendants(rootNode, visitor)
                }
                dropTargets.clear()
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onEntered(dragAndDropEvent)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(dragAndDropEvent)
                false
            }

            // All other events are ignored.
            else -> false
        }
    }
}
