/*
 * Holds three nullable integer times: open, close and current.
 */
package app.model2

data class AppDateTime(
    val closeTime: Int?,
    val currentTime: Int?,
    val openTime: Int?
)
