package hotel

import app.model2.AppsInitData
import app.util.TextHelper

data class MapAffiliateData(
    val index: Int = -1,
    val id: Long = 0,
    val status: String?,     // 판매 상태
    val latitude: Double?,     // 위도
    val longitude: Double?,    // 경도
    val grade: AppsInitData.Data.Grade?, // 등급정보
    val imageUrl: String?,   // 이미지 URL
    val title: String?, // 제목
    val description: String?,  // 설명
    val discount: String?,       // 할인
    val price: Int,        // 가격
    val isNights: Boolean = false // 숙박 여부
) {
    // 가격 콤마표시 스트링
    fun getPriceString(): String {
        // The won sign is appended after the comma-grouped price.
        return "${TextHelper.getCommaString(price)}원"
    }

    // 판매상태
    fun getStatusString(): String {
        // A null or unrecognised status yields an empty string.
        return when (status) {
            "STANDBY" -> "객실 준비중"
            "SALE" -> "판매중"
            "SOLDOUT" -> "SOLD OUT"
            else -> ""
        }
    }
}
