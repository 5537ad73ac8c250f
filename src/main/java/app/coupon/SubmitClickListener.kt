/*
 * Click handler that sends the current nickname and check-in name fields, using empty strings for
 * nulls, to the view model's change-info flow and observes the result with a page observer.
 */
package app.coupon

import android.view.View
import app.observer.PageObserver
import com.valvalix.hoteltime.pages.more.MyPageInputActivity

class SubmitClickListener(private val activity: MyPageInputActivity) : (View?) -> Unit {
	override fun invoke(view: View?) {
		activity.viewModel.doFlowChangeMyInfo(
			activity.binding.cvNickname.getText() ?: "",
			activity.binding.cvCheckInName.getText() ?: ""
		).observe(activity, PageObserver(activity, 12))
	}
}
