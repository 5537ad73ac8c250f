/*
 * Action for SignUpTermsActivity that forwards each invocation to the view model's
 * changeMarketing.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsMarketingClick(private val activity: SignUpTermsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeMarketing()
    }
}
