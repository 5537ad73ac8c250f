/*
 * Sends the user through login and then triggers the voucher download on the top info view.
 */
package app.detail.imagelist

import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity

class NextLoginAction(private val activity: DetailAffiliateActivity): () -> Unit {
    override fun invoke() {
        activity.goNextLogin {
            activity.binding.cvTopInfo.onDownloadVoucher()
        }
    }
}
