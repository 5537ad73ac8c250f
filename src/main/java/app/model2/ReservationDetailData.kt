/*
 * Holds a reservation detail result as a tree of immutable data classes: a top-level code paired
 * with one reservation, which nests cancellation info, a hotel and a list of rooms. Every property
 * is nullable, so an absent value is just null. Two classes replace the generated toString with
 * their own labels, and those labels appear when the whole tree is printed.
 */
package app.model2

data class ReservationDetailData(
    val code: Int?,
    val data: ReservationData?
) {
    /**
     * Prints under the label "MyReservationDetailData"; a null data prints as "data=null",
     * otherwise data's own "Data(...)" text is embedded. equals and hashCode still come from the
     * data class.
     */
    override fun toString(): String {
        return "MyReservationDetailData(code=$code, data=$data)"
    }

    data class ReservationData(
        val account_bank: String?,
        val account_expiry: String?,
        val account_no: String?,
        val cancelation: Cancelation?,
        val checkin_name: String?,
        val checkin_time: String?,
        val checkout_time: String?,
        val discount_coupon: Int?,
        val discount_point: Int?,
        val guests: Int?,
        val hotel: Hotel?,
        val id: Long?,
        val nights: String?,
        val normal_price: Int?,
        val order_number: String?,
        val pay_method: String?,
        val pay_method_name: String?,
        val pay_price: Int?,
        val phone: String?,
        val receipt_url: String?,
        val review_point: Int?,
        val review_score: Float?,
        val room_name: String?,
        val rooms: List<Room>?,
        val sale_price: Int?,
        val secure_number: String?,
        val evaluation_status: Boolean?,
        val reservation_status: String?
    ) {
        /**
         * Lists every constructor property in declaration order under the label "Data". A property
         * added to the class must also be added here, or it is left out of the output.
         */
        override fun toString(): String {
            return "Data(account_bank=$account_bank, account_expiry=$account_expiry, account_no=$account_no" +
                ", cancelation=$cancelation, checkin_name=$checkin_name, checkin_time=$checkin_time" +
                ", checkout_time=$checkout_time, discount_coupon=$discount_coupon, discount_point=$discount_point" +
                ", guests=$guests, hotel=$hotel, id=$id, nights=$nights, normal_price=$normal_price" +
                ", order_number=$order_number, pay_method=$pay_method, pay_method_name=$pay_method_name" +
                ", pay_price=$pay_price, phone=$phone, receipt_url=$receipt_url, review_point=$review_point" +
                ", review_score=$review_score, room_name=$room_name, rooms=$rooms, sale_price=$sale_price" +
                ", secure_number=$secure_number, evaluation_status=$evaluation_status" +
                ", reservation_status=$reservation_status)"
        }

        /**
         * Keeps the generated toString, e.g. "Cancelation(key=..., reasons=[...], rules=[...])".
         */
        data class Cancelation(
            val key: String?,
            val reasons: List<String>?,
            val rules: List<String>?
        )

        /**
         * Nothing here checks that detail_info_order matches the keys of detail_info.
         */
        data class Hotel(
            val additional_info: List<String>?,
            val address: String?,
            val phone: String?,
            val detail_info: Map<String,List<String>>?,
            val detail_info_order: List<String>?,
            val grade: String?,
            val id: Long?,
            val is_procuracy: String?,
            val latitude: Double?,
            val longitude: Double?,
            val name: String?,
            val recommend: List<String>?
        )

        /**
         * A list of these prints in the parent's output as "rooms=[Room(checkin=...,
         * sale_price=...)]".
         */
        data class Room(
            val checkin: String?,
            val sale_price: Int?
        ) {
            /**
             * Prints as "Room(...)", so nested entries in the parent's output carry that label.
             */
            override fun toString(): String {
                return "Room(checkin=$checkin, sale_price=$sale_price)"
            }
        }
    }
}
