/*
 * Wraps an optional boolean existence result.
 */
package app.model2

data class MeFavoriteExistData(
        val data: FavoriteExistResult?
) {
    data class FavoriteExistResult(
            val result: Boolean?
    ) {
        override fun toString(): String {
            return "Data(result=$result)"
        }
    }

    /**
     * Null data or a null result both yield false, never null.
     */
    val isFavorite: Boolean get() = data?.result == true
}
