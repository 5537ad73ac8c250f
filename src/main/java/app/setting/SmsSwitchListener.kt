/*
 * Click handler for the SMS switch. It asks the view model to set SMS marketing consent to the
 * inverse of the switch's checked state when the click arrives.
 */
package app.setting

import android.view.View
import app.model2.NotificationChannel2
import com.valvalix.hoteltime.pages.setting.MarketingAgreementActivity

class SmsSwitchListener(private val activity: MarketingAgreementActivity) : ((View?) -> Unit) {
    override fun invoke(view: View?) {
        val before = activity.binding.switchSms.isChecked
        activity.viewModel.doFlowChangeMarketingStatus(NotificationChannel2.SMS, !before)
    }
}
