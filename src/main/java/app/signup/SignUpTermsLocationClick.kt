/*
 * Action for SignUpTermsActivity that calls changeLocation on its view model when invoked.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsLocationClick(private val activity: SignUpTermsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeLocation()
    }
}
