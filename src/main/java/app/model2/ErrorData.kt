/*
 * Holds a required error code and a message that defaults to null.
 */
package app.model2

data class ErrorData(
    val code: Int,
    val msg: String? = null,
)
