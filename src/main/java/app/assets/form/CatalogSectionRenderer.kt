/*
 * Supplies per-item content for lazy lists through one four-argument function object, whose
 * variant field is set by the chosen public constructor and picks the branch that invoke runs.
 * Each constructor maps its named arguments onto the same nine generic fields, so rowsOrModel
 * holds supplier rows in one variant and a ProductsViewModel in another, and invoke casts it back
 * to match. Every branch first builds a dirty mask from the scope and index arguments. Only when N
 * accepts that mask does it read its row or item by index and emit content; otherwise it calls Q.
 * The product and supplier branches pair each item with a dismiss state and two keyed effects
 * before handing a card builder to k7_2.a.
 */
package app.assets.form

import Q.k7_2
import U.b1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Supplier
import kotlin.jvm.internal.Lambda
import productcard.ProductCardContent
import productlist.ProductDismissEffect
import productlist.ProductSelectionEffect
import suppliercard.SupplierCardContent
import supplierlist.SupplierDismissEffect
import supplierlist.SupplierSelectionEffect
import viewmodels.CatalogViewModel
import viewmodels.ProductsViewModel
import viewmodels.SuppliersViewModel

/**
 * Lazy list item content shared by three lists:
 * variant 0 renders an animated row, variant 1 a swipeable product,
 * variant 2 a row of up to three swipeable suppliers.
 */
