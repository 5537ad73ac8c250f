package intro

import app.config.LocationHelper
import com.naver.maps.geometry.LatLng

/**
 * The intro only asks for the location so it is ready later: LocationHelper has already saved it
 * as the last location when this is called, so nothing else is done here.
 */
class IntroLocationCallback : LocationHelper.LocationLoadedListener {
    override fun onLoadedLocation(location: LatLng) {
    }
}
