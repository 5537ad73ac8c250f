/*
 * Callable action that sends the recent-affiliate screen to the home screen through the deep-link
 * router.
 */
package app.coupon

import app.config.DeepLinkRouter
import com.valvalix.hoteltime.pages.more.RecentAffiliateActivity

/**
 * [RecentAffiliateActivity] 에서 홈으로 이동하는 action
 */
class MoveToHomeAction(
    private val activity: RecentAffiliateActivity
): () -> Unit {

    override fun invoke() {
        DeepLinkRouter.moveToHome(activity)
    }
}
