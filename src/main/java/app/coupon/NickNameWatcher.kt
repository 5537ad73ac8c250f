/*
 * Text watcher that copies the edited text, or null when there is none, into the view model's
 * nickname after each change.
 */
package app.coupon

import android.text.Editable
import com.valvalix.hoteltime.pages.more.MyPageInputActivity
import ui.adapters.TextWatcherAdapter

class NickNameWatcher(private val activity: MyPageInputActivity) : TextWatcherAdapter() {
	override fun afterTextChanged(editable: Editable?) {
		activity.viewModel.nickName.set(editable?.toString())
	}
}
