/*
 * Click handler for the email switch. It asks the view model to set email marketing consent to the
 * inverse of the switch's checked state at the moment the click arrives.
 */
package app.setting

import android.view.View
import app.model2.NotificationChannel2
import com.valvalix.hoteltime.pages.setting.MarketingAgreementActivity

class EmailSwitchListener(private val activity: MarketingAgreementActivity) : ((View?) -> Unit) {
    override fun invoke(view: View?) {
        val before = activity.binding.switchEmail.isChecked
        activity.viewModel.doFlowChangeMarketingStatus(NotificationChannel2.EMAIL, !before)
    }
}
