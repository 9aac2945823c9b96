/*
 * Serves three roles over one sale list: kind 0 maps an index to its sale id as a key, kind 1 adds
 * sales.size rows to a list scope, and other kinds pass sales to M0.k_2.w.a.
 */
package app.assets.form

import com.welrotro.streamhub.domain.models.SaleWithProduct
import lambdas.RowContentLambda
import lambdas.RowItemLambda

class SaleListLambda(
    val kind: Int,
    val sales: List<SaleWithProduct>,
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> {
            sales[item as Int].sale.id
        }

        1 -> {
            val scope = item as A.h

            val count = sales.size
            val key = RowItemLambda(2)
            val content = RowContentLambda(sales, 15)
            A.h.p(scope, count, key, c0.d_2(-794264592, content, true), 4)
            Unit
        }

        else -> {
            val receiver = item as M0.l_2

            M0.k_2.w.a(receiver, sales)
            Unit
        }
    }
}
