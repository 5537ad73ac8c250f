/*
 * No-argument callback that closes the reset-password screen by finishing its activity.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignInResetPasswordActivity

class SignInResetPasswordCloseHandler(val activity: SignInResetPasswordActivity) :  () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
