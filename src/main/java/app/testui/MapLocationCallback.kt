/*
 * Stores a found location in TestMapActivity as a LatLng and, if the map is ready, places a marker
 * there. A failed lookup only shows a toast.
 */
package app.testui

import android.location.Location
import com.naver.maps.geometry.LatLng
import com.valvalix.hoteltime.hidden.testPages.TestMapActivity
import address.LocationListener
import app.ui.showToast

/*
    LocationListener
*/
class MapLocationCallback(

    private val activity: TestMapActivity

) : LocationListener {

    override fun onComplete(location: Location) {
        activity.apply {
            // Assigned before the marker call so addMarker gets the new position. While naverMap
            // is still null, no marker is added.
            this.location = LatLng(location.latitude, location.longitude)
            // 지도가 있다면 네이버 맵 마커 추가
            naverMap?.let { map ->
                addMarker(map, this.location!!)
            }
        }
    }

    override fun onFail() {
        activity.showToast("Location find Failed...!!")
    }
}
