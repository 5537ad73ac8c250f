/*
 * Closes the coupon registration screen and reports RESULT_OK to the activity that started it for
 * a result.
 */
package app.coupon

import android.app.Activity
import com.valvalix.hoteltime.pages.more.CouponRegistActivity

class FinishWithOkAction(private val activity: CouponRegistActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
