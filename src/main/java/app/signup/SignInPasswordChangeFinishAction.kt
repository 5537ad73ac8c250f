/*
 * When invoked as a finish action, marks the password-change screen RESULT_OK so its caller sees
 * success, then closes the screen.
 */
package app.signup

import android.app.Activity

import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity

class SignInPasswordChangeFinishAction(private val activity: SignInPasswordChangeActivity) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
