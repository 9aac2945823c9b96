package app.refund

import com.welrotro.streamhub.domain.models.Product

/** How a product is sold, from Product.type: 1 by profile, 2 combo, 3 complete account, 4 trio. */
enum class ProductCategoryType { PROFILES, FULL_ACCOUNT, COMBO, TRIO, OTHER }

fun Product.categoryType() = when (type) {
    1 -> ProductCategoryType.PROFILES
    2 -> ProductCategoryType.COMBO
    3 -> ProductCategoryType.FULL_ACCOUNT
    4 -> ProductCategoryType.TRIO
    else -> ProductCategoryType.OTHER
}
