/*
 * Focus listener shared by the password-change screen's fields; the type given at construction
 * picks the field. For the current password it reacts only when focus leaves. For the other two
 * fields it hands the field text to the activity on every focus change.
 */
package app.signup

import android.view.View
import app.util.InputValidator
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity

class PasswordChangeFocusListener(private val activity: SignInPasswordChangeActivity, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // type selects the field: 0 current password, 1 new password, otherwise the confirmation
        when(type) {
            0 -> {
                // On losing focus, an INVALID state shows the error message and any other state
                // clears it.
                if(hasFocus.not()) {
                    when(activity.viewModel.getCurrentPasswordState()) {
                        InputValidator.CheckState.INVALID -> {
                            activity.binding.cvCurrentPassword.showErrorMessage(true)
                        }
                        else -> {
                            activity.binding.cvCurrentPassword.hideMessage()
                        }
                    }
                }

            }
            1 -> {
                // A null field text is passed on as an empty string.
                activity.updateNewPasswordMessage(hasFocus, activity.binding.cvNewPassword.getText() ?: "")
            }
            else -> {
                activity.updateNewPasswordConfirmMessage(activity.binding.cvNewPasswordConfirm.getText() ?: "")
            }
        }
    }
}
