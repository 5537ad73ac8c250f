/*
 * Runs the sign-up input screen, where the user enters an email, a password and a password
 * confirmation that are checked against a SignUpViewModel. onCreate creates the binding and sets
 * up each field with an input filter, a focus listener and a text watcher, each of which receives
 * this activity. It also attaches a throttled click action to the action button. The watchers call
 * back into validatePassword and validatePasswordConfirm, which update the view model first and
 * then turn its resulting state into the message shown under the field.
 */
package com.valvalix.hoteltime.pages.signup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignUpInputBinding
import app.observer.PageObserver
import app.signup.EmailTextWatcher
import app.signup.PasswordConfirmTextWatcher
import app.signup.PasswordTextWatcher
import app.signup.SignUpClickAction
import app.signup.SignUpFocusListener
import app.signup.SignUpViewModel
import app.util.InputValidator
import com.valvalix.hoteltime.R

class SignUpInputActivity : BaseActivity() {

    /**
     * Assigned in onCreate and internal so the listener and watcher classes can reach the views;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SignUpInputBinding

    companion object {
        const val EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER"
    }

    /**
     * Read from the launching intent on first access; it falls back to an empty string when the
     * extra is absent, so it is never null.
     */
    internal val phoneNumber by lazy {
        intent.getStringExtra(EXTRA_PHONE_NUMBER) ?: ""
    }

    /**
     * Built on first access, which happens in onCreate when it is bound to the layout, so the
     * activity context already exists.
     */
    val viewModel by lazy {
        SignUpViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    }

    internal val observerSignUp = PageObserver(this, 21)

    override fun finish() {
        // The soft keyboard is hidden before the activity closes.
        hideSoftKey()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_input)
        // The lifecycle owner must be set so that observable data in the layout expressions can
        // update the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // Scroll events from the monitoring scroll view are forwarded to the title bar's listener.
        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        binding.cvEmail.apply {
            // The email field takes the initial focus when the screen opens.
            requestFocus()
            execute()
            setNestedScrollView(this@SignUpInputActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_EMAIL))
            // The indices 0, 1 and 2 tell the shared focus listener class which field it is
            // attached to.
            setOnFocusChangeListener(SignUpFocusListener(
                this@SignUpInputActivity,
                0
            ))
            addTextChangedListener(EmailTextWatcher(this@SignUpInputActivity))
        }

        binding.cvPassword.apply {
            execute()
            setNestedScrollView(this@SignUpInputActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_PASSWORD))
            // The password and confirmation fields share the same password filter.
            setOnFocusChangeListener(SignUpFocusListener(
                this@SignUpInputActivity,
                1
            ))
            addTextChangedListener(PasswordTextWatcher(this@SignUpInputActivity))
        }

        binding.cvPasswordConfirm.apply {
            execute()
            setNestedScrollView(this@SignUpInputActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_PASSWORD))
            setOnFocusChangeListener(SignUpFocusListener(
                this@SignUpInputActivity,
                2
            ))
            addTextChangedListener(PasswordConfirmTextWatcher(this@SignUpInputActivity))
        }

        // 버튼
        IntervalClickHelper.onIntervalClick(
            binding.cvActionButton,
            SignUpClickAction(this)
        )

    }

    /**
     * showInfo picks the message style: for LENGTH and WORD, true shows an info message and false
     * shows an error message with the same text. For example, WORD with showInfo false shows the
     * normal-strength text as an error. For SAFE, a success message appears only when showInfo is
     * true; otherwise the message is hidden.
     */
    fun validatePassword(showInfo: Boolean, input: String) {
        viewModel.apply {
            changeValidPassword(input)
            // passwordState is read only after changeValidPassword has run, so it reflects this
            // input.
            when (passwordState) {
                InputValidator.PasswordStrength.LENGTH -> {
                    val message = getString(R.string.sign_up_check_valid_password_info_weak)
                    if (showInfo)
                        binding.cvPassword.showInfoMessage(true, message)
                    else
                        binding.cvPassword.showErrorMessage(true, message)
                }

                InputValidator.PasswordStrength.WORD -> {
                    val message = getString(R.string.sign_up_check_valid_password_info_normal)
                    if (showInfo)
                        binding.cvPassword.showInfoMessage(true, message)
                    else
                        binding.cvPassword.showErrorMessage(true, message)
                }

                InputValidator.PasswordStrength.SAFE -> {
                    if (showInfo) binding.cvPassword.showStateSafeMessage(
                        true,
                        getString(R.string.sign_up_check_valid_password_info_strong)
                    )
                    else binding.cvPassword.hideMessage()
                }

                else -> {
                    // Any other strength state clears the message.
                    binding.cvPassword.hideMessage()
                }
            }
        }
    }

    /**
     * The state is updated from the input first; EMPTY and VALID both clear the message, and every
     * other state shows the mismatch error.
     */
    fun validatePasswordConfirm(input: String) {
        viewModel.apply {
            changeValidPasswordConfirm(input)
            when (passwordConfirmState) {
                InputValidator.CheckState.EMPTY -> {
                    binding.cvPasswordConfirm.hideMessage()
                }

                InputValidator.CheckState.VALID -> {
                    binding.cvPasswordConfirm.hideMessage()
                }

                else -> {
                    binding.cvPasswordConfirm.showErrorMessage(
                        true,
                        getString(R.string.sign_up_check_password_confirm_not_match)
                    )
                }
            }
        }
    }
}
