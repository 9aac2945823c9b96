/*
 * Answers one question about a product id from a Compose state when invoked, and the constructor's
 * argument order chooses which: id first yields a Boolean, state first looks the product up.
 */
package app.assets.form

import androidx.compose.runtime.MutableState
import com.welrotro.streamhub.domain.models.Product

class ProductFinder : Function0<Any?> {
    private val kind: Int
    private val stateFlow: MutableState<*>
    private val productId: String

    constructor(stateFlow: MutableState<*>, productId: String) {
        this.kind = 1
        this.stateFlow = stateFlow
        this.productId = productId
    }

    constructor(productId: String, stateFlow: MutableState<*>) {
        this.kind = 0
        this.productId = productId
        this.stateFlow = stateFlow
    }

    override fun invoke() = when (kind) {
        // A non-empty id returns true without reading the state; otherwise the state's Boolean
        // decides.
        0 -> productId.length > 0 || stateFlow.value as Boolean
        else -> (stateFlow.value as List<Product>).firstOrNull { it.id == this.productId }
    }
}
