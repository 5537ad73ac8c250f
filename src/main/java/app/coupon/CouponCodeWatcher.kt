/*
 * Copies each edit of the coupon text field into the activity's view model, storing an empty
 * string when the text is null.
 */
package app.coupon

import android.text.Editable
import com.valvalix.hoteltime.pages.more.CouponRegistActivity
import ui.adapters.TextWatcherAdapter

class CouponCodeWatcher(private val activity: CouponRegistActivity) : TextWatcherAdapter() {
    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.observableCouponCode.set(s?.toString() ?: "")
    }
}
