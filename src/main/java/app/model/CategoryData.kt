/*
 * Mutable holder for category titles plus integer region and category codes.
 */
package app.model

data class CategoryData(
	var title: String = "",
	var subTitle: String = "",
	var invisibleTitle: String = "",
	var regionCode: Int = 0,
	var categoryCode: Int = 0
)
