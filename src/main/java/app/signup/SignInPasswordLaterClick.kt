/*
 * Click handler that asks to postpone the password change and observes the result with the
 * activity as lifecycle owner.
 */
package app.signup

import android.view.View

import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity

class SignInPasswordLaterClick(private val activity: SignInPasswordExpiredActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        activity.viewModel
            .doFlowPasswordLater()
            .observe(activity, activity.observerPasswordChangeLater)
    }
}
