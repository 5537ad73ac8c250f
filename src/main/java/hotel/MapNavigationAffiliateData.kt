/*
 * Carries a hotel's coordinates, name and address as one Java-Serializable value.
 */
package hotel

import java.io.Serializable

data class MapNavigationAffiliateData(
    val latitude: Double,
    val longitude: Double,
    val hotelName: String?, // 호텔 명
    val address: String?  // 호텔 주소
) : Serializable
