/*
 * Implements a four-argument function whose kind picks one of three bodies. Kind 0 is the
 * per-index item content of a lazy list of SaleWithProduct: it emits one node around a sale card
 * whose click opens that sale's details. Kind 1 renders MailingListScreen with a
 * CustomerViewModel, and any other kind renders CategoryScreen with a ProductsViewModel, both with
 * the stored navController. The list constructor always sets kind 0; the view-model constructor
 * takes kind from its caller.
 */
package app.assets.form

import Q.W7
import category.CategoryScreen
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.SaleWithProduct
import components.SaleCards
import mailinglist.MailingListScreen
import app.fragment.effects.SpecialEffectsUtils
import app.viewmodel.CustomerViewModel
import viewmodels.ProductsViewModel

/**
 * data holds either the sale list or a view model; each branch casts it, so a kind that does not
 * match data throws ClassCastException.
 */
class SaleItemsLambda private constructor(
    val kind: Int,
    val navController: g2.y_2,
    val data: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    constructor(
        navController: g2.y_2,
        viewModel: androidx.lifecycle.Z_2,
        kind: Int,
    ) : this(kind, navController, viewModel)

    constructor(
        data: List<SaleWithProduct>,
        navController: g2.y_2,
    ) : this(0, navController, data)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as U.m_2
                val changed = (p4 as Number).toInt()
                val list = data as List<SaleWithProduct>
                // When bits 0x30 of changed are clear, d(index) decides whether 32 or 16 is added.
                // Example: changed = 128 with d false gives 144, and 144 and 0x91 = 144, so the
                // item may be skipped; d true gives 160, and 160 and 0x91 = 128, so it is rebuilt.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as U.r_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                // Skips the item when nothing changed since the last composition.
                if ((dirty and 0x91) == 144 && (composer as U.r_2).z()) {
                    (composer as U.r_2).Q()
                } else {
                    // index comes from the lazy list and must be within list bounds, or
                    // list[index] throws.
                    val sale: Sale = list[index].sale
                    val prod: Product = list[index].product
                    val modifier = androidx.compose.foundation.layout.c_2.p(g0.o_2.b, 180f)
                    val measurePolicy = y.o_2.d(g0.c_2.a, false)
                    val compositeKeyHash = U.y_2.r(composer)
                    val composerImpl = composer as U.r_2
                    val localMap = composerImpl.l()
                    val materializedModifier = g0.a_2.c(composer, modifier)
                    val nodeConstructor = E0.i_2.b
                    composerImpl.Z()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.j0()
                    }
                    U.y_2.A(E0.i_2.f, composer, measurePolicy)
                    U.y_2.A(E0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = E0.i_2.g
                    if (composerImpl.S || composerImpl.K() != compositeKeyHash) {
                        androidx.work.impl.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    U.y_2.A(E0.i_2.d, composer, materializedModifier)
                    composerImpl.V(-852447129)
                    val navController = this.navController
                    // The click lambda is rebuilt and stored through g0 only when h or f returns
                    // true or the stored value is the empty marker; otherwise the remembered
                    // SaleNavigationLambda is reused. Its kind 0 navigates to sale_details with
                    // the sale encoded as JSON.
                    val invalid = composerImpl.h(navController) or composerImpl.f(sale)
                    var onClick = composerImpl.K()
                    val empty = U.l_2.a
                    if (invalid || onClick === empty) {
                        onClick = SaleNavigationLambda(navController, sale, 0)
                        composerImpl.g0(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    // The long-click value is created once as W7(3) and then reused, because no
                    // input is checked against it.
                    var onLongClick = SpecialEffectsUtils.endAndStartGroup(composerImpl, false, -852438395)
                    if (onLongClick === empty) {
                        onLongClick = W7(3)
                        composerImpl.g0(onLongClick)
                    }
                    val onLongClickAction = onLongClick as Function0<*>
                    composerImpl.p(false)
                    // The last flags combine Product.$stable shifted left six bits with 0x30c00.
                    SaleCards.saleCard(
                        null, sale, prod, false, onClickAction, onLongClickAction, composer,
                        Product.`$stable` shl 6 or 0x30c00, 1
                    )
                    composerImpl.p(true)
                }
                return Unit
            }

            1 -> {
                val scope = p1 as q.i_2
                val navBackStackEntry = p2 as g2.i_2
                val composer = p3 as U.m_2
                // Both screen branches pass the scope and back stack entry, with their parameter
                // names, to checkComposableArgs before rendering; the entry is not used otherwise.
                SpecialEffectsUtils.checkComposableArgs(
                    p4 as Number, scope, "\$this\$composable", navBackStackEntry, "it"
                )
                MailingListScreen.render(
                    this.navController, data as CustomerViewModel, composer, 0
                )
                return Unit
            }

            else -> {
                val scope = p1 as q.i_2
                val navBackStackEntry = p2 as g2.i_2
                val composer = p3 as U.m_2
                SpecialEffectsUtils.checkComposableArgs(
                    p4 as Number, scope, "\$this\$composable", navBackStackEntry, "it"
                )
                CategoryScreen.render(
                    this.navController, data as ProductsViewModel, composer, 0
                )
                return Unit
            }
        }
    }
}
