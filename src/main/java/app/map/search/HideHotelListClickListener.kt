/*
 * Slides the hotel list card out of view, then clears the selected marker after a short delay.
 */
package app.map.search

import android.view.View
import androidx.core.view.postDelayed
import app.ui.showAnimation
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.map.MapSearchActivity

class HideHotelListClickListener(private val activity: MapSearchActivity) : (View?) -> Unit
{
	override operator fun invoke(view: View?)
	{
		activity.binding.cvHotelList.showAnimation(View.GONE, R.anim.anim_slide_out_bottom)

		// 슬라이드업 하여서 숨겨지면 기존 선택된 마커를 리셋한다.
		activity.binding.cvHotelList.postDelayed(150) {
			// This runs 150 ms after the slide-out starts, not when the animation reports it has
			// ended.
			activity.resetMarker()
		}
	}
}
