/*
 * Click handler that sends every view click to the activity's change-password navigation.
 */
package app.coupon

import android.view.View
import com.valvalix.hoteltime.pages.more.MyPageActivity

class ChangePasswordClickListener(private val activity: MyPageActivity) : (View?) -> Unit {
	override fun invoke(view: View?) {
		activity.goNextChangePassword()
	}
}
