/*
 * Fills a message template by swapping each brace token for text taken from the sale, the product
 * and the customer.
 */
package util

import com.welrotro.streamhub.domain.models.Customer
import com.welrotro.streamhub.domain.models.Product
import com.welrotro.streamhub.domain.models.Sale
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Message templates: each {field} takes the value of the sale, its product (entries: a combo's products) and customer. */
object Texts {
    fun fillTemplate(template: String, sale: Sale?, product: Product?, customer: Customer, entries: List<*>?): String {
        // Email and password come from the first account when there is one; otherwise they come
        // from the product's own fields.
        val account = product?.accounts?.firstOrNull()
        // A missing sale or product gives empty strings. {products} keeps only the Product items
        // of entries, so entries A and B become "A, B". {end} formats endAt as dd/MM/yyyy in the
        // default locale, and the tokens are then replaced one after another.
        return mapOf(
            "{customer}" to customer.name, "{product}" to product?.name.orEmpty(),
            "{products}" to entries.orEmpty().filterIsInstance<Product>().joinToString { it.name },
            "{email}" to (account?.email ?: product?.email).orEmpty(), "{password}" to (account?.password ?: product?.password).orEmpty(),
            "{profile}" to sale?.profile.orEmpty(), "{pin}" to sale?.pin.orEmpty(), "{price}" to sale?.salePrice?.toString().orEmpty(),
            "{end}" to sale?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it.endAt)) }.orEmpty(),
        ).entries.fold(template) { text, (key, value) -> text.replace(key, value) }
    }
}
