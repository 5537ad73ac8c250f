/*
 * Routes a dialog's dismissal by kind. 0 calls the dismiss listener of a MessageDialog.Builder, 1
 * finishes a MarketingPopupActivity with RESULT_OK, and any other value finishes a
 * SignUpCompleteActivity.
 */
package dialog

import android.app.Activity
import android.content.DialogInterface
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.signup.SignUpCompleteActivity

class OnDismissRouter(private val target: Any, private val kind: Int): DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // target must match kind, or the cast throws ClassCastException.
        when (kind) {
            0 -> (target as MessageDialog.Builder).getDismissClickListener()?.invoke()
            1 -> (target as MarketingPopupActivity).run {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> (target as SignUpCompleteActivity).run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

}
