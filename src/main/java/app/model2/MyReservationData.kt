/*
 * Models a nullable response code paired with a nullable list of reservations, each carrying
 * identity, place, time, coordinate, evaluation and status fields.
 */
package app.model2

data class MyReservationData(val code:Int?,val data:List<Reservation>?) {
    /**
     * Every property is nullable and has no default, so readers must handle null for each field.
     */
    data class Reservation
        (val id:Long?, val order_number:String?, val a_id: Long?, val a_name: String?
         , val image: String?, val address :String?, val phone:String?, val room_name:String?, val checkin_time: String?
         , val checkout_time: String?, val latitude: Double?, val longitude:Double?, val evaluation_status: Boolean?
         , val score: Float?, val reservation_status: String?) {
    }
}
