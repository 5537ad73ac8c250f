/*
 * Nested nullable data classes model a page of favorite contents: the outer wrapper holds an
 * optional page, which holds an optional content list and optional paging numbers.
 */
package app.model2

data class MeFavoriteData(
        val data: FavoriteContentPage?
) {
    data class FavoriteContentPage(
            val contents: List<FavoriteContent>?,
            val pageable: FavoritePageable?
    ) {
        data class FavoritePageable(
                val size: Int?,
                val page: Int?,
                val total: Int?
        ) {
            /**
             * Prints under the short label Pageable instead of the class name; null fields print
             * as null.
             */
            override fun toString(): String {
                return "Pageable(size=$size, page=$page, total=$total)"
            }
        }

        data class FavoriteContent(
                val id: Long?,
                val name: String?,
                val grade: String?,
                val status: String?,
                val image: String?,
                val district: String?,
                val transport: String?
        ) {
            override fun toString(): String {
                return "Content(id=$id, name=$name, grade=$grade, status=$status, image=$image, district=$district, transport=$transport)"
            }
        }

        /**
         * The nested list and pageable render through their own toString overrides.
         */
        override fun toString(): String {
            return "Data(contents=$contents, pageable=$pageable)"
        }
    }
}
