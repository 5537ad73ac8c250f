/*
 * Collects app-wide constants: server error codes, string flags, search, reservation and room
 * status values, and init-type keys. It also holds enums that pair social and login providers and
 * regions with their codes, plus two shared Korean-locale date formatters.
 */
package app.core

import com.valvalix.hoteltime.R

import java.text.SimpleDateFormat
import java.util.Locale

object AppConstants {

    const val CODE_SIGNIN = 0
    const val CODE_SIGNUP = 1

    const val ECODE_1 = 1
    const val ECODE_2 = 2
    const val ECODE_400 = 400
    /**
     * An alias of 400, so checks against ECODE_NORMAL and ECODE_400 are the same test.
     */
    const val ECODE_NORMAL = ECODE_400

    const val ECODE_401 = 401
    const val ECODE_402 = 402
    const val ECODE_403 = 403

    const val ECODE_SERVER_INSPECT = 503

    const val DEVICE_TYPE = "A"

    const val VOUCHER_DISCOUNT_TYPE_RATE = "rate"
    const val VOUCHER_DISCOUNT_TYPE_AMOUNT = "amount"

    const val IS_Y = "Y"
    const val IS_N = "N"

    // 푸시
    const val PUSH_STATUS_OFF = "OFF"
    const val PUSH_STATUS_ON = "ON"

    const val SEARCH_TYPE_REGION = "REGION"
    const val SEARCH_TYPE_DISTANCE = "DISTANCE"
    const val SEARCH_TYPE_MAP = "MAP"

    /**
     * Each provider maps to a one-letter code; LoginType below carries lowercase names plus a
     * TOKEN entry that has no social code.
     */
    enum class SocialCode(val field: String) {
        EMAIL("E"),
        FACEBOOK("F"),
        NAVER("N"),
        KAKAO("K"),
    }

    enum class LoginType(val field: String) {
        TOKEN("token"),
        EMAIL("email"),
        FACEBOOK("facebook"),
        NAVER("naver"),
        KAKAO("kakao")
    }

    /**
     * Each region pairs a numeric code, running 3 to 11, with its image drawable.
     */
    enum class RegionType(val code: Int, val imageResId: Int) {
        REGION_SEOUL(3, R.drawable.img_area_seoul),
        REGION_BUSAN(4, R.drawable.img_area_busan),
        REGION_JEJU(5, R.drawable.img_area_jeju),
        REGION_GYEONGGI(6, R.drawable.img_area_gyeonggi),
        REGION_INCHEON(7, R.drawable.img_area_incheon),
        REGION_GANGWON(8, R.drawable.img_area_gangwon),
        REGION_CHUNGCHEONG(9, R.drawable.img_area_chungcheong),
        REGION_GYEONGSANG(10, R.drawable.img_area_gyeongsang),
        REGION_JEONLA(11, R.drawable.img_area_jeonla)
    }

    // 예약상태 값
    const val RESERVATION_STATUS_STANDBY = "STANDBY"
    const val RESERVATION_STATUS_DEPOSIT = "DEPOSIT"
    const val RESERVATION_STATUS_CONFIRMED = "CONFIRMED"
    const val RESERVATION_STATUS_CANCEL = "CANCEL"
    const val RESERVATION_STATUS_USED = "USED"

    // 객실 상태값
    const val ROOM_STATUS_STANDBY = "STANDBY"
    const val ROOM_STATUS_SALE = "SALE"
    const val ROOM_STATUS_SOLDOUT = "SOLDOUT"

    // 즐겨찾기 타입
    const val FAVORITE_TYPE_ADD = "ADD"
    const val FAVORITE_TYPE_DEL = "DEL"

    // 페이지 사이즈
    const val PAGE_SIZE = 30

    // Init Type
    const val INIT_TYPE_FILTER_URI = "FILTER_URI"
    const val INIT_TYPE_IMAGE_URI = "IMAGE_URI"
    const val INIT_TYPE_WEB_NOTICE_URI = "WEB_NOTICE_URI"
    const val INIT_TYPE_WEB_FAQ_URI = "WEB_FAQ_URI"
    const val INIT_TYPE_WEB_FRIEND_URI = "WEB_FRIEND_URI"
    const val INIT_TYPE_WEB_EVENT_URI = "WEB_EVENT_URI"
    const val INIT_TYPE_WEB_TERM_POLICY_URI = "WEB_TERM_POLICY_URI"
    const val INIT_TYPE_WEB_TERM_LOCATION_URI = "WEB_TERM_LOCATION_URI"
    /**
     * The value does not follow the constant's name, so lookups must use the string shown here.
     */
    const val INIT_TYPE_WEB_TERM_MARKETING_URI = "WEB_JOIN_MARKETING_ALARM"
    const val INIT_TYPE_SEARCH_URI = "SEARCH_URI"
    /**
     * Reservation init type is sent as "ORDER_URI".
     */
    const val INIT_TYPE_RESERVATION_URI = "ORDER_URI"

    const val WEB_TERM_PRIVACY_URI = "WEB_TERM_PRIVACY_URI"
    const val WEB_JOIN_PRIVACY_REQUIRE_URI = "WEB_JOIN_PRIVACY_REQUIRE_URI"
    const val WEB_JOIN_PRIVACY_SELECT_URI = "WEB_JOIN_PRIVACY_SELECT_URI"
    const val WEB_JOIN_14_YEARSOLD_URI = "WEB_JOIN_14_YEARSOLD_URI"


    /**
     * Both formatters are single shared instances; the first yields four-digit year, month and day
     * joined by hyphens, the second uses the Korean year, month and day suffixes.
     */
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA)
    val DATE_FORMAT_KOR = SimpleDateFormat("yyyy년 MM월 dd일", Locale.KOREA)

}
