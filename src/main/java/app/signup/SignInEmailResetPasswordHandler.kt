/*
 * Click handler that sends the sign-in screen on to password reset, ignoring the clicked view.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity

class SignInEmailResetPasswordHandler(val activity: SignInEmailActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.goNextResetPassword()
    }

}
