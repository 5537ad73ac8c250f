/*
 * Closes the withdrawal screen and reports RESULT_OK to the activity that started it.
 */
package app.signup

import android.app.Activity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity

class WithdrawalCloseAction(val activity: WithdrawalActivity) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
