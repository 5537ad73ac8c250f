/*
 * Click handler that ignores the clicked view and asks the popup's view model to record that
 * marketing is declined.
 */
package marketing

import android.view.View
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity

class MarketingDisagreeClickHandler(private val activity: MarketingPopupActivity): Function1<View?, Unit> {
    override fun invoke(view: View?) {
        activity.viewModel.postMarketingAgreement(false)
    }
}
