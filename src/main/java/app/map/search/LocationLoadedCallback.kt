package app.map.search

import app.config.LocationHelper
import app.log.Logger
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.valvalix.hoteltime.pages.map.MapSearchActivity

class LocationLoadedCallback(private val activity: MapSearchActivity) : LocationHelper.LocationLoadedListener
{
	override fun onLoadedLocation(latLng: LatLng)
	{
		Logger.v(">> checkLocationPermission success.!! $latLng")
		// The camera moves to zoom 14 before the search for that same point is started.
		activity.moveCamera(CameraUpdate.scrollAndZoomTo(latLng, 14.0), animated = false)

		activity.searchByLocation(latLng)
	}
}
