/*
 * Click handler that sends every view click to the activity's my-info input navigation.
 */
package app.coupon

import android.view.View
import com.valvalix.hoteltime.pages.more.MyPageActivity

class MyInfoClickListener(private val activity: MyPageActivity) : (View?) -> Unit {
	override fun invoke(view: View?) {
		activity.goNextMyInfoInput()
	}
}
