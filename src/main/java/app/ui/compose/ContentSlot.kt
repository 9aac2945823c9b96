/*
 * Renders one of four composable bodies from a single function object: a tinted toggle box, a
 * selectable stacked row, a dialog card with a title, a message and up to two buttons, and a
 * checked control whose change handler is remembered. Each secondary constructor fixes kind and
 * packs its arguments into the shared generic fields, so what a field holds depends on kind and
 * invoke casts it back. invoke uses the changed bits to choose between composing and skipping. It
 * then emits layout nodes through the composer in strictly paired start/end calls and reads
 * remembered values from the slot table.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import animation.AnimationSpec
import checks.Requirements
import corners.RoundedShapes
import fonts.FontWeight
import graphics.Color
import indication.Indication
import labels.ButtonLabel
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import launchers.ResultLauncher
import layouts.Arrangements
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.ColumnScopeImpl
import layouts.RowLayouts
import layouts.Spacers
import locals.Providers
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierKt
import node.ComposeUiNode
import app.compose.Composer
import app.compose.ComposerImpl
import runtime.SlotMarker
import app.compose.Updater
import semantics.Role
import semantics.SemanticsModifiers
import text.TextSemantics
import transitions.ColorAnimations

// Shared body for several composable slots; kind selects which one is rendered.
class Function2Slot private constructor(
    val kind: Int,
    val primary: Any?,
    val selected: Boolean,
    val enabled: Boolean,
    val extra: Any?,
    val onClick: Function<*>?,
    val content: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: the colors go to primary and the animation spec to extra, and selected and enabled
     * decide which of the three colors is animated toward.
     */
    constructor(
        colors: ToggleColors,
        selected: Boolean,
        enabled: Boolean,
        animationSpec: AnimationSpec,
        onClick: Function2<*, *, *>?,
        content: ComposableLambda,
    ) : this(0, colors, selected, enabled, animationSpec, onClick, content)

    /**
     * Kind 1: the base modifier is stored in primary and the indication in extra, and onClick is
     * the zero-argument toggle action handed to the selection modifier.
     */
    constructor(
        modifier: Modifier,
        selected: Boolean,
        indication: ToggleIndication,
        enabled: Boolean,
        onClick: () -> Unit,
        content: ComposableLambda,
    ) : this(1, modifier, selected, enabled, indication, onClick, content)

    /**
     * Kind 2 reorders its arguments: showDismiss lands in selected, showConfirm in enabled,
     * message in extra, onDismiss in onClick and onConfirm in content, and invoke reads them back
     * under those field names.
     */
    constructor(
        title: String,
        message: String,
        showDismiss: Boolean,
        onDismiss: () -> Unit,
        showConfirm: Boolean,
        onConfirm: () -> Unit,
    ) : this(2, title, showDismiss, showConfirm, message, onDismiss, onConfirm)

    /**
     * Kind 3: onEnable goes to primary, checked to selected, context to extra, onResult to onClick
     * and the launcher to content.
     */
    constructor(
        checked: Boolean,
        enabled: Boolean,
        onEnable: () -> Unit,
        context: Context,
        onResult: (Any?) -> Unit,
        launcher: ResultLauncher,
    ) : this(3, onEnable, checked, enabled, context, onResult, launcher)

    /**
     * p2 carries the changed flags. Branches 0 and 1 pass the low bit, and whether the low two
     * bits differ from 2, to shouldCompose. Branches 2 and 3 skip only when the low two bits equal
     * 2 and the composer reports it is skipping. Because the constructor is private and fixes kind
     * at 0 to 3, the else branch serves only kind 3.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                val composer = p1 as ComposerImpl
                val changed = p2
                // A skipped call still goes through skipToGroupEnd, so the composer's slot
                // position stays aligned with the previous composition.
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val colors = primary as ToggleColors
                    // Disabled takes priority over selected. For example, enabled=false and
                    // selected=true animates toward disabledColor. The animated state is later
                    // provided as the content color.
                    val colorState = ColorAnimations.animateColor(
                        if (!enabled) colors.disabledColor else if (selected) colors.selectedColor else colors.unselectedColor,
                        extra as AnimationSpec,
                        composer,
                    )
                    // A semantics modifier is added only when a click handler exists; with null
                    // the box keeps EmptyModifier.
                    val handler = onClick as Function2<*, *, *>?
                    var interactionModifier: Modifier = EmptyModifier
                    if (handler != null) {
                        // Each branch opens a group with its own key and both share the endGroup
                        // below, so the remembered semantics block sits in a group that the other
                        // branch never reuses.
                        composer.startGroup(-634794445)
                        // The block is created once: on first composition nextSlot returns the
                        // Empty marker, the new block is stored with updateValue, and later
                        // compositions reuse the stored instance.
                        var semanticsBlock = composer.nextSlot()
                        if (semanticsBlock == SlotMarker.Empty) {
                            semanticsBlock = TextSemantics(25)
                            composer.updateValue(semanticsBlock)
                        }
                        interactionModifier = SemanticsModifiers.semantics(interactionModifier, semanticsBlock as Function1<*, *>)
                    } else {
                        composer.startGroup(-634793532)
                    }
                    composer.endGroup(false)
                    val boxContent = content as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxContent, false)
                    // The key hash, current locals and materialized modifier are computed before
                    // startNode, because the setters below apply them to the node that is created
                    // or reused.
                    val keyHash = composer.compoundKey.hashCode()
                    val layoutState = composer.currentLocals()
                    val combinedModifier = ModifierKt.materialize(composer, interactionModifier)
                    val factory = ComposeUiNode.nodeFactory
                    // When inserting, a new node is built from the factory. Otherwise the node
                    // already at this position is reused and only its properties are set again.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(ComposeUiNode.setMeasurePolicy, composer, measurePolicy)
                    Updater.set(ComposeUiNode.setLocals, composer, layoutState)
                    val setKeyHash = ComposeUiNode.setKeyHash
                    // The key hash is written only when inserting or when the stored slot differs
                    // from the current hash, which avoids a redundant set on recomposition.
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(ComposeUiNode.setModifier, composer, combinedModifier)
                    val contentColor = ContentColor.local
                    // The animated color's packed value is provided as the content color local
                    // around boxContent, so the lambda's children pick up the animated tint.
                    Updater.provide(Providers.provides((colorState.value as Color).packed, contentColor), boxContent, composer, 8)
                    // This closes the node group opened by startNode above and must stay paired
                    // with it.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as ComposerImpl
                val changed = p2
                if (composer.shouldCompose(changed and 1, changed and 3 != 2)) {
                    val baseModifier = primary as Modifier
                    val indication = extra as Indication
                    // The role, selected, enabled, indication and onToggle all feed one modifier
                    // chained onto baseModifier, which is then wrapped with the 1.0f argument.
                    val role = Role(4)
                    val onToggle = onClick as Function0<*>
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.selection.b_2.a(baseModifier, selected, null, indication, enabled, role, onToggle),
                        1.0f,
                    )
                    val rowAlignment = Alignments.toggleContent
                    val rowArrangement = Arrangements.toggleArrangement
                    val innerContent = content as ComposableLambda
                    // The measure policy comes from ColumnLayouts, which matches the
                    // ColumnScopeImpl receiver passed to innerContent below.
                    val rowMeasure = ColumnLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 54)
                    val keyHash = composer.compoundKey.hashCode()
                    val layoutState = composer.currentLocals()
                    val combinedModifier = ModifierKt.materialize(composer, rowModifier)
                    val factory = ComposeUiNode.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(ComposeUiNode.setMeasurePolicy, composer, rowMeasure)
                    Updater.set(ComposeUiNode.setLocals, composer, layoutState)
                    val setKeyHash = ComposeUiNode.setKeyHash
                    if (composer.inserting || composer.nextSlot() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(ComposeUiNode.setModifier, composer, combinedModifier)
                    // Content is invoked after the node's setters, so its children are emitted
                    // inside this node rather than beside it.
                    innerContent.invoke(ColumnScopeImpl, composer, 6)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p1
                if (p2 and 3 == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // spacing (10f) is reused as the padding around the card, as the padding of
                    // the title, message and button row, and as the buttons' corner radius.
                    val spacing = 10f
                    val empty = EmptyModifier
                    val padded = androidx.compose.foundation.layout.a_2.n(empty, spacing, 0.0f, 2)
                    val colorScheme = ColorSchemes.local
                    val background = ((composer as ComposerImpl).consume(colorScheme) as ColorScheme).dialogBackground
                    val zero = 0f
                    // The corners alternate between 0 and 60, so two corners get radius 60 and two
                    // stay square, following RoundedShapes.corners' argument order.
                    val radius = 60f
                    val surfaceModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.b(padded, background, RoundedShapes.corners(zero, radius, zero, radius)),
                            1.0f,
                        ),
                        16f,
                    )
                    // The reordered fields are cast back here, and a cast fails if this branch
                    // ever receives fields packed by another constructor.
                    val title = primary as String
                    val message = extra as String
                    val onDismiss = onClick as Function0<*>
                    val onConfirm = content as Function0<*>
                    // Three nested nodes follow: a box for the card, a column inside it, and a row
                    // for the buttons. Each is opened by startNode and closed by one of the three
                    // endGroup(true) calls at the end.
                    val boxMeasure = BoxLayouts.measurePolicy(Alignments.boxContent, false)
                    val boxHash = Updater.currentKeyHash(composer)
                    val impl = composer as ComposerImpl
                    val boxLocals = impl.currentLocals()
                    val boxModifier = ModifierKt.materialize(composer, surfaceModifier)
                    val factory = ComposeUiNode.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The setter references are captured once and reused for the column and row
                    // nodes.
                    val setMeasurePolicy = ComposeUiNode.setMeasurePolicy
                    Updater.set(setMeasurePolicy, composer, boxMeasure)
                    val setLocals = ComposeUiNode.setLocals
                    Updater.set(setLocals, composer, boxLocals)
                    val setKeyHash = ComposeUiNode.setKeyHash
                    if (impl.inserting || impl.nextSlot() != boxHash) {
                        androidx.work.impl.a_2.t(boxHash, impl, boxHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.setModifier
                    Updater.set(setModifier, composer, boxModifier)
                    val columnMeasure = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, Alignments.columnContent, composer, 0)
                    val columnHash = Updater.currentKeyHash(composer)
                    val columnLocals = impl.currentLocals()
                    val columnModifier = ModifierKt.materialize(composer, empty)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, columnMeasure)
                    Updater.set(setLocals, composer, columnLocals)
                    if (impl.inserting || impl.nextSlot() != columnHash) {
                        androidx.work.impl.a_2.t(columnHash, impl, columnHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, columnModifier)
                    val titleStyle = (impl.consume(Typographies.local) as Typography).titleStyle
                    // The color read gets its own group, which is closed before the text call so
                    // that groups stay properly nested.
                    impl.startGroup(-1405233374)
                    val titleColor = (impl.consume(colorScheme) as ColorScheme).titleColor
                    impl.endGroup(false)
                    val titleWeight = FontWeight.strong
                    Texts.text(
                        title, androidx.compose.foundation.layout.a_2.n(empty, 0.0f, spacing, 1), titleColor, 0L, titleWeight, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 196656, 0, 65496,
                    )
                    // The message gets only padding, and its color and style arguments are zero or
                    // null.
                    Texts.text(
                        message, androidx.compose.foundation.layout.a_2.n(empty, 0.0f, spacing, 1), 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 48, 0, 131068,
                    )
                    val rowPadding = androidx.compose.foundation.layout.a_2.n(empty, 0.0f, spacing, 1)
                    val rowMeasure = RowLayouts.measurePolicy(Arrangements.rowArrangement, Alignments.rowContent, composer, 0)
                    val rowHash = Updater.currentKeyHash(composer)
                    val rowLocals = impl.currentLocals()
                    val rowModifier = ModifierKt.materialize(composer, rowPadding)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater.set(setMeasurePolicy, composer, rowMeasure)
                    Updater.set(setLocals, composer, rowLocals)
                    if (impl.inserting || impl.nextSlot() != rowHash) {
                        androidx.work.impl.a_2.t(rowHash, impl, rowHash, setKeyHash)
                    }
                    Updater.set(setModifier, composer, rowModifier)
                    // This group is opened and closed whether or not the dismiss button is shown,
                    // so the slot layout has the same shape in both cases.
                    impl.startGroup(-286389675)
                    val showDismiss = selected
                    if (showDismiss) {
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero")
                        }
                        // The dismiss button uses weight 1 (clamped to Float.MAX_VALUE) with 50f,
                        // corners rounded by spacing, and a label from ButtonLabel(0) remembered
                        // under its own key.
                        Buttons.textButton(
                            onDismiss,
                            androidx.compose.foundation.layout.c_2.d(
                                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 50f,
                            ),
                            false, RoundedShapes.all(spacing), null,
                            null, null, ComposableLambdas.remember(1103912951, ButtonLabel(0), composer), composer, 805306368,
                        )
                    }
                    impl.endGroup(false)
                    impl.startGroup(-286374634)
                    val showConfirm = enabled
                    // The middle 8f spacer appears only when both buttons are shown. For example,
                    // showDismiss=true with showConfirm=false gives no middle spacer, but the
                    // unconditional spacer below still follows.
                    if (showDismiss && showConfirm) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(empty, 8f))
                    }
                    impl.endGroup(false)
                    // This spacer is emitted in every case, even when neither button is shown.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.p(empty, 8f))
                    impl.startGroup(-286368917)
                    if (showConfirm) {
                        if (!(1.0f > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero")
                        }
                        val confirmModifier = androidx.compose.foundation.layout.c_2.d(
                            LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 50f,
                        )
                        val confirmShape = RoundedShapes.all(spacing)
                        // The confirm colors start from the default button colors, and the
                        // container and content colors are overridden with the scheme's confirm
                        // colors, each read inside its own group.
                        val defaultColors = ButtonColorDefaults.colors(composer)
                        impl.startGroup(-286356057)
                        val containerColor = (impl.consume(colorScheme) as ColorScheme).confirmContainer
                        impl.endGroup(false)
                        impl.startGroup(-286352468)
                        val contentColor = (impl.consume(colorScheme) as ColorScheme).confirmContent
                        impl.endGroup(false)
                        Buttons.button(
                            onConfirm, confirmModifier, false, confirmShape,
                            ButtonColorValues.withColors(defaultColors, containerColor, contentColor, 12), null, null, null,
                            ComposableLambdas.remember(-1162910111, ButtonLabel(1), composer), composer, 805306368, 484,
                        )
                    }
                    impl.endGroup(false)
                    // These three calls close the row, column and box nodes in reverse order of
                    // opening. Dropping or reordering one would leave the node tree unbalanced.
                    impl.endGroup(true)
                    impl.endGroup(true)
                    impl.endGroup(true)
                }
            }
            else -> {
                val composer = p1
                if (p2 and 3 == 2 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // The change handler is remembered inside its own group and rebuilt only when
                    // an input it captures has changed.
                    impl.startGroup(-1443416428)
                    // The checks are joined with non-short-circuit or, so every changed call runs
                    // and records its value in the slot table even after an earlier one has
                    // reported a change.
                    val invalid = impl.changedBoolean(enabled) or impl.changed(primary as Function0<*>) or
                        impl.changedInstance(extra as Context) or impl.changed(onClick as Function1<*, *>) or
                        impl.changedInstance(content as ResultLauncher)
                    val onEnable = primary as Function0<*>
                    val context = extra as Context
                    val onResult = onClick as Function1<*, *>
                    val launcher = content as ResultLauncher
                    var callback = impl.nextSlot()
                    // A new ToggleChangeHandler is built when an input changed or on first
                    // composition (the Empty marker). Otherwise the stored one is reused, so the
                    // callback identity stays stable across recompositions.
                    if (invalid || callback == SlotMarker.Empty) {
                        val handler = ToggleChangeHandler(1, onEnable, context, onResult, launcher, enabled)
                        impl.updateValue(handler)
                        callback = handler
                    }
                    val onCheckedChange = callback as Function1<*, *>
                    impl.endGroup(false)
                    // The checked state, held in selected, and the remembered handler are passed
                    // to b_2.a.
                    androidx.compose.material3.b_2.a(selected, onCheckedChange, null, false, null, impl, 0)
                }
            }
        }
    }
}
