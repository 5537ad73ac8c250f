/*
 * Asks the activity to load the current device location when clicked.
 */
package app.map.search

import android.view.View
import com.valvalix.hoteltime.pages.map.MapSearchActivity

class MyLocationClickListener(private val activity: MapSearchActivity) : (View?) -> Unit
{
	override operator fun invoke(view: View?)
	{
		activity.loadMyLocation()
	}
}
