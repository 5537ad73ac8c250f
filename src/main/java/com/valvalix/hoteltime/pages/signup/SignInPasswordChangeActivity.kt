/*
 * Hosts a three-field password change form: current password, new password and its confirmation.
 * onCreate binds the layout to the viewModel and gives each field the password input filter, the
 * shared scroll view, a focus listener and a text watcher. The confirm button is throttled through
 * IntervalClickHelper and handled by PasswordChangeClick. The two public update methods first push
 * the typed text into the viewModel, then read the state it computed and choose which message the
 * field shows.
 */
package com.valvalix.hoteltime.pages.signup

import app.signup.CurrentPasswordTextWatcher
import app.signup.NewPasswordTextWatcher
import app.signup.PasswordChangeClick
import app.signup.PasswordChangeFocusListener
import app.signup.PasswordChangeViewModel
import app.signup.PasswordConfirmTextWatcher2
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignInPasswordChangeBinding
import app.observer.PageObserver
import app.util.InputValidator

class SignInPasswordChangeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created lazily, so the ApiManager and ActivityUiHelper receive the activity only on first
     * access; the first read is the binding.vm assignment in onCreate.
     */
    internal val viewModel: PasswordChangeViewModel by lazy { PasswordChangeViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }
    internal val observerChangePassword = PageObserver(this, 17)
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SignInPasswordChangeBinding

    override fun finish() {
        // Hides the soft keyboard before the activity closes.
        hideSoftKey()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_password_change)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed, so the views would not update.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // 기본
        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        // 현재 비밀번호
        binding.cvCurrentPassword.requestFocus()
        binding.cvCurrentPassword.execute()
        binding.cvCurrentPassword.setNestedScrollView(binding.cvMonitoringScrollView)
        binding.cvCurrentPassword.setFilter(arrayOf<InputFilter>(InputValidator.FILTER_PASSWORD))
        // The second argument is 0, 1 or 2 per field (current, new, confirm), so one listener
        // class serves all three fields.
        binding.cvCurrentPassword.onFocusChangeListener = PasswordChangeFocusListener(this@SignInPasswordChangeActivity, 0)
        binding.cvCurrentPassword.addTextChangedListener(CurrentPasswordTextWatcher(this@SignInPasswordChangeActivity))

        // 새 비밀번호
        binding.cvNewPassword.execute()
        binding.cvNewPassword.setNestedScrollView(binding.cvMonitoringScrollView)
        binding.cvNewPassword.setFilter(arrayOf<InputFilter>(InputValidator.FILTER_PASSWORD))
        binding.cvNewPassword.onFocusChangeListener = PasswordChangeFocusListener(this@SignInPasswordChangeActivity, 1)
        binding.cvNewPassword.addTextChangedListener(NewPasswordTextWatcher(this@SignInPasswordChangeActivity))

        // 새 비밀번호 확인
        binding.cvNewPasswordConfirm.execute()
        binding.cvNewPasswordConfirm.setNestedScrollView(binding.cvMonitoringScrollView)
        binding.cvNewPasswordConfirm.setFilter(arrayOf<InputFilter>(InputValidator.FILTER_PASSWORD))
        binding.cvNewPasswordConfirm.onFocusChangeListener = PasswordChangeFocusListener(this@SignInPasswordChangeActivity, 2)
        // The confirm field uses PasswordConfirmTextWatcher2, not the new-password watcher.
        binding.cvNewPasswordConfirm.addTextChangedListener(PasswordConfirmTextWatcher2(this@SignInPasswordChangeActivity))

        // 확인 버튼
        IntervalClickHelper.onIntervalClick(binding.cvActionButton, PasswordChangeClick(this))
    }


    /**
     * showInfo picks info styling over error styling. For example, state WORD with showInfo false
     * shows the normal-strength text as an error, while state SAFE with showInfo false hides the
     * message.
     */
    fun updateNewPasswordMessage(showInfo: Boolean, charInfo: String) {
        // Must run before getNewPasswordState, which reads the state computed from this text;
        // reversing the order would show the message for the previous input.
        viewModel.changeValidNewPassword(charInfo)
        when (viewModel.getNewPasswordState()) {
            InputValidator.PasswordStrength.LENGTH -> {
                val lengthMsg = getString(R.string.sign_up_check_valid_password_info_weak)
                if(showInfo) {
                    binding.cvNewPassword.showInfoMessage(true, lengthMsg)
                }else{
                    binding.cvNewPassword.showErrorMessage(true, lengthMsg)
                }
            }
            InputValidator.PasswordStrength.WORD -> {
                val wordMsg = getString(R.string.sign_up_check_valid_password_info_normal)
                if(showInfo) {
                    binding.cvNewPassword.showInfoMessage(true, wordMsg)
                }else{
                    binding.cvNewPassword.showErrorMessage(true, wordMsg)
                }
            }
            // Only the SAFE state has a distinct safe style, and it shows only in info mode;
            // otherwise nothing is wrong, so the message is cleared.
            InputValidator.PasswordStrength.SAFE -> {
                if (showInfo) {
                    val wordMsg = getString(R.string.sign_up_check_valid_password_info_strong)
                    binding.cvNewPassword.showStateSafeMessage(true, wordMsg)
                } else {
                    binding.cvNewPassword.hideMessage()
                }
            }
            else -> {
                binding.cvNewPassword.hideMessage()
            }
        }
    }

    /**
     * An empty or matching confirmation hides the message. Any other state, such as a mismatch
     * with the new password, shows the not-match error.
     */
    fun updateNewPasswordConfirmMessage(charInfo: String) {
        // Like the new-password update, the state is refreshed from the text before it is read.
        viewModel.changeValidNewPasswordConfirm(charInfo)
        when (viewModel.getNewPasswordConfirmState()) {
            InputValidator.CheckState.EMPTY, InputValidator.CheckState.VALID -> {
                binding.cvNewPasswordConfirm.hideMessage()
            }
            else -> {
                val notMatchMsg = getString(R.string.sign_up_check_password_confirm_not_match)
                binding.cvNewPasswordConfirm.showErrorMessage(true, notMatchMsg)
            }
        }
    }

}
