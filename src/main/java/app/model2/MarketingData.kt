/*
 * Groups three required strings: a date, a result title and result text.
 */
package app.model2

data class MarketingData(
    val date: String,
    val titleResult: String,
    val result: String,
)
