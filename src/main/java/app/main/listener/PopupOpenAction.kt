/*
 * Opens a promo popup's URL through DeepLinkRouter.preParser when invoked, and does nothing if the
 * URL is null or blank.
 */
package app.main.listener

import android.net.Uri
import app.config.DeepLinkRouter
import app.model2.AppPromoData
import com.valvalix.hoteltime.pages.main.MainActivity

class PopupOpenAction(
    private val popup: AppPromoData.Data.Popup,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (popup.url.isNullOrBlank()) return

        // Only an explicit true routes through checkLoginToAction first; false or null opens the
        // link directly.
        if (popup.check_login == true) {
            activity.checkLoginToAction { DeepLinkRouter.preParser(activity, Uri.parse(popup.url)) }
        } else {
            DeepLinkRouter.preParser(activity, Uri.parse(popup.url))
        }
    }
}
