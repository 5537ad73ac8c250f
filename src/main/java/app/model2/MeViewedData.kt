/*
 * Mirrors the favorite page model for viewed contents: an optional page holding an optional
 * content list and optional paging numbers.
 */
package app.model2

data class MeViewedData(
        val data: ViewedContentPage?
) {
    data class ViewedContentPage(
            val contents: List<ViewedContent>?,
            val pageable: ViewedPageable?
    ) {
        data class ViewedPageable(
                val size: Int?,
                val page: Int?,
                val total: Int?
        ) {
            /**
             * The printed label is Pageable, not ViewedPageable, so the output is identical to the
             * favorite pageable's.
             */
            override fun toString(): String {
                return "Pageable(size=$size, page=$page, total=$total)"
            }
        }

        data class ViewedContent(
                val id: Long?,
                val name: String?,
                val grade: String?,
                val status: String?,
                val image: String?,
                val district: String?,
                val transport: String?
        ) {
            /**
             * Labelled Content; all seven nullable fields print, and null ones print as null.
             */
            override fun toString(): String {
                return "Content(id=$id, name=$name, grade=$grade, status=$status, image=$image, district=$district, transport=$transport)"
            }
        }

        override fun toString(): String {
            return "Data(contents=$contents, pageable=$pageable)"
        }
    }
}
