/*
 * Click handler that sends every view click to the activity's withdrawal navigation.
 */
package app.coupon

import android.view.View
import com.valvalix.hoteltime.pages.more.MyPageActivity

class WithdrawalClickListener(private val activity: MyPageActivity) : (View?) -> Unit {
	override fun invoke(view: View?) {
		activity.goNextWithdrawal()
	}
}
