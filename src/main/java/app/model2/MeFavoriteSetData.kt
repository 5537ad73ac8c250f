/*
 * Holds an optional message string; toString prints null when it is absent.
 */
package app.model2

data class MeFavoriteSetData(
        val message: String?
) {
    override fun toString(): String {
        return "MeFavoriteSetData(message=$message)"
    }
}
