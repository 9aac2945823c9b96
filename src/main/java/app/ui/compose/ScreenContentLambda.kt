/*
 * Runs one composer callback whose body is chosen by caseIndex. Values 0 to 7 each have their own
 * body, and any other value renders a single product selection item. The four Any? fields are cast
 * differently in each case, so a field combination that does not match its caseIndex fails with
 * ClassCastException at the cast. Cases 0, 1, 2 and 7 open a layout node with the Z, S-branch and
 * U.y_2.A sequence. The other cases call a content composable, reusing or rebuilding callbacks by
 * comparing K() with emptySlot.
 */
package app.ui.compose

import app.model.ProductType
import app.state.ScreenUiState
import app.state.SelectionUiState
import app.ui.components.CustomerDetailContent
import app.ui.components.ListScreenContent
import app.ui.components.ProductImagesCard
import app.ui.components.ProductSelectionItem
import app.ui.components.SaleDetailContent
import app.ui.components.formatDate
import app.ui.details.LabeledValue
import app.viewmodel.ProductViewModel
import app.viewmodel.SaleFormViewModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Warranty

/** Several composable lambdas sharing one class; [caseIndex] selects the body that runs. */
class ScreenContentLambda(
    val payload: Any?,
    val argument: Any?,
    val extra: Any?,
    val content: Any?,
    val caseIndex: Int,
) : Function2<U.m_2, Int, Unit> {

    /**
     * Always selects case 1. It stores rowContent in payload, shape in argument, contentPadding in
     * extra and layoutDirection in content, which are exactly the casts case 1 performs.
     */
    constructor(
        shape: n0.K_2,
        contentPadding: y.b0_2,
        layoutDirection: c1.m_2,
        rowContent: c0.d_2,
    ) : this(rowContent, shape, contentPadding, layoutDirection, 1)

    override operator fun invoke(composer: U.m_2, changed: Int) {
        val modifier = g0.o_2.b
        // Cases that cache a callback compare K() with this value by identity; only a match, or a
        // changed input where one is checked, leads to a new callback being passed to g0.
        val emptySlot = U.l_2.a
        when (caseIndex) {
            0 -> {
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, (changed and 3) != 2)) {
                    // payload must be a three-argument lambda, since it is invoked with menuState,
                    // the composer and 6. The casts on argument, extra and content also throw here
                    // if caseIndex 0 was paired with other field types.
                    val menuContent = payload as c0.d_2
                    val menuState = argument as Q.y_2
                    val menuController = extra as Q.z_2
                    val anchorState = content as U.b1_2
                    // This policy is obtained from y.o_2.d on every pass with false as its second
                    // argument, whereas case 2 passes true.
                    val measurePolicy = y.o_2.d(g0.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, modifier)
                    // Emit the layout node, creating it only while inserting
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(E0.i_2.b)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, measurePolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, E0.i_2.g)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    menuContent.invoke(menuState, composerImpl, 6)
                    // expanded is read only after menuContent has run, so it sees any value
                    // menuContent left in menuState.a. A value that is not a Boolean throws at the
                    // cast.
                    val expanded = menuState.a.value as Boolean
                    // The C2.e_2 callback is created only when the slot equals emptySlot. No h or
                    // f check is made here, so a different menuState on a later pass does not on
                    // its own lead to a new callback.
                    var onDismiss = composerImpl.K()
                    if (onDismiss === emptySlot) {
                        onDismiss = C2.e_2(menuState, 4)
                        composerImpl.g0(onDismiss)
                    }
                    Q.p_2.a(
                        expanded, onDismiss as () -> Unit, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
                        c0.e_2.e(1786124721, J5.D_2(3, menuController, anchorState, menuState, false), composerImpl),
                        composerImpl, 48, 2044,
                    )
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return
            }

            1 -> {
                // This is the case the secondary constructor selects, so payload, argument, extra
                // and content follow that constructor's order.
                val layoutDirection = content as c1.m_2
                val contentPadding = extra as y.b0_2
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, (changed and 3) != 2)) {
                    val sizedModifier = androidx.compose.foundation.layout.c_2.a(modifier, Q.X6_2.D, Q.X6_2.z)
                    val shape = argument as n0.K_2
                    var shapeModifier: g0.r_2 = modifier
                    // Only R.z_2 and G.f_2 shapes get an extra modifier, and the two branches
                    // differ only in the final 1 or 0 given to Q.y3_2. Any other shape leaves
                    // shapeModifier as the plain modifier.
                    if (shape is R.z_2) {
                        // Both padding values are derived from contentPadding together with
                        // layoutDirection, so the same padding object can yield different values
                        // when layoutDirection differs.
                        val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                        val endPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                        shapeModifier = androidx.compose.ui.layout.a_2.b(shapeModifier, Q.y3_2(startPadding, endPadding, shape, 1))
                    } else if (shape is G.f_2) {
                        val startPadding = androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                        val endPadding = androidx.compose.foundation.layout.a_2.e(contentPadding, layoutDirection)
                        shapeModifier = androidx.compose.ui.layout.a_2.b(shapeModifier, Q.y3_2(startPadding, endPadding, shape, 0))
                    }
                    // The chain order is: sizedModifier first, shapeModifier appended through g,
                    // then contentPadding applied to the combined result.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(sizedModifier.g(shapeModifier), contentPadding)
                    val rowContent = payload as c0.d_2
                    val measurePolicy = y.g0_2.a(y.j_2.e, g0.c_2.t, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, rowModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(E0.i_2.b)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, measurePolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, E0.i_2.g)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    // rowContent receives y.j0_2.a as its first argument, then the composer and
                    // flags 6.
                    rowContent.invoke(y.j0_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return
            }

            2 -> {
                val composerImpl = composer as U.r_2
                if (composerImpl.N(changed and 1, (changed and 3) != 2)) {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    // The draw step receives a reference object built from payload and its
                    // getValue signature. getValue is not called at this point.
                    val valueReference = R.s0_2(payload as U.d0_2, U.d0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val colorProducer = R.w0_2.e(argument as Q.T7)
                    val contentPadding = extra as y.b0_2
                    val containerValue = Q.K5_2.a
                    // J5.u_2 captures the value reference, contentPadding and the colour producer
                    // built from argument. The draw modifier is layered on the "Container"-tagged
                    // modifier, not on the plain one.
                    val drawModifier = androidx.compose.ui.draw.a_2.c(
                        containerModifier,
                        J5.u_2(valueReference, contentPadding, colorProducer, 7),
                    )
                    val boxContent = content as Function2<Any?, Any?, Any?>
                    val measurePolicy = y.o_2.d(g0.c_2.a, true)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val nodeModifier = g0.a_2.c(composerImpl, drawModifier)
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(E0.i_2.b)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, measurePolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, localMap)
                    if (composerImpl.S || composerImpl.K() != keyHash) {
                        androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, E0.i_2.g)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, nodeModifier)
                    // content is cast to a two-argument function and invoked with the composer and
                    // 0 after the node's four writes.
                    boxContent.invoke(composerImpl, 0)
                    composerImpl.p(true)
                } else {
                    composerImpl.Q()
                }
                return
            }

            3 -> {
                // Work is skipped only when the low two bits of changed equal 2 and z() returns
                // true. For example, changed = 2 with z() true calls Q and returns, while changed
                // = 3 (3 and 3 = 3) always renders.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                // content must be a U.b1_2 whose value is a ScreenUiState, and only its data
                // reaches ListScreenContent. 384 is passed through unchanged as flags.
                ListScreenContent(
                    payload as g2.y_2,
                    argument as Q.Z2_2,
                    extra as U.d0_2,
                    ((content as U.b1_2).value as ScreenUiState).data,
                    composer,
                    384,
                )
                return
            }

            4 -> {
                val navController = extra as g2.y_2
                val product = argument as Product
                val productViewModel = payload as ProductViewModel
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                val composerImpl = composer as U.r_2
                composerImpl.V(413103466)
                // Boolean or does not short-circuit, so h is called on all three inputs every
                // pass, even when an earlier one already reported true.
                val inputsChanged = composerImpl.h(productViewModel) or composerImpl.h(product) or composerImpl.h(navController)
                val dialogState = content as U.d0_2
                var onClick = composerImpl.K()
                // The J5.q_2 callback also captures dialogState, but dialogState is not among the
                // checked inputs. A different dialogState alone, with the slot filled and all
                // three checks false, keeps the existing callback.
                if (inputsChanged || onClick === emptySlot) {
                    val action = J5.q_2(productViewModel, product, navController, dialogState, 9)
                    composerImpl.g0(action)
                    onClick = action
                }
                composerImpl.p(false)
                // Whichever callback came from the slot or was just built is cast to () -> Unit.
                // The flags 805306368 and 510 are passed through unchanged.
                Q.W5_2.w(onClick as () -> Unit, null, false, null, null, null, X5.f_2.a, composerImpl, 805306368, 510)
                return
            }

            5 -> {
                val sale = argument as Sale
                val saleViewModel = extra as SaleFormViewModel
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                val navController = payload as g2.y_2
                val composerImpl = composer as U.r_2
                composerImpl.V(-1679442792)
                // saleViewModel is checked with h and sale with f. navController is not checked
                // because it is only passed straight to SaleDetailContent and is not captured by
                // the E5.D_2 callback.
                val inputsChanged = composerImpl.h(saleViewModel) or composerImpl.f(sale)
                var onAction = composerImpl.K()
                if (inputsChanged || onAction === emptySlot) {
                    onAction = E5.D_2(23, saleViewModel, sale)
                    composerImpl.g0(onAction)
                }
                composerImpl.p(false)
                // content must be a U.b1_2 holding a Boolean. That value is read on every pass and
                // passed as SaleDetailContent's fourth argument.
                SaleDetailContent(navController, sale, onAction as () -> Unit, (content as U.b1_2).value as Boolean, composerImpl, 0)
                return
            }

            6 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                val navController = payload as g2.y_2
                val customer = argument as Customer
                // hasItems is true exactly when extra is a non-empty list; the list's elements are
                // never read.
                val hasItems = !(extra as List<*>).isEmpty()
                val composerImpl = composer as U.r_2
                composerImpl.V(916649413)
                val dialogState = content as U.d0_2
                // The X5.a0_2 callback captures only dialogState and is built only when the slot
                // equals emptySlot. No input check is made for it.
                var onClick = composerImpl.K()
                if (onClick === emptySlot) {
                    onClick = X5.a0_2(dialogState, 22)
                    composerImpl.g0(onClick)
                }
                composerImpl.p(false)
                // The flags are Customer.$stable shifted left by 3 and combined with 0xc00. With
                // $stable equal to 0, for instance, this gives 3072.
                CustomerDetailContent(navController, customer, hasItems, onClick as () -> Unit, composerImpl, Customer.`$stable` shl 3 or 0xc00)
                return
            }

            7 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                // spacing (8) is passed to the column modifier, to the Q.W5_2.k modifier and to
                // the y.c_2.c spacer. titleSpacing (4) is used only under the two titles.
                val spacing = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing, 1)
                val warranty = payload as Warranty
                val product = argument as Product?
                val products = extra as List<Product>
                val secondProduct = content as Product?
                val measurePolicy = y.t_2.a(y.j_2.c, g0.c_2.v, composer, 0)
                // This case takes keyHash from U.y_2.r(composer) and passes composer rather than
                // composerImpl to several calls. Both names refer to the same object, since
                // composerImpl is only composer cast to U.r_2.
                val keyHash = U.y_2.r(composer)
                val composerImpl = composer as U.r_2
                val localMap = composerImpl.l()
                val nodeModifier = g0.a_2.c(composer, columnModifier)
                composerImpl.Z()
                if (composerImpl.S) {
                    composerImpl.k(E0.i_2.b)
                } else {
                    composerImpl.j0()
                }
                U.y_2.A(E0.i_2.f, composer, measurePolicy)
                U.y_2.A(E0.i_2.e, composer, localMap)
                if (composerImpl.S || composerImpl.K() != keyHash) {
                    androidx.work.impl.a_2.t(keyHash, composerImpl, keyHash, E0.i_2.g)
                }
                U.y_2.A(E0.i_2.d, composer, nodeModifier)
                LabeledValue(R3.g_2.R(composer, 2131886739), formatDate(warranty.createdAt, "EEEE, d MMMM yyyy"), null, 0L, 0L, composer, 0)
                LabeledValue(R3.g_2.R(composer, 2131886656), warranty.reason, null, 0L, 0L, composer, 0)
                composerImpl.V(1077743515)
                // The notes row is emitted only when X6.h.t0 returns false for warranty.notes. The
                // date and reason rows above it are always emitted.
                if (!X6.h.t0(warranty.notes)) {
                    LabeledValue(R3.g_2.R(composer, 2131886652), warranty.notes, null, 0L, 0L, composer, 0)
                }
                composerImpl.p(false)
                Q.W5_2.k(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 6, 6)
                val firstTitle = R3.g_2.R(composer, 2131886731)
                val firstTitleStyle = (composerImpl.j(Q.l8.a) as Q.k8).m
                val titleSpacing = 4f
                Q.Y7.c(
                    firstTitle, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, titleSpacing, 7), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, firstTitleStyle, composer, 48, 0, 131068,
                )
                // When product is null, a single Q.Y7.c text built from another string constant is
                // shown in place of the images card.
                if (product != null) {
                    composerImpl.V(-949034743)
                    val images: List<*>
                    // Combo and trio products show the images of every product with the same name and type
                    if (ProductType.fromType(product.type) != ProductType.COMBO &&
                        ProductType.fromType(product.type) != ProductType.TRIO
                    ) {
                        images = U2.g_2.C(product.image)
                    } else {
                        // Matching requires both name and type to be equal, so product itself
                        // counts if it is in products. For example, if two entries share product's
                        // name and type, images holds their two images in list order; if none
                        // match, images is empty.
                        val matching = ArrayList<Product>()
                        for (item in products) {
                            if (item.name == product.name && item.type == product.type) {
                                matching.add(item)
                            }
                        }
                        // The number from A6.q_2.T is only ArrayList's initial capacity. The list
                        // still ends with exactly matching.size images.
                        val matchingImages = ArrayList<Any?>(A6.q_2.T(matching, 10))
                        val size = matching.size
                        var index = 0
                        while (index < size) {
                            val item = matching[index]
                            index++
                            matchingImages.add(item.image)
                        }
                        images = matchingImages
                    }
                    composerImpl.V(1077788504)
                    // Both callbacks are separate Q.W7(3) objects, each created only when its slot
                    // equals emptySlot. Neither captures product, so a different product does not
                    // replace them.
                    var onFirstAction = composerImpl.K()
                    if (onFirstAction === emptySlot) {
                        onFirstAction = Q.W7(3)
                        composerImpl.g0(onFirstAction)
                    }
                    composerImpl.p(false)
                    composerImpl.V(1077789848)
                    var onSecondAction = composerImpl.K()
                    if (onSecondAction === emptySlot) {
                        onSecondAction = Q.W7(3)
                        composerImpl.g0(onSecondAction)
                    }
                    composerImpl.p(false)
                    // The card receives either product.image alone or the gathered images, with
                    // false as its third argument and flags Product.$stable or 0x6d80.
                    ProductImagesCard(
                        product, images, false, onFirstAction as () -> Unit, onSecondAction as () -> Unit,
                        composer, Product.`$stable` or 0x6d80, 0,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-948222791)
                    Q.Y7.c(
                        R3.g_2.R(composer, 2131886728), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                    composerImpl.p(false)
                }
                // The spacer separates the first product section from the second and uses the same
                // spacing value as the column.
                y.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
                val secondTitle = R3.g_2.R(composer, 2131886722)
                val secondTitleStyle = (composerImpl.j(Q.l8.a) as Q.k8).m
                Q.Y7.c(
                    secondTitle, androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, titleSpacing, 7), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, secondTitleStyle, composer, 48, 0, 131068,
                )
                // The second section repeats the first for secondProduct. It runs the same
                // name-and-type matching over the same products list and falls back to a different
                // string constant when secondProduct is null.
                if (secondProduct != null) {
                    composerImpl.V(-947737765)
                    val images: List<*>
                    if (ProductType.fromType(secondProduct.type) != ProductType.COMBO &&
                        ProductType.fromType(secondProduct.type) != ProductType.TRIO
                    ) {
                        images = U2.g_2.C(secondProduct.image)
                    } else {
                        val matching = ArrayList<Product>()
                        for (item in products) {
                            if (item.name == secondProduct.name && item.type == secondProduct.type) {
                                matching.add(item)
                            }
                        }
                        val matchingImages = ArrayList<Any?>(A6.q_2.T(matching, 10))
                        val size = matching.size
                        var index = 0
                        while (index < size) {
                            val item = matching[index]
                            index++
                            matchingImages.add(item.image)
                        }
                        images = matchingImages
                    }
                    composerImpl.V(1077830776)
                    var onFirstAction = composerImpl.K()
                    if (onFirstAction === emptySlot) {
                        onFirstAction = Q.W7(3)
                        composerImpl.g0(onFirstAction)
                    }
                    composerImpl.p(false)
                    composerImpl.V(1077832120)
                    var onSecondAction = composerImpl.K()
                    if (onSecondAction === emptySlot) {
                        onSecondAction = Q.W7(3)
                        composerImpl.g0(onSecondAction)
                    }
                    composerImpl.p(false)
                    ProductImagesCard(
                        secondProduct, images, false, onFirstAction as () -> Unit, onSecondAction as () -> Unit,
                        composer, Product.`$stable` or 0x6d80, 0,
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.V(-946912266)
                    Q.Y7.c(
                        R3.g_2.R(composer, 2131886735), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142,
                    )
                    composerImpl.p(false)
                }
                // This p(true) pairs with the Z call above. Every V opened inside the column, on
                // every branch, is matched by a p(false) before this point.
                composerImpl.p(true)
                return
            }

            else -> {
                // Any caseIndex outside 0 to 7 reaches this branch, negative values included.
                val onSelectionChange = content as Function2<Any?, Any?, Any?>
                val productId = extra as String
                if ((changed and 3) == 2) {
                    val composerImpl = composer as U.r_2
                    if (composerImpl.z()) {
                        composerImpl.Q()
                        return
                    }
                }
                // The first entry whose id equals productId is used. When none matches, nothing is
                // emitted, no V group is opened and no callback is cached.
                val product = (payload as List<Product>).firstOrNull { it.id == productId }
                if (product != null) {
                    // label is null when labelsById has no entry for productId. A present value
                    // that is not a String throws at the cast.
                    val label = (argument as SelectionUiState).labelsById[productId] as String?
                    val composerImpl = composer as U.r_2
                    composerImpl.V(123501085)
                    // Both inputs are checked with f and combined with non-short-circuit or.
                    // Either one reporting true rebuilds the J5.x_2 callback, which captures
                    // onSelectionChange and productId.
                    val inputsChanged = composerImpl.f(onSelectionChange) or composerImpl.f(productId)
                    var onChange = composerImpl.K()
                    if (inputsChanged || onChange === emptySlot) {
                        onChange = J5.x_2(22, onSelectionChange, productId)
                        composerImpl.g0(onChange)
                    }
                    composerImpl.p(false)
                    // The callback passed here is either the one found in the slot or the one just
                    // built. It is cast to a one-argument function.
                    ProductSelectionItem(product, label, onChange as Function1<Any?, Any?>, composerImpl, Product.`$stable`)
                }
                return
            }
        }
    }
}
