/*
 * Click handler that submits the terms agreement with the user token and the privacy-option,
 * location and marketing check states. It observes the result with observerIsSnsLogin.
 */
package app.signup

import android.view.View

import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class SignUpTermsAgreeClick(private val activity: SignUpTermsActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // A missing token is sent as an empty string instead of skipping the request.
        val userToken = activity.userToken ?: ""

        activity.viewModel
            .doFlowTermAgree(
                userToken,
                activity.binding.cvCheckItemPrivacyOption.isChecked,
                activity.binding.cvCheckItemLocation.isChecked,
                activity.binding.cvCheckItemMarketing.isChecked
            )
            .observe(activity, activity.observerIsSnsLogin)
    }
}
