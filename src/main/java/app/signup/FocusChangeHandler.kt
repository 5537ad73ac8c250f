/*
 * Reacts to focus changes on one of three screens, chosen by the focusType given at construction.
 * A focusType of 0 is for the email sign-in screen, 1 is for the invite-code screen, and any other
 * value is for the withdrawal screen. The host is cast to the matching activity on every event, so
 * a host of a different type throws ClassCastException.
 */
package app.signup

import android.view.View

import app.base.BaseActivity
import app.util.InputValidator

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity

class FocusChangeHandler(
    private val host: BaseActivity,
    private val focusType: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (focusType) {
            0 ->
                (host as SignInEmailActivity).run {
                    if (hasFocus) {
                        binding.cvEmail.hideMessage()
                    } else {
                        // When the field loses focus, an INVALID email shows the error and a VALID
                        // one hides it. Any other state leaves the message as it is.
                        when (viewModel.emailState) {
                            InputValidator.CheckState.INVALID -> binding.cvEmail.showErrorMessage(true)
                            InputValidator.CheckState.VALID -> binding.cvEmail.hideMessage()
                            else -> {}
                        }
                    }
                }

            1 ->
                (host as SignUpInviteActivity).run {
                    if (hasFocus) {
                        // Scrolls only when the field gains focus, bringing the top edge of the
                        // invite-code field into view.
                        binding.cvMonitoringScrollView.smoothScrollTo(0, binding.etInputInviteCode.top)
                    }
                }

            else ->
                (host as WithdrawalActivity).run {
                    // Clears the hint while the field has focus and restores it from resources
                    // when focus leaves.
                    binding.etPassword.hint = if (hasFocus) "" else getString(R.string.withdrawal_password_title_hint)
                }
        }
    }
}
