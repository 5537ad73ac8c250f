/*
 * Modal screen where the user enters an email to request a password reset mail. onCreate binds the
 * layout to the viewModel, focuses the email field, applies the email input filter and attaches a
 * text watcher. The send button is throttled through IntervalClickHelper and handled by
 * SignInResetPasswordSendHandler. finish hides the soft keyboard before closing.
 */
package com.valvalix.hoteltime.pages.signup

import app.signup.ResetPasswordViewModel
import app.signup.SignInResetEmailTextWatcher
import app.signup.SignInResetPasswordSendHandler
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.ResetPasswordBinding
import app.observer.PageObserver
import app.util.InputValidator

class SignInResetPasswordActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built eagerly while the activity instance is constructed, unlike the lazy viewModels of the
     * other screens here.
     */
    internal val viewModel: ResetPasswordViewModel = ResetPasswordViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    internal val observerSendEmail = PageObserver(this, 19)
    internal lateinit var binding: ResetPasswordBinding

    /**
     * Makes BaseActivity use its MODAL transition for this screen.
     */
    override fun setTransitionAnimation(): BaseActivity.TransitionAnimation {
        return BaseActivity.TransitionAnimation.MODAL
    }

    override fun finish() {
        hideSoftKey()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModel and lifecycle owner are set right after inflation, so LiveData in the
        // layout's binding expressions is observed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_reset_password)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // 기본
        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        // 이메일
        binding.cvEmail.requestFocus()
        binding.cvEmail.execute()
        binding.cvEmail.setNestedScrollView(binding.cvMonitoringScrollView)
        // The email field gets only FILTER_EMAIL, which restricts what can be typed in it.
        binding.cvEmail.setFilter(arrayOf<InputFilter>(InputValidator.FILTER_EMAIL))
        binding.cvEmail.addTextChangedListener(SignInResetEmailTextWatcher(this))

        // 메일 전송
        IntervalClickHelper.onIntervalClick(binding.cvActionButton, SignInResetPasswordSendHandler(this))
    }


}
