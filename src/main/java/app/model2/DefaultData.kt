/*
 * Pairs an optional numeric code with an optional message text.
 */
package app.model2

data class DefaultData(
    val code: Int?,
    val msg: String?,
)
