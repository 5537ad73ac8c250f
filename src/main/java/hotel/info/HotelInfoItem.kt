/*
 * Models each section of a hotel detail screen as a serializable sealed-class item. Each subclass
 * fixes its ViewType through the superclass constructor, so callers can branch on viewType or
 * match exhaustively on the subclass. Nested data classes carry the row data: images, vouchers,
 * rooms, promotions and paragraphs. Room also derives display strings for its price, original
 * price and sale status, and every class overrides toString to print its own fields.
 */
package hotel.info

import app.hotel.AppConfig
import app.model2.AppsInitData
import app.util.TextHelper
import java.io.Serializable

/**
 * viewType is never passed by callers; each subclass hardcodes its constant, so one ViewType
 * always maps to exactly one subclass.
 */
sealed class HotelInfoItem(val viewType: ViewType): Serializable {

    /**
     * Each constant pairs with one subclass below; MAP_INFO belongs to LocationInfo, the one
     * pairing whose names differ.
     */
    enum class ViewType { // View Type에 따른 분기
        IMAGE_INFO,  // Hotel Image Data
        TOP_INFO,  // Hotel Title, Description, Grade, Voucher
        ROOM_INFO,  // Hotel Room List
        PROMOTION_INFO,  // Promotion Info
        RECOMMEND_INFO,  // Recommend Info
        MAP_INFO,  // Map Info
        NEAR_INFO,  // Near Info
        FACILITIES_INFO,  // Facility Info
        ETC_INFO // Etc Information
    }

    /**
     * type : IMAGE_INFO
     */
    data class ImageInfo(
        val title: String?,
        val images: MutableList<Image>?
    ) : HotelInfoItem(ViewType.IMAGE_INFO) {

        data class Image(
            val horizontal_url: String?,
            val panoramic_url: String?,
            val title: String?,
            val url: String?
        ) : Serializable

        override fun toString(): String {
            return "ImageInfo(title=$title, images=$images)"
        }
    }

    /**
     * type : TOP_INFO
     */
    data class TopInfo(
        val title: String?,
        val description: String?,
        val grade: AppsInitData.Data.Grade?,
        val voucher: Voucher?
    ) : HotelInfoItem(ViewType.TOP_INFO) {

        /**
         * expiredString defaults to an empty string, so callers may omit it, unlike the other
         * three fields, which must always be supplied.
         */
        data class Voucher(
            val code: String,
            val isDownloaded: Boolean,
            val discountString: String,
            val expiredString: String = ""
        ) : Serializable {

            override fun toString(): String {
                return "Voucher(code=$code, isDownloaded=$isDownloaded, discountString=$discountString, expiredString=$expiredString)"
            }
        }

        override fun toString(): String {
            // The builder reproduces the same "Name(field=value, ...)" shape as the generated data
            // class format, appending each nullable value as "null" when absent.
            return StringBuilder().apply {
                append("TopInfo(title=").append(title)
                append(", description=").append(description)
                append(", grade=").append(grade)
                append(", voucher=").append(voucher)
                append(")")
            }.toString()
        }
    }

    /**
     * type : ROOM_INFO
     */
    data class RoomInfo(val rooms: MutableList<Room>?) : HotelInfoItem(ViewType.ROOM_INFO) {

        /**
         * statusString maps the exact codes "SALE", "STANDBY" and "SOLDOUT" to display labels; any
         * other code, including a different casing such as "sale", yields an empty string.
         */
        data class Room(
            val id: Long,
            val status: String,
            val name: String,
            val roomInfo: String,
            val comment: String,
            val description: String,
            val discountName: String,
            val price: Int,
            val origin_price: Int,
            val isNights: Boolean,
            val remainCount: Int,

            val isImpossibleReservation: Boolean,
        ) : Serializable {

            /**
             * Appends the won suffix to TextHelper.getCommaString(price); unlike
             * originPriceString, this is never empty, even when price is 0.
             */
            val priceString: String
                get() = "${TextHelper.getCommaString(price)}원"

            /**
             * get Origin Price string
             */
            val originPriceString: String
                get() = if (price < origin_price && origin_price != 0) {
                    // Non-empty only for a real discount: price 80000 with origin_price 100000
                    // formats 100000, while price 100000 with origin_price 100000, or origin_price
                    // 0, gives "". No won suffix is added here.
                    TextHelper.getCommaString(origin_price)
                } else ""

            /**
             * 판매 상태
             */
            val statusString: String
                get() = when (status) {
                    "SALE" -> "판매중"
                    "STANDBY" -> "객실 준비중"
                    "SOLDOUT" -> "SOLD OUT"
                    else -> ""
                }


            override fun toString(): String {
                return StringBuilder().apply {
                    append("Room(id=").append(id)
                    append(", status=").append(status)
                    append(", name=").append(name)
                    append(", roomInfo=").append(roomInfo)
                    append(", comment=").append(comment)
                    append(", description=").append(description)
                    append(", discountName=").append(discountName)
                    append(", price=").append(price)
                    append(", origin_price=").append(origin_price)
                    append(", isNights=").append(isNights)
                    append(", remainCount=").append(remainCount)
                    append(", isImpossibleReservation=").append(isImpossibleReservation)
                    append(")")
                }.toString()
            }
        }

