/*
 * Action for SignUpTermsActivity that calls changeService on its view model when invoked.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsServiceClick(private val activity: SignUpTermsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeService()
    }
}
