/*
 * Screen shown when sign-up completes. Its single confirm button is throttled through
 * IntervalClickHelper and handled by SignUpCompleteTermsHandler. Back presses are ignored.
 */
package com.valvalix.hoteltime.pages.signup

import app.signup.SignUpCompleteTermsHandler
import app.signup.TermAgreeViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignUpCompleteBinding
import app.observer.PageObserver

class SignUpCompleteActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Lazy, and never assigned to binding.vm, so the layout gets no viewModel from this class.
     */
    internal val viewModel: TermAgreeViewModel by lazy { TermAgreeViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }
    internal val observerTermAgree = PageObserver(this, 20)
    private lateinit var binding: SignUpCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_complete)
        // The lifecycle owner is set even though no viewModel is bound.
        binding.lifecycleOwner = this

        // 확인 버튼
        IntervalClickHelper.onIntervalClick(binding.cvActionButton, SignUpCompleteTermsHandler(this))
    }


    /**
     * The empty body consumes back presses, so back does not close this screen.
     */
    override fun onBackPressed() {
    }

}
