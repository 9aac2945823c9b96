/*
 * Emits one layout node through the Compose composer and runs the wrapped composable lambda as
 * that node's content, or skips the whole group when the changed flags allow it. The node is
 * created on first insertion and reused afterwards; its measure policy, composition locals, key
 * hash and modifier are written before the content runs, and endNode closes it.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode

internal class ContentLambda2(
	val content: ComposableLambda,
	val kind: Int
) : Function2<Composer, Int, Unit> {
	// Both kinds emit a column layout node and run the content inside it
	override fun invoke(composer: Composer, changed: Int) {
		// A low bit pair of 2 in changed marks the call as skippable, and bit 0 is passed as the
		// flags argument.
		if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
			val measurePolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
			val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
			val localMap = composer.currentCompositionLocalMap
			val materialized = composer.materializeModifier(Modifier)
			val factory = ComposeUiNode.Constructor
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
			Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
			val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
			// The key hash is applied only for a new node or when the remembered hash differs, so
			// an unchanged node is not written again.
			if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
				composer.updateRememberedValue(compositeKeyHash)
				composer.apply(compositeKeyHash, setCompositeKeyHash)
			}
			Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
			// The content runs before endNode, so anything it emits becomes a child of this node.
			this.content.invoke(y.v_2.a, composer, 6)
			composer.endNode()
		} else {
			composer.skipToGroupEnd()
		}
	}
}
