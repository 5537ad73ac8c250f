/*
 * On click, starts coupon registration and observes the returned LiveData with the activity's
 * observer, tied to the activity's lifecycle.
 */
package app.coupon

import android.view.View
import com.valvalix.hoteltime.pages.more.CouponRegistActivity

class RegisterClickListener(private val activity: CouponRegistActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.viewModel.doFlowRegistCoupon().observe(activity, activity.observerRegistCoupon)
    }
}
