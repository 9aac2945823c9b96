/*
 * Renders one of four composable bodies chosen by kind, each called with a composer and an integer
 * of change flags and always returning UnitValue.INSTANCE. Kind 0 and the fallback kind build a
 * layout node by hand. They start a reusable node, create or reuse it, set its policy, locals, key
 * hash and modifier, emit children and close with endGroup(true). Kind 0 lays out a row whose
 * padding, width and arrangement follow enabled, followed by an animated secondary block. Kind 1
 * provides an enabled- or disabled-dependent value to its child, kind 2 shows a default or a given
 * icon, and the fallback hosts a toggle button and a menu with remembered callbacks.
 */
package app.ui.compose

import blocks.ComposableBlock
import blocks.ComposableBlocks
import content.SlotContent
import core.FunctionBase
import core.UnitValue
import functions.BinaryFunction
import functions.NullaryFunction
import functions.UnaryFunction
import graphics.VectorIcon
import icons.IconSet
import items.PairContent
import labels.FlagLabel
import layout.Arrangements
import layout.BoxPolicies
import layout.RowArrangement
import layout.RowPolicies
import layout.RowPolicy
import layout.RowReceiver
import locals.ProvidedValues
import measure.LayoutPolicy
import nodes.KeyHashSetter
import nodes.NodeConstructor
import nodes.NodeOps
import runtime.ComposerHandle
import runtime.ComposerState
import app.compose.EmptySlot
import runtime.LocalKey
import runtime.LocalValues
import runtime.RuntimeOps
import runtime.SlotDefaults
import specs.FiniteSpec
import tokens.MotionKey
import tokens.Sizes
import transitions.EnterSpec
import transitions.ExitSpec
import transitions.TransitionFactory
import ui.Alignments
import ui.BaseModifier
import ui.HorizontalAlignment
import ui.ModifierSupport
import ui.UiModifier
import ui.VerticalAlignment
import util.Texts

