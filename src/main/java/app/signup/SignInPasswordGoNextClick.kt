/*
 * Click handler on the expired-password screen that moves on to the password change step through
 * goNextPasswordChange.
 */
package app.signup

import android.view.View

import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity

class SignInPasswordGoNextClick(private val activity: SignInPasswordExpiredActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.goNextPasswordChange()
    }
}
