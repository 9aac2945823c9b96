/*
 * Describes one pie chart slice: a ProductType value, its quantity and a display label.
 */
package app.state

import app.mapping.ProductCategories as ProductType

data class PieChartData(
    val productType: ProductType,
    val quantity: Int,
    val label: String
)
