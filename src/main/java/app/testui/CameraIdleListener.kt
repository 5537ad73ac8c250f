/*
 * Reacts to the Naver map camera coming to rest, for one of two screens chosen by index. For index
 * 0 the host must be a TestMapActivity: its stored location is copied into an android Location and
 * sent to LocationFinder, and AddressUpdateCallback puts the resulting address in the title. Any
 * other index treats the host as a MapSearchActivity and shows its refresh text.
 */
package app.testui

import android.location.Location
import android.view.View
import com.naver.maps.map.NaverMap
import app.base.BaseActivity
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import address.LocationFinder

class CameraIdleListener(

    private val target: BaseActivity,
    private val index: Int

) : NaverMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        when(index) {
            // 일반 지도 테스트 액티
            0 -> {
                // The cast throws ClassCastException if the index and host type don't match, and
                // the same holds in the other branch.
                val activity = target as TestMapActivity
                activity.apply {
                    location?.let {
                        // The provider string "?" is only a label; only latitude and longitude are
                        // copied, and nothing happens while location is null.
                        val locLocation = Location("?")
                        with(locLocation) {
                            latitude = it.latitude
                            longitude = it.longitude
                        }
                        LocationFinder.getInstance(activity)
                            .getAddress(
                                activity,
                                locLocation,
                                AddressUpdateCallback(activity)
                            )
                    }
                }
            }
            // 지도 검색 액티
            else -> {
                val activity = target as MapSearchActivity
                activity.apply {
                    // 초기 실행이면 카메라 아이들 리스너 무시
                    if (showRefreshOnCameraIdle) {
                        binding.tvRefresh.visibility = View.VISIBLE
                    }
                    // 이후 아이들 리스너 작동
                    showRefreshOnCameraIdle = true
                }
            }
        }
    }
}
