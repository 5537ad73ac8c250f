/*
 * Closes the map search screen when the view it is attached to is clicked.
 */
package app.map.search

import android.view.View
import com.valvalix.hoteltime.pages.map.MapSearchActivity

class CloseMapClickListener(private val activity: MapSearchActivity) : (View?) -> Unit
{
	override operator fun invoke(view: View?)
	{
		activity.finish()
	}
}
