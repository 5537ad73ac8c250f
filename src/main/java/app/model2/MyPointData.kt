/*
 * Holds a page of point history: paging fields, a user point value and nested entries.
 */
package app.model2

//포인트 내역 데이터
data class MyPointData(
    val count: Int?,
    val limit: Int?,
    val total: Int?,
    val list: List<Item>?,
    val offset: Int?,
    val user_point: Int?
) {
    /**
     * Every field may be null.
     */
    data class Item(
        val comment: String?,
        val point: Int?,
        val reg_date: String?
    )
}