class ComposeBlock(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val enabled: Boolean,
) : BinaryFunction {

    /**
     * Only reorders its arguments into the primary constructor, with primary first and kind last,
     * so both constructors yield the same kind of instance.
     */
    constructor(primary: Any?, enabled: Boolean, secondary: FunctionBase?, kind: Int) :
        this(kind, primary, secondary, enabled)

    /**
     * o1 must be a ComposerState and o2 a Number in every branch, or the casts throw
     * ClassCastException; any kind other than 0, 1 or 2 falls to the menu branch.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as ComposerHandle
                val changedFlags = (o2 as Number).toInt()
                // low bits equal to 2 mean the arguments are unchanged
                val notSkippable = (changedFlags and 3) != 2
                // Only bit 0 is forwarded as the forced bit; for flags 2 this gives notSkippable
                // false and forced 0, so shouldRun may skip and the else branch keeps prior output
                // with skipToEnd.
                val forced = changedFlags and 1
                val state = composer as ComposerState
                if (state.shouldRun(forced, notSkippable)) {
                    val active = enabled
                    // A disabled row drops both paddings to 0 and narrows to Sizes.MIN_WIDTH,
                    // while an enabled row uses the RowDimens values.
                    val startPadding = if (active) RowDimens.START_PADDING else 0f
                    val endPadding = if (active) RowDimens.END_PADDING else 0f
                    val width = if (active) RowDimens.WIDTH else Sizes.MIN_WIDTH
                    val modifier: UiModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.o(BaseModifier.INSTANCE, width, 0.0f, 0.0f, 14),
                        startPadding,
                        0.0f,
                        endPadding,
                        0.0f,
                        10,
                    )
                    val verticalAlignment: VerticalAlignment = Alignments.ROW_ALIGNMENT
                    val visible = enabled
                    val arrangement: RowArrangement = if (visible) Arrangements.ACTIVE else Arrangements.INACTIVE
                    val leading = primary as ComposableBlock
                    val trailing = secondary as ComposableBlock
                    // The arrangement also follows enabled, so toggling enabled changes the row's
                    // spacing as well as its size.
                    val policy: RowPolicy = RowPolicies.create(arrangement, verticalAlignment, state, 48)
                    // keyHash is checked against the remembered value below, and its setter runs
                    // only on first insertion or when the two differ.
                    val keyHash = state.compoundKey.hashCode()
                    val locals: LocalValues = state.currentLocals()
                    val materialized: UiModifier = ModifierSupport.materialize(state, modifier)
                    val constructor: NodeConstructor = NodeOps.CONSTRUCTOR
                    // Every node-building branch in these files keeps the same order: start node,
                    // create or reuse, set policy, locals, key hash and modifier, emit children,
                    // then endGroup(true).
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(constructor)
                    } else {
                        state.useNode()
                    }
                    RuntimeOps.set(NodeOps.SET_POLICY, state, policy)
                    RuntimeOps.set(NodeOps.SET_LOCALS, state, locals)
                    val setKeyHash: KeyHashSetter = NodeOps.SET_KEY_HASH
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, state, keyHash, setKeyHash)
                    }
                    RuntimeOps.set(NodeOps.SET_MODIFIER, state, materialized)
                    // The leading block is emitted before the trailing one with change flags 0 and
                    // does not depend on enabled.
                    leading.invoke(state, 0)
                    // Entering combines an enter built from DefaultEffects with one aligned to
                    // TRANSITION_EDGE using FastSpatial. Exiting mirrors this with FastEffects and
                    // DefaultSpatial on the same edge.
                    val fade: EnterSpec = TransitionFactory.enter(MotionSchemes.resolve(MotionKey.DefaultEffects, state), 2)
                    val spatialSpec: FiniteSpec = MotionSchemes.resolve(MotionKey.FastSpatial, state)
                    val edge: HorizontalAlignment = Alignments.TRANSITION_EDGE
                    val enterTransition: EnterSpec = fade.plus(TransitionFactory.enterAligned(spatialSpec, edge, 12))
                    val exitTransition: ExitSpec = TransitionFactory.exit(MotionSchemes.resolve(MotionKey.FastEffects, state), 2)
                        .plus(TransitionFactory.exitAligned(MotionSchemes.resolve(MotionKey.DefaultSpatial, state), edge, 12))
                    // The trailing block is wrapped in SlotContent and passed through
                    // ComposableBlocks.remember under a fixed key together with the composer.
                    val animatedContent: ComposableBlock =
                        ComposableBlocks.remember(-660008666, SlotContent(trailing, 1), state)
                    androidx.compose.animation.b_2.b(
                        RowReceiver.INSTANCE,
                        visible,
                        null,
                        enterTransition,
                        exitTransition,
                        null,
                        animatedContent,
                        state,
                        1572870,
                        18,
                    )
                    // The true argument matches the node opened by startReusableNode, whereas the
                    // replace groups in these files close with false.
                    state.endGroup(true)
                } else {
                    state.skipToEnd()
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val composer = o1 as ComposerHandle
                val changedFlags = (o2 as Number).toInt()
                val colors = primary as ColorChoice
                val notSkippable = (changedFlags and 3) != 2
                val forced = changedFlags and 1
                val state = composer as ComposerState
                if (state.shouldRun(forced, notSkippable)) {
                    // These two empty replace groups add only their keys to the group structure
                    // around the provide call, so they should be kept in place and in order.
                    state.startReplaceGroup(-864293207)
                    state.endGroup(false)
                    val local: LocalKey = ContentLocals.CURRENT
                    // The value bound to ContentLocals.CURRENT is colors.enabledValue when enabled
                    // and colors.disabledValue otherwise. secondary must be a BinaryFunction,
                    // wrapped as ContentWrapper kind 4.
                    RuntimeOps.provide(
                        ProvidedValues.of(if (enabled) colors.enabledValue else colors.disabledValue, local),
                        ComposableBlocks.remember(-893579015, ContentWrapper(4, secondary as BinaryFunction), state),
                        state,
                        56,
                    )
                    state.startReplaceGroup(-863072055)
                    state.endGroup(false)
                } else {
                    state.skipToEnd()
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                val composer = o1 as ComposerHandle
                // This branch skips only when the low two bits are exactly 2 and the composer
                // reports skipping. Flags 1 or 3 give 1 or 3 after masking, so it always
                // recomposes then.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as ComposerState).isSkipping()) {
                    composer.skipToEnd()
                } else {
                    val busy = enabled
                    val baseModifier = BaseModifier.INSTANCE
                    // The two branches open replace groups with different keys, so a change of
                    // enabled switches between distinct groups.
                    if (busy) {
                        val state = composer as ComposerState
                        state.startReplaceGroup(87831163)
                        // When enabled, the default icon from IconSet is shown with a string
                        // resource as its description, and primary and secondary are ignored.
                        IconContent.show(
                            IconSet.defaultIcon(),
                            Texts.stringResource(state, 2131886411),
                            androidx.compose.foundation.layout.c_2.l(baseModifier, IconSizes.DEFAULT),
                            0L,
                            state,
                            0,
                            8,
                        )
                        state.endGroup(false)
                    } else {
                        val state = composer as ComposerState
                        state.startReplaceGroup(88221856)
                        // A null primary emits no icon but still opens and closes the replace
                        // group; secondary is the optional description text.
                        val icon = primary as VectorIcon?
                        if (icon != null) {
                            IconContent.show(
                                icon,
                                secondary as String?,
                                androidx.compose.foundation.layout.c_2.l(baseModifier, IconSizes.DEFAULT),
                                0L,
                                state,
                                0,
                                8,
                            )
                        }
                        state.endGroup(false)
                    }
                }
                return UnitValue.INSTANCE
            }

            else -> {
                val composer = o1 as ComposerHandle
                if (((o2 as Number).toInt() and 3) == 2 && (composer as ComposerState).isSkipping()) {
                    composer.skipToEnd()
                } else {
                    // Here primary is the toggle callback and secondary the select callback, and
                    // both reach the menu content through PairContent.
                    val onToggle = primary as UnaryFunction
                    val onSelect = secondary as UnaryFunction
                    // Builds a box node with MENU_BOX alignment. The key hash here comes from
                    // RuntimeOps.currentKeyHash rather than compoundKey.hashCode() as in kind 0.
                    val policy: LayoutPolicy = BoxPolicies.create(Alignments.MENU_BOX, false)
                    val keyHash = RuntimeOps.currentKeyHash(composer)
                    val state = composer as ComposerState
                    val locals: LocalValues = state.currentLocals()
                    val materialized: UiModifier = ModifierSupport.materialize(composer, BaseModifier.INSTANCE)
                    val constructor: NodeConstructor = NodeOps.CONSTRUCTOR
                    state.startReusableNode()
                    if (state.inserting) {
                        state.createNode(constructor)
                    } else {
                        state.useNode()
                    }
                    RuntimeOps.set(NodeOps.SET_POLICY, composer, policy)
                    RuntimeOps.set(NodeOps.SET_LOCALS, composer, locals)
                    val setKeyHash: KeyHashSetter = NodeOps.SET_KEY_HASH
                    if (state.inserting || state.rememberedValue() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, state, keyHash, setKeyHash)
                    }
                    RuntimeOps.set(NodeOps.SET_MODIFIER, composer, materialized)
                    val buttons = ButtonHost.INSTANCE
                    state.startReplaceGroup(-1621963523)
                    // Using or instead of || evaluates both change checks on every pass, so how
                    // many checks run never depends on the first result. The action is rebuilt
                    // when onToggle or checked changed, or on first run, when the remembered value
                    // is the EMPTY sentinel.
                    val toggleChanged = state.changed(onToggle)
                    val checked = enabled
                    val changed = toggleChanged or state.changedFlag(checked)
                    var toggleAction = state.rememberedValue()
                    val empty: EmptySlot = SlotDefaults.EMPTY
                    if (changed || toggleAction === empty) {
                        // ToggleAction captures checked, so when checked goes from false to true,
                        // changedFlag reports it and a new ToggleAction(1, onToggle, true)
                        // replaces the remembered one.
                        toggleAction = ToggleAction(1, onToggle, checked)
                        state.updateRememberedValue(toggleAction)
                    }
                    val onClick = toggleAction as NullaryFunction
                    state.endGroup(false)
                    // The button label is a FlagLabel built from the same checked flag as the
                    // toggle action.
                    buttons.show(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        ComposableBlocks.remember(-1457193591, FlagLabel(1, checked), composer),
                        composer,
                        805306368,
                    )
                    state.startReplaceGroup(-1621922388)
                    // The dismiss action depends only on onToggle, so a change of checked alone
                    // reuses the remembered instance.
                    val toggleChangedAgain = state.changed(onToggle)
                    var dismissAction = state.rememberedValue()
                    if (toggleChangedAgain || dismissAction === empty) {
                        dismissAction = InvokeAction(onToggle, 8, false)
                        state.updateRememberedValue(dismissAction)
                    }
                    val onDismiss = dismissAction as NullaryFunction
                    state.endGroup(false)
                    // checked is passed first to the menu, and its container colour is read from
                    // the theme colours local on each composition.
                    MenuHost.show(
                        checked,
                        onDismiss,
                        null,
                        0L,
                        null,
                        null,
                        (state.consume(ThemeLocals.COLORS) as ThemeColors).container,
                        0L,
                        4,
                        7,
                        ComposableBlocks.remember(1513343810, PairContent(13, onToggle, onSelect), composer),
                        composer,
                        905969664,
                        1212,
                    )
                    state.endGroup(true)
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
