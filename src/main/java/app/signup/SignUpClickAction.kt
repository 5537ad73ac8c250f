/*
 * On click, submits the typed email and password, each sent as an empty string when null, plus the
 * activity's phone number, and observes the sign-up result.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity

class SignUpClickAction(val activity: SignUpInputActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.viewModel.doFlowSignUP(activity.binding.cvEmail.getText() ?: "", activity.binding.cvPassword.getText() ?: "", activity.phoneNumber)
                .observe(activity, activity.observerSignUp)
    }
}
