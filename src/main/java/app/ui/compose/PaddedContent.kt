/*
 * Composes a content block inside a box node whose modifier is built from the horizontal value and
 * Sizes.HEIGHT. The call is skipped when the change flags and shouldRun allow it. invoke follows
 * the node sequence: start a reusable node, create or reuse it, then set the CONTENT_BOX policy,
 * locals, key hash and modifier. It then emits the content and closes with endGroup(true).
 */
package app.ui.compose

import blocks.ComposableBlock
import core.UnitValue
import functions.BinaryFunction
import measure.LayoutPolicy
import nodes.KeyHashSetter
import nodes.NodeConstructor
import nodes.NodeOps
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.LocalValues
import runtime.RuntimeOps
import tokens.Sizes
import ui.Alignments
import ui.BaseModifier
import ui.ModifierSupport
import ui.UiModifier

/**
 * horizontal feeds the width of the box modifier, and content is emitted as the box's child with
 * change flags 0.
 */
class PaddedContent(horizontal: Float, content: ComposableBlock) : BinaryFunction {
    val horizontal: Float
    val content: ComposableBlock

    init {
        val height = Sizes.HEIGHT
        this.horizontal = horizontal
        this.content = content
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as ComposerHandle
        val changedFlags = (o2 as Number).toInt()
        // Flags whose low bits are 2 give notSkippable false and forced 0, letting shouldRun skip;
        // skipToEnd then keeps the earlier output.
        val notSkippable = (changedFlags and 3) != 2
        val forced = changedFlags and 1
        val state = composer as ComposerState
        if (state.shouldRun(forced, notSkippable)) {
            val width = horizontal
            val height = Sizes.HEIGHT
            val modifier: UiModifier = androidx.compose.foundation.layout.c_2.a(BaseModifier.INSTANCE, width, height)
            val policy: LayoutPolicy = BoxPolicies.create(Alignments.CONTENT_BOX, false)
            val keyHash = state.compoundKey.hashCode()
            val locals: LocalValues = state.currentLocals()
            val materialized: UiModifier = ModifierSupport.materialize(state, modifier)
            val constructor: NodeConstructor = NodeOps.CONSTRUCTOR
            state.startReusableNode()
            if (state.inserting) {
                state.createNode(constructor)
            } else {
                state.useNode()
            }
            RuntimeOps.set(NodeOps.SET_POLICY, state, policy)
            RuntimeOps.set(NodeOps.SET_LOCALS, state, locals)
            val setKeyHash: KeyHashSetter = NodeOps.SET_KEY_HASH
            // The key hash setter runs only on first insertion or when the remembered hash
            // differs.
            if (state.inserting || state.rememberedValue() != keyHash) {
                androidx.work.impl.a_2.t(keyHash, state, keyHash, setKeyHash)
            }
            RuntimeOps.set(NodeOps.SET_MODIFIER, state, materialized)
            content.invoke(state, 0)
            state.endGroup(true)
        } else {
            state.skipToEnd()
        }
        return UnitValue.INSTANCE
    }
}
