/*
 * Text watcher that copies the edited text, or null when there is none, into the view model's
 * check-in name after each change.
 */
package app.coupon

import android.text.Editable
import com.valvalix.hoteltime.pages.more.MyPageInputActivity
import ui.adapters.TextWatcherAdapter

class CheckInNameWatcher(private val activity: MyPageInputActivity) : TextWatcherAdapter() {
	override fun afterTextChanged(input: Editable?) {
		activity.viewModel.checkInName.set(input?.toString())
	}
}
