/*
 * Starts navigation or a taxi request to a destination in one of the apps listed in NavigationApp.
 * When that app is not installed, it hands the package name to AppUtils.goNextMarket instead.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.AppUtils
import com.kakao.sdk.navi.NaviClient
import com.kakao.sdk.navi.model.CoordType
import com.kakao.sdk.navi.model.Location
import com.kakao.sdk.navi.model.NaviOption
import com.naver.maps.geometry.LatLng

object NavigationLauncher {

    /**
     * packageName drives both the install check and the market fallback.
     */
    enum class NavigationApp(val packageName: String, val displayName: String) {
        KAKAONAVI("com.locnall.KimGiSa", "카카오내비"),
        KAKAOTAXI("com.kakao.taxi", "카카오택시");
    }

    /**
     * Returns all entries in declaration order, as a new array on each call.
     */
    fun getNavigationList(): Array<NavigationApp> {
        return NavigationApp.values()
    }

    fun executeNavigation(context: Context, affiliateName: String, exeLatLng: LatLng?, destination: LatLng, navigation: NavigationApp) {
        if (!AppUtils.isAppInstalled(context, navigation.packageName)) {
            AppUtils.goNextMarket(context, navigation.packageName)
            return
        }

        when (navigation) {
            NavigationApp.KAKAONAVI -> {
                context.startActivity(
                    NaviClient.instance.navigateIntent(
                        Location(affiliateName, "${destination.longitude}", "${destination.latitude}"),
                        NaviOption(coordType = CoordType.WGS84)
                    )
                )
            }
            NavigationApp.KAKAOTAXI -> {
                // The origin is optional. For example, with no start and a destination of 37.5,
                // 127.0, the query after taxi_kind=medium ends with
                // &dest_lat=37.5&dest_lng=127.0&ref=sampleapp.
                val startLatLng = if (exeLatLng != null) "&origin_lat=${exeLatLng.latitude}&origin_lng=${exeLatLng.longitude}" else ""
                val startPoint = startLatLng + "&dest_lat=${destination.latitude}&dest_lng=${destination.longitude}&ref=sampleapp"
                val taxiUrl = "https://t.kakao.com/launch?type=taxi&taxi_kind=medium$startPoint"

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(taxiUrl)
                context.startActivity(intent)
            }
        }
    }
}
