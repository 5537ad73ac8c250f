package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity

class PasswordChangeClick(private val activity: SignInPasswordChangeActivity): (View?) -> Unit {
    override fun invoke(v: View?) {
        // A null field is sent as an empty string; each click observes a new LiveData.
        val liveData = activity.viewModel.doFlowChangePassword(
            password = activity.binding.cvCurrentPassword.text ?: "",
            changePassword = activity.binding.cvNewPasswordConfirm.text ?: ""
        )

        liveData.observe(activity, activity.observerChangePassword)
    }
}
