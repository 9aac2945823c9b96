/*
 * Lets one class serve as many Compose content lambdas: construction fixes kind and two captured
 * values, and each invoke casts them to the types its branch expects. Composable branches take p1
 * as the Composer, kind 11 takes two floats, and kind 13 takes an index and a value whose runtime
 * type decides the work.
 */
package app.screens

import Q.A2_2
import Q.B3_2
import Q.C2_2
import Q.D2_2
import Q.I0_2
import Q.I2_2
import Q.K2_2
import Q.U6_2
import Q.V2_2
import Q.Z2_2
import Q.j8
import Q.n5_2
import U.E0_2
import U.M0_2
import U.s_2
import U.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dashboard.Dashboard
import app.insights.InsightCard
import app.insights.InsightsScreen
import app.insights.InsightsSummary
import app.sales.SalesScreen
import app.ui.components.ActionButton
import app.ui.components.CustomerItem
import app.ui.components.DecoratedBox
import app.ui.components.DrawerContent
import app.ui.components.MessageItem
import app.ui.components.MessagesScreen
import app.ui.components.OptionSelector
import app.ui.components.ProductItem
import app.ui.components.ProductsScreen
import app.ui.components.SaleItem
import app.ui.components.SearchField
import app.ui.components.SelectableList
import app.ui.components.StateContainer
import app.ui.components.TopBar
import app.ui.components.WarrantiesScreen
import app.ui.components.WarrantyDetail
import app.viewmodel.CustomerViewModel
import app.viewmodel.InsightsViewModel
import app.viewmodel.MessagesViewModel
import app.viewmodel.ProductsViewModel
import app.viewmodel.SalesViewModel
import app.viewmodel.WarrantiesViewModel
import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Insight
import com.welrotro.streamhub.domain.models.Message
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import com.welrotro.streamhub.domain.models.Warranty
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback bound to two captured values; [kind] selects what it does.
 * Most kinds recompose a composable with the captured values and the composer passed in.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Unit {

  /**
   * Keeps only kind and the two captured values, in primary-constructor order.
   */
  constructor(first: Any?, changed: Int, kind: Int, second: Any?) : this(kind, first, second)

  /**
   * Stores navController as first and keeps second as second, which fits the branches that read a
   * g2.y_2 from first.
   */
  constructor(second: Any?, navController: g2.y_2, changed: Int, kind: Int) : this(kind, navController, second)

  override fun invoke(p1: Any?, p2: Any?) {
    // Casts are checked only when invoke runs, so a kind paired with the wrong captured values
    // throws ClassCastException at that point. Any kind not listed, negatives included, falls
    // through to the DecoratedBox branch.
    when (kind) {
      // Composable branches read only p1, as the Composer; only kinds 11 and 13 read p2.
      0 -> Dashboard(first as g2.y_2, second as CustomerViewModel, p1 as Composer, U.y_2.D(1))
      1 -> SalesScreen(first as g2.y_2, second as SalesViewModel, p1 as Composer, U.y_2.D(1))
      2 -> InsightsSummary(first as List<*>, second as List<*>, p1 as Composer, U.y_2.D(1))
      3 -> InsightsScreen(first as g2.y_2, second as InsightsViewModel, p1 as Composer, U.y_2.D(1))
      // Here second is passed before first; kind 12 swaps them the same way.
      4 -> InsightCard(second as Insight, first as g2.y_2, p1 as Composer, U.y_2.D(1))
      5 -> (first as I0_2).b(second as Q.y_2, p1 as Composer, U.y_2.D(7))
      6 -> (first as A2_2).a(second as C.z0_2, p1 as Composer, U.y_2.D(1))
      7 -> (first as C2_2).a(second as B3_2, p1 as Composer, U.y_2.D(1))
      8 -> (first as D2_2).a(second as n5_2, p1 as Composer, U.y_2.D(1))
      9 -> (first as I2_2).a(second as U6_2, p1 as Composer, U.y_2.D(1))
      10 -> (first as K2_2).a(second as j8, p1 as Composer, U.y_2.D(1))
      // p1 and p2 must both be boxed Floats. After the call, p1 is stored in the captured
      // FloatRef, so the most recent p1 can still be read once invoke returns.
      11 -> {
        val value = p1 as Float
        (first as u.v_2).a(value, p2 as Float)
        (second as Ref.FloatRef).element = value
      }
      12 -> DrawerContent(second as V2_2, first as g2.y_2, p1 as Composer, U.y_2.D(1))
      13 -> {
        val holder = first as c0.j_2
        val slots = second as M0_2
        val index = p1 as Int
        // The runtime type of p2 picks the work. Values of any other type are skipped, and so are
        // E0_2 values whose a is a U.o_2.
        if (p2 is U.j_2) {
          holder.f.b(p2)
        } else if (p2 is E0_2) {
          if (p2.a !is U.o_2) {
            // In both slot branches, s_2.f receives the slots and index before the follow-up call
            // on holder or on p2.
            s_2.f(slots, index, p2)
            holder.d(p2)
          }
        } else if (p2 is w0_2) {
          s_2.f(slots, index, p2)
          p2.d()
        }
      }
      // Because of erasure, this cast checks only that the value is a Function1, so a lambda with
      // a different parameter type fails only when it is invoked.
      14 -> SearchField(first as V0.w_2, second as (Any?) -> Unit, p1 as Composer, U.y_2.D(1))
      15 -> MessageItem(first as g2.y_2, second as Message, p1 as Composer, U.y_2.D(1))
      16 -> OptionSelector(first as l6.k_2, second as (Any?) -> Unit, p1 as Composer, U.y_2.D(1))
      17 -> TopBar(first as g2.y_2, second as Z2_2, p1 as Composer, U.y_2.D(1))
      18 -> ProductsScreen(first as g2.y_2, second as ProductsViewModel, p1 as Composer, U.y_2.D(1))
      19 -> ProductItem(first as g2.y_2, second as Product, p1 as Composer, U.y_2.D(1))
      // Likewise, the () -> Unit cast checks only for Function0.
      20 -> ActionButton(first as String, second as () -> Unit, p1 as Composer, U.y_2.D(1))
      21 -> CustomerItem(first as g2.y_2, second as Customer, p1 as Composer, U.y_2.D(1))
      22 -> WarrantyDetail(first as Warranty, second as List<*>, p1 as Composer, U.y_2.D(1))
      23 -> SaleItem(first as g2.y_2, second as Sale, p1 as Composer, U.y_2.D(1))
      24 -> MessagesScreen(first as g2.y_2, second as MessagesViewModel, p1 as Composer, U.y_2.D(1))
      // The List and Collection casts check the container type but not the types of its elements.
      25 -> SelectableList(first as List<*>, second as Collection<*>, p1 as Composer, U.y_2.D(1))
      26 -> StateContainer(first as d0.c_2, second as c0.d_2, p1 as Composer, U.y_2.D(1))
      27 -> WarrantiesScreen(first as g2.y_2, second as WarrantiesViewModel, p1 as Composer, U.y_2.D(1))
      else -> DecoratedBox(first as D.d_2, second as Modifier, p1 as Composer, U.y_2.D(1))
    }
  }
}
