/*
 * Groups product type codes into three categories.
 */
package app.mapping

import com.welrotro.streamhub.domain.models.Product

enum class ProductCategories {
    PROFILE, COMPLETE, PACKAGE;

    companion object {
        /**
         * Code 1 gives PROFILE and 3 gives COMPLETE. Every other code, including 2, 4 and unknown
         * ones, gives PACKAGE, whereas AppMappers.fromType falls back to PROFILES.
         */
        fun categoryFor(type: Int) = when (type) { 1 -> PROFILE; 3 -> COMPLETE; else -> PACKAGE }
        fun categoryOf(product: Product) = categoryFor(product.type)
    }
}
