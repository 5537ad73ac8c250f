/*
 * Click handler that starts email sign-in with the bound email and password, with null becoming
 * empty, and no phone number. It observes the result with the activity's login observer.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity

class SignInEmailLoginHandler(val activity: SignInEmailActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.run {
            activity.viewModel.doFlowEmailLogin(binding.cvEmail.getText() ?: "", binding.cvPassword.getText() ?: "", "")
                .observe(this, observerLogin)
        }
    }

}
