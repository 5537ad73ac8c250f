/*
 * Nested immutable data classes hold one hotel detail result: a wrapper with a nullable code and a
 * Data payload, which groups the hotel, its images, its rooms, a voucher and a list of date
 * strings. Every property at every level is nullable, so callers must handle absent values before
 * use. Each class overrides toString with the same text a data class would generate, so the string
 * must be edited by hand whenever a property is added, removed or renamed.
 */
package app.model2

import java.io.Serializable

data class HotelInfoDetailData(
    val `data`: Data?,
    val code: Int?
) {
    override fun toString(): String {
        return "HotelInfoDetailData(data=$data, code=$code)"
    }

    /**
     * equals and hashCode come from the data class and compare all five properties, with lists
     * compared element by element.
     */
    data class Data(
        val active_date: List<String?>?,
        val hotel: Hotel?,
        val image: List<Image>?,
        val room: List<Room>?,
        val voucher: Voucher?
    ) {
    override fun toString(): String {
        return "Data(active_date=$active_date, hotel=$hotel, image=$image, room=$room, voucher=$voucher)"
    }

        /**
         * Image is the only nested type implementing Serializable, so Image instances can be
         * passed where Serializable is required but the enclosing types cannot.
         */
        data class Image(
            val horizontal_url: String?,
            val panoramic_url: String?,
            val title: String?,
            val url: String?
        ) : Serializable {
    override fun toString(): String {
        return "Image(horizontal_url=$horizontal_url, panoramic_url=$panoramic_url, title=$title, url=$url)"
    }
        }

        /**
         * latitude and longitude are Strings, so numeric use needs parsing that copes with null or
         * malformed text.
         */
        data class Hotel(
            val additional_info: List<String?>?,
            val address: String?,
            val detail_info: Map<String, List<String>?>?,
            val detail_info_order: List<String?>?,
            val grade: String?,
            val icon_info: List<String?>?,
            val is_procuracy: String?,
            val latitude: String?,
            val longitude: String?,
            val name: String?,
            val pay_cnt: Int?,
            val promotion: List<Promotion?>?,
            val recommend: List<String?>?,
            val road_address: String?,
            val traffic_info: String?
        ) {
    override fun toString(): String {
        return "Hotel(additional_info=$additional_info, " +
                "address=$address, " +
                "detail_info=$detail_info, " +
                "detail_info_order=$detail_info_order, " +
                "grade=$grade, icon_info=$icon_info, " +
                "is_procuracy=$is_procuracy, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "name=$name, " +
                "pay_cnt=$pay_cnt, " +
                "promotion=$promotion, " +
                "recommend=$recommend, " +
                "road_address=$road_address, " +
                "traffic_info=$traffic_info)"
    }
            /**
             * Promotion is nested in Hotel and the promotion list itself may hold null elements.
             */
            data class Promotion(
                val content: List<String?>?,
                val title: String?
            ) {
    override fun toString(): String {
        return "Promotion(content=$content, title=$title)"
    }
            }
        }

        /**
         * discountPolicy holds List<Any?>, so each element needs a type check or cast before use;
         * equality still compares it along with every other property.
         */
        data class Room(
            val comment: String?,
            val packageInfo: String?,
            val dates: List<String?>?,
            val discountName: String?,
            val discountPolicy: List<Any?>?,
            val id: Long?,
            val info: String?,
            val isReserveMultiDay: Boolean?,
            val listPrice: Int?,
            val name: String?,
            val nights: Int?,
            val normal_price: Int?,
            val remain_cnt: Int?,
            val sale_price: Int?,
            val status: String?,
            val sum_price: Int?
        ) {
    override fun toString(): String {
        return "Room(comment=$comment, " +
                "packageInfo=$packageInfo, " +
                "dates=$dates, " +
                "discountName=$discountName, " +
                "discountPolicy=$discountPolicy, " +
                "id=$id, " +
                "info=$info, " +
                "isReserveMultiDay=$isReserveMultiDay, " +
                "listPrice=$listPrice, " +
                "name=$name, " +
                "nights=$nights, " +
                "normal_price=$normal_price, " +
                "remain_cnt=$remain_cnt, " +
                "sale_price=$sale_price, " +
                "status=$status, " +
                "sum_price=$sum_price)"
    }
        }

        /**
         * is_reg is a String rather than a Boolean, so comparisons against it are string
         * comparisons.
         */
        data class Voucher(
            val code: String?,
            val dc_type: String?,
            val discount: Int?,
            val is_reg: String?,
            val name: String?
        ) {
    override fun toString(): String {
        return "Voucher(code=$code, dc_type=$dc_type, discount=$discount, is_reg=$is_reg, name=$name)"
    }
        }
    }
}
