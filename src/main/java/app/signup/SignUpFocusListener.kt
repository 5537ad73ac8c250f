/*
 * Shows or clears field messages when focus changes, and the type given at construction selects
 * which field is handled.
 */
package app.signup

import android.view.View
import app.util.InputValidator.CheckState
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity

class SignUpFocusListener(val activity: SignUpInputActivity, private val type: Int): View.OnFocusChangeListener {
  override fun onFocusChange(view: View?, hasFocus: Boolean) {
      // 0: email field, 1: password field, otherwise: password confirm field
      when (type) {
          0 -> {
              // Gaining focus hides any email message, so an error is shown only on leaving the
              // field, based on the view model's current emailState.
              if (hasFocus) {
                  activity.binding.cvEmail.hideMessage()
              } else {
                  when (activity.viewModel.emailState) {
                      CheckState.EMPTY -> activity.binding.cvEmail.showErrorMessage(true, activity.getString(R.string.login_email_email_empty))
                      CheckState.INVALID -> activity.binding.cvEmail.showErrorMessage(true, activity.getString(R.string.login_email_email_error))
                      // VALID and any other state both hide the message.
                      CheckState.VALID  -> activity.binding.cvEmail.hideMessage()
                      else -> activity.binding.cvEmail.hideMessage()
                  }
              }
          }

          1 -> {
              // Unlike PasswordTextWatcher, which always passes true, this passes the real focus
              // state.
              activity.validatePassword(hasFocus, activity.binding.cvPassword.getText()?: "")
          }
          else -> {
              // Any type other than 0 or 1 reruns the confirmation check on both gaining and
              // losing focus.
              activity.validatePasswordConfirm(activity.binding.cvPasswordConfirm.getText()?: "")
          }
      }
  }
}
