/*
 * Collects an email and password for sign-in, wiring input filters, text watchers and three click
 * handlers, each handed this activity. The terms screen is started for a result under
 * REQ_TERMS_ACTIVITY. When it returns RESULT_OK, this activity passes RESULT_OK to its own caller
 * and closes. The view model is created lazily on first use, so assigning it to the binding in
 * onCreate is what builds it.
 */
package com.valvalix.hoteltime.pages.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.ActivitySignInEmailBinding
import app.log.Logger
import app.observer.PageObserver
import app.signup.EmailSignInViewModel
import app.signup.FocusChangeHandler
import app.signup.InputFilterType
import app.signup.SignInEmailLoginHandler
import app.signup.SignInEmailResetPasswordHandler
import app.signup.SignInEmailTermsHandler
import app.signup.SignInEmailTextWatcher
import app.signup.SignInPasswordTextWatcher
import com.valvalix.hoteltime.R

class SignInEmailActivity : BaseActivity() {
    internal lateinit var binding: ActivitySignInEmailBinding

    val viewModel: EmailSignInViewModel by lazy {
        EmailSignInViewModel(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    val observerLogin = PageObserver(this, 15)

    fun goNextResetPassword() {
        startActivity(Intent(this, SignInResetPasswordActivity::class.java))
    }

    fun goNextTerms() {
        startActivityForResult(Intent(this, SignUpTermsActivity::class.java), REQ_TERMS_ACTIVITY)
    }

    override fun finish() {
        // Hiding the keyboard before closing means every close path dismisses it, including the
        // one after a successful terms result.
        hideSoftKey()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v(">> onActivityResult(requestCode=[${requestCode}], resultCode=[${resultCode}], data=[${data}])")

        when (requestCode) {
            REQ_TERMS_ACTIVITY -> {
                // Any result from the terms screen other than RESULT_OK is ignored, and this
                // screen stays open.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }
            else -> {
                // Request codes this class did not start are left to the base class.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_email)
        binding.apply {
            lifecycleOwner = this@SignInEmailActivity
            vm = viewModel

            InputFilterType.EMAIL.also { filter ->
                cvEmail.requestFocus()
                cvEmail.setFilter(arrayOf<InputFilter>(filter))
                cvEmail.onFocusChangeListener = FocusChangeHandler(this@SignInEmailActivity, 0)
                cvEmail.addTextChangedListener(SignInEmailTextWatcher(this@SignInEmailActivity))
            }

            InputFilterType.PASSWORD.also { filter ->
                cvPassword.setFilter(arrayOf<InputFilter>(filter))
                cvPassword.addTextChangedListener(SignInPasswordTextWatcher(this@SignInEmailActivity))
            }

            IntervalClickHelper.onIntervalClick(cvLoginActionButton, SignInEmailLoginHandler(this@SignInEmailActivity))

            IntervalClickHelper.onIntervalClick(tvPasswordResetBtn, SignInEmailResetPasswordHandler(this@SignInEmailActivity))

            IntervalClickHelper.onIntervalClick(tvSignUpBtn, SignInEmailTermsHandler(this@SignInEmailActivity))
        }
    }

    companion object {
        /**
         * Request codes are scoped to the activity that starts them, so 500 does not collide with
         * the codes the intro screen uses for its own launches.
         */
        const val REQ_TERMS_ACTIVITY: Int = 500
    }

}
