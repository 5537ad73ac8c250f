/*
 * When invoked, reads the event URI from the session store at that moment and opens it as a web
 * page from the coupon screen.
 */
package app.coupon

import app.config.AppSessionStore
import app.config.DeepLinkRouter
import com.valvalix.hoteltime.pages.more.CouponActivity

/**
 *  [CouponActivity] 에서 이벤트 페이지를 여는
 *  액션
 */
class OpenEventPageAction(
    private val activity: CouponActivity
) : () -> Unit {

    override fun invoke() {
        val session = AppSessionStore.getInstance(activity)
        DeepLinkRouter.moveToWeb(activity, session.eventUri)
    }
}
