/*
 * Holds app-wide settings in one singleton: a starting region code, starting map coordinates, a
 * marker anchor pair, a mutable status string and the facility catalogue. Nothing here is
 * computed, and callers read the values directly. The Facility enum links each facility code to a
 * drawable icon and a Korean display title. The status string is the only mutable member, so a
 * write from any caller is seen by every later reader in the process.
 */
package app.hotel

import androidx.annotation.DrawableRes
import com.valvalix.hoteltime.R

/**
 * As an object, this is created once on first access. Its const vals are inlined into callers at
 * compile time, so changing one needs a rebuild of every module that reads it.
 */
object AppConfig {
    const val REGION_CODE_INIT = 3
    /**
     * Latitude 37.5666103 and longitude 126.9783882 form the starting point, and they must stay
     * paired in this order, since 126.97 lies outside the ±90 range allowed for a latitude.
     */
    const val INIT_LOCATION_LAT = 37.5666103
    const val INIT_LOCATION_LON = 126.9783882

    /**
     * The anchor is given as Float fractions, with Y at 0.67 and X at 0.5. Being Float rather than
     * Double, they can go to Float parameters without conversion.
     */
    const val MAP_ANCHOR_Y = 0.67f
    const val MAP_ANCHOR_X = 0.5f

    /**
     * AppsFlyer 상태 값 (기본값: af_reinstall)
     */
    var APPSFLYER_STATUS: String = "af_reinstall"

