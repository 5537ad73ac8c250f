/*
 * Wraps an optional message string inside a nullable nested data object.
 */
package app.model2

data class MeViewedDeleteData(
    val data: MessageData?

) {
    data class MessageData(
        val message: String?
    ) {
        /**
         * Prints under the label Data, not the class name MessageData.
         */
        override fun toString(): String {
            return "Data(message=$message)"
        }
    }
}
