/*
 * Click handler that shows a sign-out confirmation dialog with a body message, a sign-out primary
 * button and a cancel secondary button. Only the primary button starts the view model's sign-out
 * flow, and its result is observed with a page observer tied to the activity.
 */
package app.coupon

import android.view.View
import app.observer.PageObserver
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.more.MyPageActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

class SignOutClickListener(private val activity: MyPageActivity) : (View?) -> Unit {
	override fun invoke(view: View?) {
		val builder = MessageDialog.Builder().apply {
			setContent(
				MessageDialogItem.BodyTextItem(
					text = activity.getString(R.string.more_my_page_sign_out_popup_message)
				)
			)
			setPrimaryButton(value = activity.getString(R.string.more_my_page_sign_out), listener = {
				activity.viewModel.doFlowSignOut()
					.observe(activity, PageObserver(activity, 11))

			})
			setSecondaryButton(value = activity.getString(R.string.cancel))
		}
		val dialog = MessageDialog(activity, builder)
		dialog.show()
	}
}
