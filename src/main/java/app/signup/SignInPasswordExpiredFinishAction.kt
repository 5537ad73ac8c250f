/*
 * Finish action that closes the expired-password screen without setting a result.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity

class SignInPasswordExpiredFinishAction(private val activity: SignInPasswordExpiredActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
