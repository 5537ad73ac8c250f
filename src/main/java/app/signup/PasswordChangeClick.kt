/*
 * Starts the password-change flow with the current and confirmed new password fields, treating a
 * null field as empty. It then observes the returned LiveData with the activity's change-password
 * observer.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity

class PasswordChangeClick(private val activity: SignInPasswordChangeActivity): (View?) -> Unit {
    override fun invoke(v: View?) {
        val liveData = activity.viewModel.doFlowChangePassword(
            oldPassword = activity.binding.cvCurrentPassword.getText() ?: "",
            newPassword = activity.binding.cvNewPasswordConfirm.getText() ?: ""
        )

        liveData.observe(activity, activity.observerChangePassword)
    }
}
