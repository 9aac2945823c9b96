/*
 * Draws one of fourteen composable blocks, picked by the selector fixed at construction, from up
 * to three untyped captured values. invoke receives an argument, a composer typed U.m_2 and an int
 * of flag bits. It casts the captures to whatever types the chosen branch needs. Most branches
 * first test the flags and z() and, when both allow it, only call Q(). Otherwise they build click
 * handlers, store them with g0 so later calls reuse them until an input changes, and pass them to
 * the drawing calls. Selector 12 is handed to renderDropdownMenu, and every value outside 0
 * through 12 draws the tags screen body.
 */
package app.sales.ui

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.screens.ActionLambda
import callbacks.ButtonContentLambda
import callbacks.ClickLambda
import callbacks.IconContentLambda
import app.ui.screens.TextContentLambda
import callbacks.ToolbarContentLambda
import com.welrotro.streamhub.domain.models.AccountProfile
import com.welrotro.streamhub.domain.models.Credential
import com.welrotro.streamhub.domain.models.Insight
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Tag
import dashboard.InsightContentLambda
import dashboard.SheetOption
import dialogs.DismissLambda
import functions.FunctionReferenceLambda
import functions.NoOpLambda
import menus.MenuItemClickLambda
import messages.MessageComposableSingletons
import options.OptionClickLambda
import products.ProductUiState
import profiles.ProfileClickLambda
import profiles.ProfileLabelLambda
import profiles.ProfileSelectLambda
import sales.SaleClickLambda
import sales.SalesComposableSingletons
import tags.TagsComposableSingletons
import tags.TagsViewModelLambda
import viewmodels.FilterViewModel
import viewmodels.MenuViewModel
import viewmodels.TagsUiState
import viewmodels.TagsViewModel

/**
 * Composable content lambdas of several screens, chosen by [selector].
 */
class ComposeScreenLambda : Function3<Any, U.m_2, Int, Unit> {
    /**
     * Picks the branch in invoke. Each of 0 through 12 has its own block. Any other value,
     * negative or above 12, falls into the final else block, so an out-of-range selector draws the
     * tags screen instead of failing.
     */
    @JvmField
    val selector: Int

