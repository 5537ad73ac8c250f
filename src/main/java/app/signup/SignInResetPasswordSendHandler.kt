/*
 * Click handler that requests a reset email for the bound email text, or empty when null. It
 * observes the result with the activity's send observer.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInResetPasswordActivity

class SignInResetPasswordSendHandler(val activity: SignInResetPasswordActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.run {
            activity.viewModel.doFlowSendEmail(binding.cvEmail.getText() ?: "")
                .observe(this, observerSendEmail)
        }
    }
}
