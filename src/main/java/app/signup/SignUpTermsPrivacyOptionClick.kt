/*
 * Action for SignUpTermsActivity that forwards each invocation to the view model's
 * changePrivacyOption.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsPrivacyOptionClick(private val activity: SignUpTermsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changePrivacyOption()
    }
}