        /**
         * rooms is nullable, so a missing list prints as "rooms=null" rather than an empty list.
         */
        override fun toString(): String {
            return "RoomInfo(rooms=$rooms)"
        }
    }

    /**
     * type : PROMOTION_INFO
     */
    data class PromotionInfo(
        val promotions: MutableList<Promotion>?
    ) : HotelInfoItem(ViewType.PROMOTION_INFO) {

        /**
         * title is required while contents may be null, so a promotion can exist with a heading
         * and no body lines.
         */
        data class Promotion(
            val title: String,
            val contents: MutableList<String>?
        ) : Serializable {

            override fun toString(): String {
                return "Promotion(title=$title, contents=$contents)"
            }
        }

        override fun toString(): String {
            return "PromotionInfo(promotions=$promotions)"
        }
    }

    /**
     * type : RECOMMEND_INFO
     */
    data class RecommendInfo(
        val recommends: MutableList<String>?
    ) : HotelInfoItem(ViewType.RECOMMEND_INFO) {

        override fun toString(): String {
            return "RecommendInfo(recommends=$recommends)"
        }
    }

    /**
     * type : MAP_INFO
     */
    data class LocationInfo(
        val hotelName: String?,
        val latitude: Double,
        val longitude: Double,
        val address: String?
    ) : HotelInfoItem(ViewType.MAP_INFO) {

        /**
         * latitude and longitude are non-null Doubles, so they always print as numbers, while
         * hotelName and address may print as "null".
         */
        override fun toString(): String {
            return StringBuilder().apply {
                append("LocationInfo(hotelName=").append(hotelName)
                append(", latitude=").append(latitude)
                append(", longitude=").append(longitude)
                append(", address=").append(address)
                append(")")
            }.toString()
        }
    }

    /**
     * type : NEAR_INFO
     */
    data class NearInfo(
        val nears: MutableList<String>?
    ) : HotelInfoItem(ViewType.NEAR_INFO) {

        override fun toString(): String {
            return "NearInfo(nears=$nears)"
        }
    }

    /**
     * type : FACILITIES_INFO
     */
    data class FacilitiesInfo(
        val hotelName: String?,
        val facilities: List<AppConfig.Facility>?,
        val additionalInfoList: MutableList<String>?
    ) : HotelInfoItem(ViewType.FACILITIES_INFO) {

        /**
         * Treats a missing list the same as an empty one: null gives true, an empty list gives
         * true, and a list with one entry gives false.
         */
        val isAdditionalEmpty: Boolean
            get() = additionalInfoList?.isEmpty() ?: true

        override fun toString(): String {
            return "FacilitiesInfo(hotelName=$hotelName, facilities=$facilities, additionalInfoList=$additionalInfoList)"
        }
    }

    /**
     * type : ETC_INFO
     */
    data class EtcInfo(
        val paragraphs: MutableList<Paragraph>
    ) : HotelInfoItem(ViewType.ETC_INFO) {

        /**
         * Paragraph
         */
        data class Paragraph(
            val title: String?,
            val contents: MutableList<String>?
        ) : Serializable {

            override fun toString(): String {
                return "Paragraph(title=$title, contents=$contents)"
            }
        }

        /**
         * paragraphs is the only list property in these items that is non-nullable, so EtcInfo
         * always holds a list, though it may be empty.
         */
        override fun toString(): String {
            return "EtcInfo(paragraphs=$paragraphs)"
        }
    }
}