class CatalogSectionRenderer private constructor(
    @JvmField val variant: Int,
    @JvmField val rowsOrModel: Any?,
    @JvmField val stateOrAction: Any?,
    @JvmField val stateOrSupplier: Any?,
    @JvmField val modelOrState: Any?,
    @JvmField val items: List<*>,
    @JvmField val navController: g2.y_2,
    @JvmField val stateOrCallback: Any?,
    @JvmField val uiController: u0.a_2
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Variant 2 stores supplierRows in rowsOrModel, onSwipe in stateOrAction, selectedSupplier in
     * stateOrSupplier, suppliersViewModel in modelOrState and onAction in stateOrCallback. The
     * else branch of invoke casts exactly those fields back, so changing this mapping means
     * changing those casts too.
     */
    constructor(
        supplierRows: ArrayList<List<Supplier>>,
        onSwipe: Function1<*, *>,
        selectedSupplier: Supplier?,
        suppliersViewModel: SuppliersViewModel,
        items: List<*>,
        navController: g2.y_2,
        onAction: Function1<*, *>,
        uiController: u0.a_2
    ) : this(2, supplierRows, onSwipe, selectedSupplier, suppliersViewModel, items, navController, onAction, uiController)

    /**
     * Variant 0 stores secondaryState in stateOrSupplier and sharedState in stateOrCallback,
     * although sharedState comes first in the parameter list. Swapping them here would hand
     * AnimatedRowContent its last two state arguments in the wrong slots.
     */
    constructor(
        rows: ArrayList<List<*>>,
        primaryState: U.d0_2,
        items: List<*>,
        navController: g2.y_2,
        catalogViewModel: CatalogViewModel,
        uiController: u0.a_2,
        sharedState: b1_2,
        secondaryState: U.d0_2
    ) : this(0, rows, primaryState, secondaryState, catalogViewModel, items, navController, sharedState, uiController)

    /**
     * Variant 1 puts the view model in rowsOrModel rather than a row list, because this branch
     * indexes items directly. selectedProduct goes to stateOrAction, primaryState to
     * stateOrSupplier and secondaryState to modelOrState.
     */
    constructor(
        products: List<*>,
        selectedProduct: U.d0_2,
        primaryState: U.d0_2,
        navController: g2.y_2,
        productsViewModel: ProductsViewModel,
        uiController: u0.a_2,
        secondaryState: U.d0_2,
        sharedState: b1_2
    ) : this(1, productsViewModel, selectedProduct, primaryState, secondaryState, products, navController, sharedState, uiController)

    /**
     * Arguments arrive untyped and are cast per branch: the scope to that branch's item scope
     * type, and the index and flags through Number. A wrong type throws ClassCastException, and an
     * index past the end of the rows or items throws from the list lookup.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ) {
        // Only the constructors set variant, and they use 0, 1 and 2, so the else branch serves
        // exactly the supplier rows.
        when (variant) {
            0 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val rowIndex = (indexArg as Number).toInt()
                val composer = composerArg as U.m_2
                val changed = (changedArg as Number).toInt()
                // When changed has no bits in 6, the f result for the scope adds 4 or 2; when it
                // has none in 0x30, the d result for the index adds 32 or 16. Example: changed = 0
                // with both checks false gives 2 or 16 = 18.
                var dirty1 = if ((changed and 6) == 0) {
                    (if ((composer as U.r_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or (if ((composer as U.r_2).d(rowIndex)) 32 else 16)
                }
                val composerImpl = composer as U.r_2
                // N gets the lowest bit and whether the masked value differs from 146. For 18, 18
                // and 0x93 is 18, so the second argument is true. For changed = 146 both bit
                // groups are already set, dirty1 stays 146 and the second argument is false.
                if (composerImpl.N(dirty1 and 1, (dirty1 and 0x93) != 146)) {
                    // Here rowIndex counts rows of rowsOrModel, not products, and the whole
                    // sublist goes to AnimatedRowContent.
                    val rowProducts = (rowsOrModel as ArrayList<*>)[rowIndex] as List<*>
                    composerImpl.V(-219296961)
                    val fadeIn = q.H_2.d(r.e_2.t(300, 0, null, 6), 2)
                    val spring = r.e_2.s(0.75f, 200.0f, 4, null)
                    composerImpl.V(-422707009)
                    // K is read and replaced by EnterOffsetLambda.INSTANCE only when it returned
                    // the U.l_2.a marker, and only then is the new value passed to g0.
                    var offset = composerImpl.K()
                    if (offset === U.l_2.a) {
                        offset = EnterOffsetLambda.INSTANCE
                        composerImpl.g0(offset)
                    }
                    val offsetLambda = offset as Function1<*, *>
                    composerImpl.p(false)
                    // The enter transition chains the fade value, through a, with the value built
                    // from the offset function and the spring. The exit transition reuses the
                    // fade's 300 and 0 arguments but goes through e.
                    val enterTransition = fadeIn.a(q.H_2.k(offsetLambda, spring))
                    val exitTransition = q.H_2.e(r.e_2.t(300, 0, null, 6), 2)
                    // AnimatedRowContent receives primaryState second and secondaryState last, the
                    // reverse of where they sit among this class's fields.
                    androidx.compose.animation.b_2.c(
                        true, null, enterTransition, exitTransition, null,
                        c0.e_2.e(
                            -221988719,
                            AnimatedRowContent(
                                rowProducts,
                                stateOrAction as U.d0_2,
                                items,
                                navController,
                                modelOrState as CatalogViewModel,
                                uiController,
                                stateOrCallback as b1_2,
                                stateOrSupplier as U.d0_2
                            ),
                            composerImpl
                        ),
                        composerImpl, 200070, 18
                    )
                    composerImpl.p(false)
                } else {
                    // Reached when N returns false, as in the changed = 146 case above; this
                    // branch builds no row content.
                    composerImpl.Q()
                }
            }
            1 -> {
                val itemScope = scopeArg as B.n_2
                val rowIndex = (indexArg as Number).toInt()
                val composer = composerArg as U.m_2
                val changed = (changedArg as Number).toInt()
                val selectedProduct = stateOrAction as U.d0_2
                var dirty1 = if ((changed and 6) == 0) {
                    (if ((composer as U.r_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or (if ((composer as U.r_2).d(rowIndex)) 32 else 16)
                }
                val composerImpl = composer as U.r_2
                if (composerImpl.N(dirty1 and 1, (dirty1 and 0x93) != 146)) {
                    // Unlike the other branches, rowIndex picks one Product straight from items,
                    // and a non-Product entry throws ClassCastException.
                    val product = items[rowIndex] as Product
                    composerImpl.V(1891491670)
                    // The coroutine scope follows the same marker rule: U.y_2.n builds one only
                    // when K returns U.l_2.a.
                    var scope = composerImpl.K()
                    val empty = U.l_2.a
                    if (scope === empty) {
                        scope = U.y_2.n(composerImpl)
                        composerImpl.g0(scope)
                    }
                    val coroutineScope = scope as Z6.C_2
                    // Each item gets its own dismiss state, and the current value read through a()
                    // is the key passed with the dismiss effect below.
                    val dismissState = k7_2.b(composerImpl)
                    val dismissValue = dismissState.a()
                    composerImpl.V(892301585)
                    // The dismiss effect is rebuilt when h reports a change in the dismiss state
                    // or the product, or when K gave the marker. selectedProduct is captured but
                    // is not part of this check, so a new selectedProduct alone does not trigger a
                    // rebuild.
                    val dismissChanged = composerImpl.h(dismissState) or composerImpl.h(product)
                    var dismissEffect = composerImpl.K()
                    if (dismissChanged || dismissEffect === empty) {
                        dismissEffect = ProductDismissEffect(dismissState, product, selectedProduct, null)
                        composerImpl.g0(dismissEffect)
                    }
                    val dismissBlock = dismissEffect as Function2<*, *, *>
                    composerImpl.p(false)
                    U.y_2.f(dismissBlock, composerImpl, dismissValue)
                    // The selection effect is keyed by the product currently in selectedProduct,
                    // which may be null. It is rebuilt only when the dismiss state or coroutine
                    // scope changes, not when the selected product does.
                    val value = selectedProduct.value as Product?
                    composerImpl.V(892309969)
                    val selectionChanged = composerImpl.h(dismissState) or composerImpl.h(coroutineScope)
                    var selectionEffect = composerImpl.K()
                    if (selectionChanged || selectionEffect === empty) {
                        selectionEffect = ProductSelectionEffect(null, dismissState, selectedProduct, coroutineScope)
                        composerImpl.g0(selectionEffect)
                    }
                    val selectionBlock = selectionEffect as Function2<*, *, *>
                    composerImpl.p(false)
                    U.y_2.f(selectionBlock, composerImpl, value)
                    // SwipeBackground gets 1 here and 4 in the supplier branch, and the same
                    // dismissState drives both the background and k7_2.a.
                    val background = c0.e_2.e(1471638510, SwipeBackground(dismissState, 1), composerImpl)
                    // ProductCardContent takes primaryState from stateOrSupplier and
                    // secondaryState from modelOrState, matching the variant 1 constructor's
                    // mapping.
                    k7_2.a(
                        dismissState, background, null, false, false, false, null,
                        c0.e_2.e(
                            2084043380,
                            ProductCardContent(
                                product,
                                stateOrSupplier as U.d0_2,
                                navController,
                                rowsOrModel as ProductsViewModel,
                                uiController,
                                modelOrState as U.d0_2,
                                stateOrCallback as b1_2
                            ),
                            composerImpl
                        ),
                        composerImpl, 12586040, 116
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.Q()
                }
            }
            else -> {
                // Each index is a row of suppliers from rowsOrModel, and each supplier in it gets
                // its own weighted box, coroutine scope, dismiss state and effects.
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val rowIndex = (indexArg as Number).toInt()
                val composer = composerArg as U.m_2
                val changed = (changedArg as Number).toInt()
                val onSwipe = stateOrAction as Function1<*, *>
                val selectedSupplier = stateOrSupplier as Supplier?
                var dirty1 = if ((changed and 6) == 0) {
                    (if ((composer as U.r_2).f(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty1 = dirty1 or (if ((composer as U.r_2).d(rowIndex)) 32 else 16)
                }
                val composerImpl = composer as U.r_2
                if (composerImpl.N(dirty1 and 1, (dirty1 and 0x93) != 146)) {
                    val rowSuppliers = (rowsOrModel as ArrayList<*>)[rowIndex] as List<*>
                    composerImpl.V(979537801)
                    // The row setup sequence is policy, hash, locals and materialized modifier,
                    // then Z, the S branch and the A calls. The same sequence repeats for every
                    // box in the loop below, so a change to one should be mirrored in the other.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(g0.o_2.b, 1.0f), 16, 6
                    )
                    val rowPolicy = y.g0_2.a(y.j_2.g(12), g0.c_2.s, composerImpl, 6)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.l()
                    val rowMaterialized = g0.a_2.c(composerImpl, rowModifier)
                    val rowConstructor = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(rowConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composerImpl, rowPolicy)
                    U.y_2.A(E0.i_2.e, composerImpl, rowLocals)
                    val setRowHash = E0.i_2.g
                    // The hash goes through androidx.work.impl.a_2.t only when S is set or K
                    // differs from it, so an unchanged hash skips that call.
                    if (composerImpl.S || composerImpl.K() != rowHash) {
                        androidx.work.impl.a_2.t(rowHash, composerImpl, rowHash, setRowHash)
                    }
                    U.y_2.A(E0.i_2.d, composerImpl, rowMaterialized)
                    composerImpl.V(-894381293)
                    // Suppliers are placed in list order, and an entry that is not a Supplier
                    // throws ClassCastException.
                    for (entry in rowSuppliers) {
                        val supplier = entry as Supplier
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Both the bound check and the clamp use the literal 1.0f, so the weight
                        // always resolves to 1.0f and every supplier box gets an equal weight
                        // share with the fillers.
                        val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                        val element = LayoutWeightElement(weight, true)
                        val boxPolicy = y.o_2.d(g0.c_2.a, false)
                        val boxHash = composerImpl.T.hashCode()
                        val boxLocals = composerImpl.l()
                        val boxModifier = g0.a_2.c(composerImpl, element)
                        val boxConstructor = E0.i_2.b
                        composerImpl.Z()
                        if (composerImpl.S) {
                            composerImpl.k(boxConstructor)
                        } else {
                            composerImpl.j0()
                        }
                        U.y_2.A(E0.i_2.f, composerImpl, boxPolicy)
                        U.y_2.A(E0.i_2.e, composerImpl, boxLocals)
                        val setBoxHash = E0.i_2.g
                        if (composerImpl.S || composerImpl.K() != boxHash) {
                            androidx.work.impl.a_2.t(boxHash, composerImpl, boxHash, setBoxHash)
                        }
                        U.y_2.A(E0.i_2.d, composerImpl, boxModifier)
                        var scope = composerImpl.K()
                        val empty = U.l_2.a
                        if (scope === empty) {
                            scope = U.y_2.n(composerImpl)
                            composerImpl.g0(scope)
                        }
                        val coroutineScope = scope as Z6.C_2
                        val dismissState = k7_2.b(composerImpl)
                        val dismissValue = dismissState.a()
                        composerImpl.V(2024973510)
                        // This dismiss effect is rebuilt when the dismiss state, onSwipe (checked
                        // through f rather than h) or the supplier changes, or when K gave the
                        // marker.
                        val dismissChanged = composerImpl.h(dismissState) or composerImpl.f(onSwipe) or composerImpl.h(supplier)
                        var dismissEffect = composerImpl.K()
                        if (dismissChanged || dismissEffect === empty) {
                            dismissEffect = SupplierDismissEffect(dismissState, onSwipe, supplier, null)
                            composerImpl.g0(dismissEffect)
                        }
                        val dismissBlock = dismissEffect as Function2<*, *, *>
                        composerImpl.p(false)
                        U.y_2.f(dismissBlock, composerImpl, dismissValue)
                        composerImpl.V(2024983545)
                        // Unlike the product branch, the keys include selectedSupplier itself, so
                        // a new selection rebuilds this effect. selectedSupplier is also its key
                        // in U.y_2.f.
                        val selectionChanged = composerImpl.h(selectedSupplier) or composerImpl.h(dismissState) or composerImpl.h(coroutineScope)
                        var selectionEffect = composerImpl.K()
                        if (selectionChanged || selectionEffect === empty) {
                            selectionEffect = SupplierSelectionEffect(selectedSupplier, dismissState, coroutineScope, null)
                            composerImpl.g0(selectionEffect)
                        }
                        val selectionBlock = selectionEffect as Function2<*, *, *>
                        composerImpl.p(false)
                        U.y_2.f(selectionBlock, composerImpl, selectedSupplier)
                        val background = c0.e_2.e(-701116069, SwipeBackground(dismissState, 4), composerImpl)
                        // SupplierCardContent gets the onAction callback from stateOrCallback,
                        // while onSwipe from stateOrAction is used only by the dismiss effect.
                        k7_2.a(
                            dismissState, background, null, false, false, false, null,
                            c0.e_2.e(
                                56132065,
                                SupplierCardContent(
                                    supplier,
                                    modelOrState as SuppliersViewModel,
                                    items,
                                    navController,
                                    stateOrCallback as Function1<*, *>,
                                    uiController
                                ),
                                composerImpl
                            ),
                            composerImpl, 12586040, 116
                        )
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    composerImpl.V(-894243464)
                    // Fill the row up to three cells with empty weighted boxes
                    val PLACE_HOLDER = 3 - rowSuppliers.size
                    for (i in 0 until PLACE_HOLDER) {
                        if (!(1.0f > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero")
                        }
                        // This is the same clamp as above with its branches swapped, so the weight
                        // is still 1.0f and each filler takes the same weight share as a supplier
                        // box.
                        val weight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f
                        y.c_2.c(composerImpl, LayoutWeightElement(weight, true))
                    }
                    // These closing calls follow the reverse order of the openings: first the
                    // filler loop's V, then the row's Z, then the V at the start of the branch.
                    composerImpl.p(false)
                    composerImpl.p(true)
                    composerImpl.p(false)
                } else {
                    // Reached when N returns false, so no supplier row is built on this pass.
                    composerImpl.Q()
                }
            }
        }
    }
}
