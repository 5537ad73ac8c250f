/*
 * Launches the chosen navigation app with the hotel name, the given coordinates and the hotel's
 * stored coordinates. It does nothing while the activity has no location info.
 */
package app.map.search

import app.config.NavigationLauncher
import com.naver.maps.geometry.LatLng
import com.valvalix.hoteltime.pages.map.MapNavigationActivity

class HotelNavigationAction(private val activity: MapNavigationActivity, private val latLng: LatLng,
	private val affiliateCallback: NavigationLauncher.NavigationApp) : () -> Unit
{
	override operator fun invoke()
	{
		val locationInfo = activity.locationInfo ?: return

		// A missing hotel name is sent as an empty string.
		NavigationLauncher.executeNavigation(activity, locationInfo.hotelName ?: "", latLng, LatLng(locationInfo.latitude, locationInfo.longitude), affiliateCallback)
	}
}