    /**
     * All three captures are untyped, and each branch casts them to its own types, so a wrong
     * value only fails with ClassCastException when that branch runs. Their meaning changes with
     * the selector: firstCapture is a List of selected ids for 0, a Context for 2 and a
     * MenuViewModel for 7.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    // The flag only tells this constructor apart from the one below.
    constructor(selector: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, marker: Boolean) {
        this.selector = selector
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Parameter order differs from the other constructor: secondCapture comes before firstCapture
     * and the selector is last, so a positional call must follow this order or the captures land
     * in swapped fields.
     */
    constructor(secondCapture: Any?, firstCapture: Any?, thirdCapture: Any?, selector: Int) {
        this.selector = selector
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Only the final else branch reads arg1, as y.b0_2 padding values; renderDropdownMenu receives
     * it but never reads it. In most branches the skip test is true when bit 0 of intValue is
     * clear and bit 4 is set. For example, 16 or 20 masked with 0x11 give 16 and can skip, while
     * 17 gives 17 and always draws. The cast to U.r_2 on the right of && runs only when the mask
     * test passed.
     */
    override fun invoke(arg1: Any, composer: U.m_2, intValue: Int) {
        when (selector) {
            // Draws one chip per tag in the TagsUiState held by secondCapture. A chip is selected
            // when its id is contained in firstCapture's list, compared by equals, so an id of 7
            // is selected only if the list holds an equal 7. An empty tag list draws nothing.
            0 -> {
                // Tag chips inside a FlowRow
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val tagList = ((secondCapture as U.b1_2).value as TagsUiState).tags
                    val selectedIds = firstCapture as List<*>
                    val onTagSelected = thirdCapture as Function1<*, *>
                    for (tag in tagList as Iterable<Tag>) {
                        val selected = selectedIds.contains(tag.id)
                        val composerImpl = composer as U.r_2
                        // This V(key) is matched by the p(false) before the chip call. Throughout
                        // invoke, each V is followed by a later p(false) and each Z by a later
                        // p(true), so adding or removing either call needs its partner adjusted
                        // too.
                        composerImpl.V(-1799911378)
                        val changed = composerImpl.f(onTagSelected) or composerImpl.f(tag)
                        var onClick = composerImpl.K()
                        // The handler is rebuilt only when f reports that the callback or the tag
                        // changed, or when K returns the sentinel U.l_2.a. Otherwise the value K
                        // returned is reused as-is, so one ActionLambda per tag survives across
                        // calls.
                        if (changed || onClick === U.l_2.a) {
                            onClick = ActionLambda(4, onTagSelected, tag)
                            composerImpl.g0(onClick)
                        }
                        composerImpl.p(false)
                        L1.b_2.q(tag, selected, onClick as Function0<*>, composerImpl, 0)
                    }
                }
            }
            1 -> {
                // Options of a ModalBottomSheet
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // Only the last of the four edge values handed to a_2.p below is nonzero, so
                    // the column gets 32f on that single edge.
                    val bottomPadding = 32f
                    val modifierCompanion = g0.o_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
                    val sheetOptions = firstCapture as List<*>
                    val onDismiss = secondCapture as Function0<*>
                    val navController = thirdCapture as g2.y_2
                    // Node setup used again in cases 2, 7, 11 and the else block. The policy, the
                    // local map from l() and the materialized modifier are read first. Then Z()
                    // runs, followed by k(factory) when S is true or j0() otherwise. The E0.i_2
                    // keys f, e and d then receive the policy, the map and the modifier.
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val compositeKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val localMap = composerImpl.l()
                    val materialized = g0.a_2.c(composer, paddedModifier)
                    val factory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, columnPolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.g
                    // The hash setter from E0.i_2.g runs only when S is true or when K returns a
                    // value different from the current compositeKeyHash, so a pass with an
                    // unchanged hash skips it.
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, materialized)
                    U2.g_2.g(R3.g_2.R(composer, 2131886132), composer, 0)
                    composerImpl.V(-568398095)
                    // Each option shows the string for its titleRes. An empty option list leaves
                    // only the header text from the resource above.
                    for (option in sheetOptions as Iterable<SheetOption>) {
                        val title = R3.g_2.R(composer, option.titleRes)
                        composerImpl.V(-2051556403)
                        // navController is checked with h while onDismiss and option use f. The
                        // ClickLambda with code 2 is rebuilt if any of the three is reported
                        // changed, or if K returns the sentinel.
                        val changed = composerImpl.f(onDismiss) or composerImpl.h(navController) or composerImpl.f(option)
                        var onClick = composerImpl.K()
                        if (changed || onClick === U.l_2.a) {
                            onClick = ClickLambda(onDismiss, navController, option, 2)
                            composerImpl.g0(onClick)
                        }
                        composerImpl.p(false)
                        // The item modifier takes the same onClick as the item, and both the text
                        // slot and the icon slot get their content through c0.e_2.e with a fixed
                        // key each.
                        val itemModifier = androidx.compose.foundation.a_2.e(modifierCompanion, null, onClick as Function0<*>, 7)
                        Q.U3_2.a(
                            c0.e_2.e(-333085590, TextContentLambda(title, 5), composer), itemModifier, null,
                            c0.e_2.e(1701355374, IconContentLambda(5, option, title), composer), null, null, 0.0f, 0.0f,
                            composer, 24582, 492,
                        )
                    }
                    // p(false) closes the V opened just before the loop, and p(true) closes the Z
                    // from the node setup; removing either leaves the counts unmatched.
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            2 -> {
                // Insight card
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // The 16f value serves both as outer padding and as spacing for the
                    // arrangement. The block draws insight.icon, then a nested block with title
                    // and description, then an action only when the insight allows one.
                    val padding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(g0.o_2.b, padding)
                    val verticalAlignment = g0.c_2.t
                    val arrangement = y.j_2.g(padding)
                    val insight = secondCapture as Insight
                    val context = firstCapture as Context
                    val navController = thirdCapture as g2.y_2
                    val rowPolicy = y.g0_2.a(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val localMap = composerImpl.l()
                    val materialized = g0.a_2.c(composer, rowModifier)
                    val factory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    val setMeasurePolicy = E0.i_2.f
                    U.y_2.A(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = E0.i_2.e
                    U.y_2.A(setLocalMap, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = E0.i_2.d
                    U.y_2.A(setModifier, composer, materialized)
                    // The icon tint is field a of the Q.J0_2 value returned by j(Q.K0_2.a).
                    Q.F3_2.b(insight.icon, null, null, (composerImpl.j(Q.K0_2.a) as Q.J0_2).a, composer, 48, 4)
                    if (!(1.0f > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill set gives the nested title and description block the
                    // width left over after the icon and the optional action.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    // The nested node reuses the factory and the setter keys from the outer block
                    // but has its own policy, key hash, local map and modifier. Its own p(true)
                    // comes right after the description.
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val columnKeyHash = U.y_2.r(composer)
                    val columnLocalMap = composerImpl.l()
                    val columnMaterialized = g0.a_2.c(composer, weightModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(setMeasurePolicy, composer, columnPolicy)
                    U.y_2.A(setLocalMap, composer, columnLocalMap)
                    if (composerImpl.S || composerImpl.K() != columnKeyHash) {
                        androidx.work.impl.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    U.y_2.A(setModifier, composer, columnMaterialized)
                    val title = insight.title
                    val typography = Q.l8.a
                    val titleStyle = (composerImpl.j(typography) as Q.k8).i
                    // The title uses style field i of the typography value and passes T0.w_2.q.
                    // The description below uses style field l and passes 2 in two argument slots.
                    Q.Y7.c(title, null, 0L, 0L, T0.w_2.q, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006)
                    Q.Y7.c(
                        insight.description, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                        (composerImpl.j(typography) as Q.k8).l, composer, 0, 24960, 110590,
                    )
                    // Closing the nested node here, before the action, makes the action a sibling
                    // of the text block inside the outer node instead of a child of it.
                    composerImpl.p(true)
                    composerImpl.V(56885721)
                    // Both fields must be non-null. An insight with a route but no actionText, or
                    // the reverse, draws no action. The V opened just above is still closed by the
                    // p(false) after the if.
                    if (insight.route != null && insight.actionText != null) {
                        composerImpl.V(56888617)
                        // The ClickLambda with code 3 captures insight, context and navController.
                        // It is rebuilt when f reports the insight changed or h reports the
                        // context or navController changed.
                        val changed = composerImpl.f(insight) or composerImpl.h(context) or composerImpl.h(navController)
                        var onClick = composerImpl.K()
                        if (changed || onClick === U.l_2.a) {
                            onClick = ClickLambda(insight, context, navController, 3)
                            composerImpl.g0(onClick)
                        }
                        composerImpl.p(false)
                        Q.W5_2.w(
                            onClick as Function0<*>, null, false, null, null, null,
                            c0.e_2.e(-1399549427, InsightContentLambda(insight, 0), composer), composer, 805306368, 510,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            3 -> {
                // Draws a slice of the list inside the Q.C_2 state, from range.b.g() inclusive up
                // to range.a.g() exclusive. With start 2 and end 5 on ten items, items 2, 3 and 4
                // are drawn. subList throws IndexOutOfBoundsException if start exceeds end or end
                // exceeds the list size.
                val range = firstCapture as Q.z_2
                val shouldCompose = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val composerImpl = composer as U.r_2
                // Instead of z(), this branch passes N the low bit and the draw flag. intValue 17
                // gives shouldCompose true and changedBit 1, while 16 gives false and 0, in which
                // case only Q() runs.
                if (composerImpl.N(changedBit, shouldCompose)) {
                    val items = ((secondCapture as U.b1_2).value as Q.C_2).a.a.subList(range.b.g(), range.a.g())
                    val scope = thirdCapture as Q.y_2
                    val size = items.size
                    // Each item is invoked with the scope from thirdCapture and the constant 6, in
                    // list order.
                    for (index in 0 until size) {
                        (items[index] as Q.I0_2).b(scope, composerImpl, 6)
                    }
                } else {
                    composerImpl.Q()
                }
            }
            4 -> {
                // Filter chips inside a FlowRow
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // Each option must be a Pair of two Strings, key then label; any other element
                    // type fails at the casts. The ClickLambda with code 9 also captures the
                    // U.d0_2 state, but its rebuild depends only on f(key), h(viewModel) and the
                    // sentinel.
                    val chipOptions = firstCapture as List<*>
                    val viewModel = secondCapture as FilterViewModel
                    val state = thirdCapture as U.d0_2
                    for (option in chipOptions as Iterable<Pair<*, *>>) {
                        val key = option.first as String
                        val label = option.second as String
                        val composerImpl = composer as U.r_2
                        composerImpl.V(875855807)
                        val changed = composerImpl.f(key) or composerImpl.h(viewModel)
                        var onClick = composerImpl.K()
                        if (changed || onClick === U.l_2.a) {
                            onClick = ClickLambda(key, viewModel, state, 9)
                            composerImpl.g0(onClick)
                        }
                        composerImpl.p(false)
                        Q.F0_2.b(
                            onClick as Function0<*>, c0.e_2.e(-1048152174, TextContentLambda(label, 11), composerImpl), null,
                            false, null, null, null, null, composerImpl, 48,
                        )
                    }
                }
            }
            5 -> {
                // TopAppBar actions of a message
                val message = firstCapture as Message
                // message and navController are cast before the skip test, so wrong capture types
                // fail even on a call that would only run Q().
                val navController = secondCapture as g2.y_2
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val composerImpl = composer as U.r_2
                    composerImpl.V(-1755933476)
                    val changed = composerImpl.h(navController) or composerImpl.f(message)
                    var onClick = composerImpl.K()
                    if (changed || onClick === U.l_2.a) {
                        // ActionLambda code 17 with navController and message is the primary
                        // action. It is rebuilt when h reports navController changed, f reports
                        // message changed, or K returns the sentinel.
                        onClick = ActionLambda(17, navController, message)
                        composerImpl.g0(onClick)
                    }
                    composerImpl.p(false)
                    Q.W5_2.m(onClick as Function0<*>, null, false, null, null, MessageComposableSingletons.primaryActionIcon, composerImpl, 1572864, 62)
                    // The secondary action is thirdCapture itself, passed straight through without
                    // K or g0, so a new capture reaches the button on the next call.
                    Q.W5_2.m(thirdCapture as Function0<*>, null, false, null, null, MessageComposableSingletons.secondaryActionIcon, composerImpl, 1572864, 62)
                }
            }
            6 -> {
                val onAction = thirdCapture as Function0<*>
                val product = firstCapture as Product
                val navController = secondCapture as g2.y_2
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val toolbarContent = SalesComposableSingletons.toolbarContent
                    val composerImpl = composer as U.r_2
                    composerImpl.V(-1915306750)
                    // The ComposeScreenCallback with code 16 captures onAction, navController and
                    // product. It is given to Q.W5_2.b as a one-argument function along with the
                    // fixed toolbarContent.
                    val changed = composerImpl.h(navController) or composerImpl.h(product) or composerImpl.f(onAction)
                    var callback = composerImpl.K()
                    if (changed || callback === U.l_2.a) {
                        callback = ComposeScreenCallback(onAction, navController, product, 16)
                        composerImpl.g0(callback)
                    }
                    composerImpl.p(false)
                    Q.W5_2.b(toolbarContent, null, 0, callback as Function1<*, *>, composerImpl, 6)
                }
            }
            7 -> {
                // Menu options card
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // Six entries are drawn in a fixed order, with 8f passed to the column
                    // modifier. The first five use OptionClickLambda with indexes 0 to 4, and the
                    // sixth uses ClickLambda with code 16, which also captures navController.
                    val spacing = 8f
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(g0.o_2.b, 0.0f, spacing, 1)
                    val state = secondCapture as U.d0_2
                    val viewModel = firstCapture as MenuViewModel
                    val navController = thirdCapture as g2.y_2
                    val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                    val compositeKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val localMap = composerImpl.l()
                    val materialized = g0.a_2.c(composer, columnModifier)
                    val factory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, columnPolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, materialized)
                    // Labels come from string resources whose ids are not in numeric order. When
                    // reordering entries, move each label together with its OptionClickLambda
                    // index so that label and action stay matched.
                    val firstLabel = R3.g_2.R(composer, 2131886683)
                    composerImpl.V(823126738)
                    val firstChanged = composerImpl.f(state) or composerImpl.h(viewModel)
                    var firstClick = composerImpl.K()
                    val empty = U.l_2.a
                    // Only the six handlers below share the empty sentinel, read once from
                    // U.l_2.a. The first five rebuild when state or viewModel is reported changed.
                    // The sixth also rebuilds when navController changes.
                    if (firstChanged || firstClick === empty) {
                        firstClick = OptionClickLambda(state, viewModel, 0)
                        composerImpl.g0(firstClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(firstLabel, firstClick as Function0<*>, composer, 0)
                    val secondLabel = R3.g_2.R(composer, 2131886681)
                    composerImpl.V(823132502)
                    val secondChanged = composerImpl.f(state) or composerImpl.h(viewModel)
                    var secondClick = composerImpl.K()
                    if (secondChanged || secondClick === empty) {
                        secondClick = OptionClickLambda(state, viewModel, 1)
                        composerImpl.g0(secondClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(secondLabel, secondClick as Function0<*>, composer, 0)
                    val thirdLabel = R3.g_2.R(composer, 2131886682)
                    composerImpl.V(823138357)
                    val thirdChanged = composerImpl.f(state) or composerImpl.h(viewModel)
                    var thirdClick = composerImpl.K()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = OptionClickLambda(state, viewModel, 2)
                        composerImpl.g0(thirdClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(thirdLabel, thirdClick as Function0<*>, composer, 0)
                    val fourthLabel = R3.g_2.R(composer, 2131886684)
                    composerImpl.V(823144214)
                    val fourthChanged = composerImpl.f(state) or composerImpl.h(viewModel)
                    var fourthClick = composerImpl.K()
                    if (fourthChanged || fourthClick === empty) {
                        fourthClick = OptionClickLambda(state, viewModel, 3)
                        composerImpl.g0(fourthClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(fourthLabel, fourthClick as Function0<*>, composer, 0)
                    val fifthLabel = R3.g_2.R(composer, 2131886680)
                    composerImpl.V(823150068)
                    val fifthChanged = composerImpl.f(state) or composerImpl.h(viewModel)
                    var fifthClick = composerImpl.K()
                    if (fifthChanged || fifthClick === empty) {
                        fifthClick = OptionClickLambda(state, viewModel, 4)
                        composerImpl.g0(fifthClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(fifthLabel, fifthClick as Function0<*>, composer, 0)
                    val sixthLabel = R3.g_2.R(composer, 2131886679)
                    composerImpl.V(823155969)
                    val sixthChanged = composerImpl.f(state) or composerImpl.h(viewModel) or composerImpl.h(navController)
                    var sixthClick = composerImpl.K()
                    if (sixthChanged || sixthClick === empty) {
                        sixthClick = ClickLambda(state, viewModel, navController, 16)
                        composerImpl.g0(sixthClick)
                    }
                    composerImpl.p(false)
                    T1.j_2.u(sixthLabel, sixthClick as Function0<*>, composer, 0)
                    composerImpl.p(true)
                }
            }
            8 -> {
                // Sale row inside a SwipeToDismissBox
                val sale = secondCapture as Sale
                val navController = thirdCapture as g2.y_2
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // sale and navController are cast before the skip test, but product only in
                    // the drawing path, so a wrong product type fails only when the row is
                    // actually drawn.
                    val product = firstCapture as Product
                    val composerImpl = composer as U.r_2
                    composerImpl.V(-555665042)
                    val changed = composerImpl.h(navController) or composerImpl.f(sale)
                    var onClick = composerImpl.K()
                    val empty = U.l_2.a
                    if (changed || onClick === empty) {
                        // SaleClickLambda code 1 captures navController and sale. It is rebuilt
                        // when either is reported changed or when K returns the sentinel.
                        onClick = SaleClickLambda(navController, sale, 1)
                        composerImpl.g0(onClick)
                    }
                    // The value from l2.a_2.j is compared with the sentinel. Only when they match
                    // is NoOpLambda.instance stored with g0, so this handler depends on no input
                    // and is set up at most once per slot.
                    var onLongClick = l2.a_2.j(composerImpl, false, -555661714)
                    if (onLongClick === empty) {
                        onLongClick = NoOpLambda.instance
                        composerImpl.g0(onLongClick)
                    }
                    composerImpl.p(false)
                    // The flag argument is Product.$stable shifted left by 3 and ORed with 0xc00.
                    // A $stable of 0 gives 3072, and a $stable of 1 gives 3080.
                    L1.b_2.m(sale, product, onClick as Function0<*>, onLongClick as Function0<*>, composerImpl, (Product.`$stable` shl 3) or 0xc00)
                }
            }
            9 -> {
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // Both slot lambdas are built on every drawing pass with no K or g0 of their
                    // own. The first wraps secondCapture as ButtonContentLambda code 8. The second
                    // pairs the U.d0_2 state with the one-argument callback in
                    // ToolbarContentLambda.
                    Q.W5_2.s(
                        c0.e_2.e(-588317119, ButtonContentLambda(8, secondCapture as Function0<*>), composer),
                        c0.e_2.e(643814176, ToolbarContentLambda(firstCapture as U.d0_2, thirdCapture as Function1<*, *>), composer),
                        null, 0.0f, composer, 54,
                    )
                }
            }
            10 -> {
                // Profile chips inside a FlowRow
                if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    // A profile is selected when profile.profile.toString() equals this string
                    // exactly. A value whose text is "A" matches "A" but not "a". An empty profile
                    // collection draws no chips.
                    val selectedProfile = firstCapture as String
                    val onSelect = thirdCapture as Function1<*, *>
                    for (profile in secondCapture as Iterable<AccountProfile>) {
                        val selected = profile.profile.toString() == selectedProfile
                        val composerImpl = composer as U.r_2
                        composerImpl.V(-227893342)
                        val changed = composerImpl.f(onSelect) or composerImpl.f(profile)
                        var onClick = composerImpl.K()
                        if (changed || onClick === U.l_2.a) {
                            // ProfileClickLambda code 2 captures onSelect and the profile. It is
                            // rebuilt when f reports either changed or when K returns the
                            // sentinel. The chip label is a ProfileLabelLambda with code 1.
                            onClick = ProfileClickLambda(onSelect, profile, 2)
                            composerImpl.g0(onClick)
                        }
                        composerImpl.p(false)
                        Q.F0_2.e(
                            selected, onClick as Function0<*>, c0.e_2.e(-837115186, ProfileLabelLambda(profile, 1), composerImpl),
                            null, false, null, null, null, null, null, composerImpl, 384, 4088,
                        )
                    }
                }
            }
            11 -> {
                // Profile selection shown inside AnimatedVisibility
                val product = secondCapture as Product?
                val uiState = firstCapture as ProductUiState
                val onProfileSelected = thirdCapture as Function2<*, *, *>
                // This branch has no skip test and always builds its node, even when the flag bits
                // would let other branches skip.
                val columnPolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                val compositeKeyHash = U.y_2.r(composer)
                val composerImpl = composer as U.r_2
                val localMap = composerImpl.l()
                val materialized = g0.a_2.c(composer, g0.o_2.b)
                val factory = E0.i_2.b
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.j0()
                }
                U.y_2.A(E0.i_2.f, composer, columnPolicy)
                U.y_2.A(E0.i_2.e, composer, localMap)
                val setCompositeKeyHash = E0.i_2.g
                if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                    androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                U.y_2.A(E0.i_2.d, composer, materialized)
                U2.g_2.g(R3.g_2.R(composer, 2131886239), composer, 0)
                composerImpl.V(2079403477)
                // With no product only the header text from the resource is drawn, but V and its
                // p(false) below still run on both paths.
                if (product != null) {
                    // With no accounts, or a first credential without profiles, the list passed on
                    // is empty rather than null.
                    val credential: Credential? = product.accounts.firstOrNull()
                    val profiles = credential?.profiles ?: emptyList()
                    val selectedProfile = uiState.selectedProfile
                    composerImpl.V(-1852435907)
                    // ProfileSelectLambda code 4 wraps the two-argument onProfileSelected and is
                    // rebuilt only when f reports that callback changed or K returns the sentinel.
                    // The selected value itself is not part of the check.
                    val changed = composerImpl.f(onProfileSelected)
                    var callback = composerImpl.K()
                    if (changed || callback === U.l_2.a) {
                        callback = ProfileSelectLambda(4, onProfileSelected)
                        composerImpl.g0(callback)
                    }
                    composerImpl.p(false)
                    T1.w_2.l(profiles, selectedProfile, callback as Function1<*, *>, composer, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            12 -> renderDropdownMenu(arg1, composer, intValue)
            else -> {
                // Tags screen content inside the scaffold padding
                val paddingValues = arg1 as y.b0_2
                val center = g0.c_2.e
                val deleteState = thirdCapture as U.d0_2
                val uiState = secondCapture as U.b1_2
                val viewModel = firstCapture as TagsViewModel
                // When bits 1 and 2 of intValue are both clear, the flags are completed from
                // f(paddingValues): 4 if it reports a change, otherwise 2. For example, intValue
                // 16 with no change gives dirty 18; masked with 0x13 that stays 18, so the block
                // may skip. Starting from 0 gives 2, which always draws.
                val dirty = if ((intValue and 6) == 0) intValue or (if ((composer as U.r_2).f(paddingValues)) 4 else 2) else intValue
                if ((dirty and 0x13) == 18 && (composer as U.r_2).z()) {
                    composer.Q()
                } else {
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues)
                    // The box is built from paddingValues and g0.c_2.a with false. Each of its
                    // three children is placed with the box scope and the center value.
                    val boxPolicy = y.o_2.d(g0.c_2.a, false)
                    val compositeKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val localMap = composerImpl.l()
                    val materialized = g0.a_2.c(composer, boxModifier)
                    val factory = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, boxPolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, materialized)
                    val isLoading = (uiState.value as TagsUiState).isLoading
                    val empty = U.l_2.a
                    val modifierCompanion = g0.o_2.b
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    // Loading has priority: while isLoading is true, Q.U5_2.a is drawn even if
                    // tags is empty. The "No hay etiquetas." text appears only when loading is
                    // false and the list is empty. Otherwise the list is drawn.
                    if (isLoading) {
                        composerImpl.V(258906514)
                        Q.U5_2.a(boxScope.a(modifierCompanion, center), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62)
                        composerImpl.p(false)
                    } else if ((uiState.value as TagsUiState).tags.isEmpty()) {
                        composerImpl.V(259039442)
                        Q.Y7.c(
                            "No hay etiquetas.", boxScope.a(modifierCompanion, center), 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262140,
                        )
                        composerImpl.p(false)
                    } else {
                        composerImpl.V(259160156)
                        val padding = 16f
                        // The list gets 16f padding on all four sides and 8f between entries.
                        val contentPadding = y.c0_2(padding, padding, padding, padding)
                        val arrangement = y.j_2.g(8f)
                        composerImpl.V(1116744104)
                        val changed = composerImpl.f(uiState) or composerImpl.h(viewModel)
                        var listContent = composerImpl.K()
                        if (changed || listContent === empty) {
                            // ComposeScreenCallback code 26 builds the list content from uiState,
                            // viewModel and deleteState. It is rebuilt when uiState or viewModel
                            // is reported changed.
                            listContent = ComposeScreenCallback(uiState, viewModel, deleteState, 26)
                            composerImpl.g0(listContent)
                        }
                        composerImpl.p(false)
                        L1.b_2.h(null, null, contentPadding, arrangement, null, null, false, null, listContent as Function1<*, *>, composer, 24960, 491)
                        composerImpl.p(false)
                    }
                    composerImpl.p(true)
                    composerImpl.V(2086920226)
                    // The editor is drawn whenever showEditor is true. isEditing is true only when
                    // editingTagId is non-null, so the same dialog serves both new and existing
                    // tags.
                    if ((uiState.value as TagsUiState).showEditor) {
                        val editingTag = (uiState.value as TagsUiState).editingTag
                        val isEditing = (uiState.value as TagsUiState).editingTagId != null
                        composerImpl.V(2086925738)
                        val dismissChanged = composerImpl.h(viewModel)
                        var onDismiss = composerImpl.K()
                        if (dismissChanged || onDismiss === empty) {
                            onDismiss = TagsViewModelLambda(viewModel, 1)
                            composerImpl.g0(onDismiss)
                        }
                        composerImpl.p(false)
                        composerImpl.V(2086927684)
                        val saveChanged = composerImpl.h(viewModel)
                        var onSave = composerImpl.K()
                        if (saveChanged || onSave === empty) {
                            onSave = TagsViewModelLambda(viewModel, 2)
                            composerImpl.g0(onSave)
                        }
                        composerImpl.p(false)
                        composerImpl.V(2086929409)
                        val draftChanged = composerImpl.h(viewModel)
                        var onDraftChange = composerImpl.K()
                        if (draftChanged || onDraftChange === empty) {
                            // Binds viewModel's updateDraft, which takes two Strings and returns
                            // void, as a two-argument function. It is stored with g0 before being
                            // assigned, so the next call's K returns the same reference.
                            val reference = FunctionReferenceLambda(
                                2, viewModel, TagsViewModel::class.java, "updateDraft",
                                "updateDraft(Ljava/lang/String;Ljava/lang/String;)V", 0, 2,
                            )
                            composerImpl.g0(reference)
                            onDraftChange = reference
                        }
                        composerImpl.p(false)
                        // The stored reference is cast to KFunction and then to Function2, so it
                        // must be a callable reference that also implements Function2, as
                        // FunctionReferenceLambda here is expected to.
                        T1.x_2.d(
                            editingTag, isEditing, onDismiss as Function0<*>, onSave as Function0<*>,
                            (onDraftChange as kotlin.reflect.KFunction<*>) as Function2<*, *, *>, composer, 0,
                        )
                    }
                    composerImpl.p(false)
                    composerImpl.V(2086931715)
                    // A non-null deleteState value opens the confirmation. The message inserts the
                    // tag's name between the fixed text and the closing quote.
                    if ((deleteState.value as Tag?) != null) {
                        val value = deleteState.value as Tag?
                        val message = "\u00bfEst\u00e1s seguro de que quieres eliminar la etiqueta '" +
                            value?.name + "'?"
                        composerImpl.V(2086945217)
                        // This dismiss handler has no change check and is built only when K
                        // returns the sentinel. Later calls reuse the first DismissLambda with
                        // code 18.
                        var onDismiss = composerImpl.K()
                        if (onDismiss === empty) {
                            onDismiss = DismissLambda(deleteState, 18)
                            composerImpl.g0(onDismiss)
                        }
                        composerImpl.p(false)
                        composerImpl.V(2086940038)
                        val confirmChanged = composerImpl.h(viewModel)
                        var onConfirm = composerImpl.K()
                        if (confirmChanged || onConfirm === empty) {
                            // The confirm handler from g2.k_2 with 1, deleteState and viewModel is
                            // rebuilt only when h reports viewModel changed. The cancel handler
                            // below, DismissLambda code 19, is stored only when the value from
                            // l2.a_2.j is the sentinel.
                            onConfirm = g2.k_2(1, deleteState, viewModel)
                            composerImpl.g0(onConfirm)
                        }
                        var onCancel = l2.a_2.j(composerImpl, false, 2086946881)
                        if (onCancel === empty) {
                            onCancel = DismissLambda(deleteState, 19)
                            composerImpl.g0(onCancel)
                        }
                        composerImpl.p(false)
                        w0.c_2.b(
                            "Eliminar Etiqueta", true, message, null, null, onDismiss as Function0<*>,
                            onConfirm as Function0<*>, false, false, onCancel as Function0<*>, composer, 196662, 384, 3992,
                        )
                    }
                    composerImpl.p(false)
                    // The error dialog opens for any non-empty errorMessage. Its title comes from
                    // a string resource and its text is the message itself.
                    if ((uiState.value as TagsUiState).errorMessage.length > 0) {
                        val title = R3.g_2.R(composer, 2131886370)
                        val errorMessage = (uiState.value as TagsUiState).errorMessage
                        composerImpl.V(2086956199)
                        val dismissChanged = composerImpl.h(viewModel)
                        var onDismiss = composerImpl.K()
                        if (dismissChanged || onDismiss === empty) {
                            // Dismiss and confirm use TagsViewModelLambda codes 3 and 4. Both are
                            // rebuilt only when h reports viewModel changed or K returns the
                            // sentinel.
                            onDismiss = TagsViewModelLambda(viewModel, 3)
                            composerImpl.g0(onDismiss)
                        }
                        composerImpl.p(false)
                        composerImpl.V(2086958055)
                        val confirmChanged = composerImpl.h(viewModel)
                        var onConfirm = composerImpl.K()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = TagsViewModelLambda(viewModel, 4)
                            composerImpl.g0(onConfirm)
                        }
                        composerImpl.p(false)
                        w0.c_2.b(
                            title, true, errorMessage, null, null, null, onDismiss as Function0<*>, false, false,
                            onConfirm as Function0<*>, composer, 48, 0, 4024,
                        )
                    }
                }
            }
        }
    }

    // Items of a DropdownMenu; each click runs its action and updates the menu state.
    private fun renderDropdownMenu(arg1: Any, composer: U.m_2, intValue: Int) {
        // The capture order is crossed: firstCapture holds the second item's action and
        // secondCapture the first item's. Swapping constructor arguments swaps which item runs
        // which action.
        val onSecondItem = firstCapture as Function0<*>
        val menuState = thirdCapture as U.d0_2
        val onFirstItem = secondCapture as Function0<*>
        if ((intValue and 0x11) == 16 && (composer as U.r_2).z()) {
            composer.Q()
        } else {
            val firstLabel = TagsComposableSingletons.primaryActionLabel
            val composerImpl = composer as U.r_2
            composerImpl.V(967994178)
            val firstChanged = composerImpl.f(onFirstItem)
            var firstClick = composerImpl.K()
            val empty = U.l_2.a
            if (firstChanged || firstClick === empty) {
                // MenuItemClickLambda codes 4 and 5 tell the two items apart. Each handler is
                // rebuilt only when f reports its own callback changed or K returns the sentinel,
                // even though both also capture menuState.
                firstClick = MenuItemClickLambda(onFirstItem, menuState, 4)
                composerImpl.g0(firstClick)
            }
            composerImpl.p(false)
            // Both items show fixed labels from TagsComposableSingletons and pass the same flag
            // values 6 and 508, so they differ only in label and click handler.
            Q.p_2.b(firstLabel, firstClick as Function0<*>, null, false, null, null, composerImpl, 6, 508)
            val secondLabel = TagsComposableSingletons.secondaryActionLabel
            composerImpl.V(967999780)
            val secondChanged = composerImpl.f(onSecondItem)
            var secondClick = composerImpl.K()
            if (secondChanged || secondClick === empty) {
                secondClick = MenuItemClickLambda(onSecondItem, menuState, 5)
                composerImpl.g0(secondClick)
            }
            composerImpl.p(false)
            Q.p_2.b(secondLabel, secondClick as Function0<*>, null, false, null, null, composerImpl, 6, 508)
        }
    }
}
