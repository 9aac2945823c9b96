/*
 * Serializes a Product to a JSON string, using a new Gson instance on each call.
 */
package app.json

import com.google.gson.Gson
import com.welrotro.streamhub.domain.models.Product

class ProductEncoder {
    fun encode(product: Product): String = Gson().toJson(product)
}
