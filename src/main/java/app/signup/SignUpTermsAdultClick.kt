/*
 * Action for SignUpTermsActivity that calls changeAdult on its view model when invoked.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsAdultClick(private val activity: SignUpTermsActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeAdult()
    }
}
