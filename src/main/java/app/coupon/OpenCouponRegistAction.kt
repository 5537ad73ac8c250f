/*
 * Callable action that opens the coupon registration screen from the coupon screen and waits for a
 * result back.
 */
package app.coupon

import android.content.Intent
import com.valvalix.hoteltime.pages.more.CouponActivity
import com.valvalix.hoteltime.pages.more.CouponRegistActivity

/**
 * [CouponActivity] 에서 쿠폰등록 화면을 여는 action
 */
class OpenCouponRegistAction(
    private val activity: CouponActivity
): () -> Unit {

    override fun invoke() {
        // Request code 300 marks this launch when the result comes back to the activity.
        activity.startActivityForResult(
            Intent(activity, CouponRegistActivity::class.java),
            300
        )
    }
}