    enum class Facility(
        @DrawableRes val iconId: Int,
        val code: String,
        // 표시 이름
        val title: String
    ) {
        /**
         * Constants run alphabetically by name except DISABLEDACCESS. Ordinals and values() follow
         * this declaration order, so inserting a constant mid-list shifts the ordinal of every
         * later one.
         */
        AIRCONDITIONER  (R.drawable.ic_fac_airconditioner, "airconditioner","에어컨"),
        BAR             (R.drawable.ic_fac_bar,            "bar",            "미니바"),
        BATH            (R.drawable.ic_fac_bath,           "bath",           "욕실용품"),
        BATHROOM        (R.drawable.ic_fac_bathroom,       "bathroom",       "객실샤워실"),
        BBQ             (R.drawable.ic_fac_bbq,            "bbq",            "BBQ"),
        BREAKFAST       (R.drawable.ic_fac_breakfast,      "breakfast",      "조식포함"),
        BUSINESS        (R.drawable.ic_fac_business,       "business",       "세미나실"),
        CAFE            (R.drawable.ic_fac_cafe,           "cafe",           "카페"),
        CAMPFIRE        (R.drawable.ic_fac_campfire,       "campfire",       "캠프파이어"),
        COOKING         (R.drawable.ic_fac_cooking,        "cooking",        "객실내취사"),
        COOKINGFRIENDLY (R.drawable.ic_fac_cookingfriendly,"cookingfriendly","공용취사"),
        CREDITCARD      (R.drawable.ic_fac_creditcard,     "creditcard",     "카드결제"),
        DRYER           (R.drawable.ic_fac_dryer,          "dryer",          "건조기"),
        ELECTRICCOOKER  (R.drawable.ic_fac_electriccooker, "electriccooker", "전기밥솥"),
        ELEVATOR        (R.drawable.ic_fac_elevator,       "elevator",       "엘레베이터"),
        FITNESS         (R.drawable.ic_fac_fitness,        "fitness",        "피트니스"),
        /**
         * FREEPARKING and PARKFREE are separate constants with codes "freeparking" and "parkfree"
         * and different titles, so a code string matches only one of them.
         */
        FREEPARKING     (R.drawable.ic_fac_freeparking,    "freeparking",    "무료주차"),
        GOLF            (R.drawable.ic_fac_golf,           "golf",           "골프장"),
        HAIRDRYER       (R.drawable.ic_fac_hairdryer,      "hairdryer",      "드라이기"),
        INTERNET        (R.drawable.ic_fac_internet,       "internet",       "인터넷"),
        IRON            (R.drawable.ic_fac_iron,           "iron",           "다리미"),
        KARAOKE         (R.drawable.ic_fac_karaoke,        "karaoke",        "노래방"),
        KIDSROOM        (R.drawable.ic_fac_kidsroom,       "kidsroom",       "놀이방"),
        KITCHEN         (R.drawable.ic_fac_kitchen,        "kitchen",        "주방/식당"),
        LAUNDRY         (R.drawable.ic_fac_laundry,        "laundry",        "세탁기"),
        LCDTV           (R.drawable.ic_fac_lcdtv,          "lcdtv",          "LCD TV"),
        LEDTV           (R.drawable.ic_fac_ledtv,          "ledtv",          "LED TV"),
        LOUNGE          (R.drawable.ic_fac_lounge,         "lounge",         "라운지"),
        LUGGAGESERVICE  (R.drawable.ic_fac_luggageservice, "luggageservice", "짐보관가능"),
        MART            (R.drawable.ic_fac_mart,           "mart",           "매점"),
        MICROWAVE       (R.drawable.ic_fac_microwave,      "microwave",      "전자렌지"),
        NONSMOKE        (R.drawable.ic_fac_nonsmoke,       "nonsmoke",       "금연"),
        PADDLINGPOOL    (R.drawable.ic_fac_paddlingpool,   "paddlingpool",   "물놀이시설"),
        PARKFREE        (R.drawable.ic_fac_parkfree,       "parkfree",       "주차장"),
        PC              (R.drawable.ic_fac_pc,             "pc",             "공용PC"),
        PERSONALLOCKER  (R.drawable.ic_fac_personallocker, "personallocker", "개인사물함"),
        PET             (R.drawable.ic_fac_pet,            "pet",            "애완견"),
        PICKUP          (R.drawable.ic_fac_pickup,         "pickup",         "픽업"),
        POOL            (R.drawable.ic_fac_pool,           "pool",           "수영장"),
        POWER           (R.drawable.ic_fac_power,          "power",          "전기"),
        PRINTER         (R.drawable.ic_fac_printer,        "printer",        "프린터사용"),
        PUBLICSPA       (R.drawable.ic_fac_publicspa,      "publicspa",      "공용스파"),
        REFRIGERATOR    (R.drawable.ic_fac_refrigerator,   "refrigerator",   "냉장고"),
        RESTAURANT      (R.drawable.ic_fac_restaurant,     "restaurant",     "레스토랑"),
        RESTROOM        (R.drawable.ic_fac_restroom,       "restroom",       "공용화장실"),
        SAUNA           (R.drawable.ic_fac_sauna,          "sauna",          "사우나"),
        SHAREDSHOWER    (R.drawable.ic_fac_sharedshower,   "sharedshower",   "공용샤워실"),
        SINK            (R.drawable.ic_fac_sink,           "sink",           "개수대"),
        SITEPARKING     (R.drawable.ic_fac_siteparking,    "siteparking",    "사이트주차"),
        SKI             (R.drawable.ic_fac_ski,            "ski",            "스키장"),
        SMOKE           (R.drawable.ic_fac_smoke,          "smoke",          "흡연"),
        SPA             (R.drawable.ic_fac_spa,            "spa",            "객실스파"),
        SPINDRYER       (R.drawable.ic_fac_spindryer,      "spindryer",      "탈수기"),
        SPRING          (R.drawable.ic_fac_spring,         "spring",         "온천"),
        STORE           (R.drawable.ic_fac_store,          "store",          "편의점"),
        TOILETRY        (R.drawable.ic_fac_toiletry,       "toiletry",       "세면도구"),
        TOOLRENTAL      (R.drawable.ic_fac_toolrental,     "toolrental",     "장비대여"),
        TUB             (R.drawable.ic_fac_tub,            "tub",            "욕조"),
        TV              (R.drawable.ic_fac_tv,             "tv",             "TV"),
        VALLET          (R.drawable.ic_fac_vallet,         "vallet",         "발렛파킹"),
        VOLLEYBALL      (R.drawable.ic_fac_volleyball,     "volleyball",     "족구장"),
        WIFI            (R.drawable.ic_fac_wifi,           "wifi",           "와이파이"),
        /**
         * This constant is declared after the alphabetical run, so its ordinal is 62, the last of
         * the 63 constants.
         */
        DISABLEDACCESS  (R.drawable.ic_fac_disabledaccess, "disabledaccess", "장애인편의")
    }
}
