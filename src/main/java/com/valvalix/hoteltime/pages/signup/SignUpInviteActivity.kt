/*
 * Runs the invite-code screen of sign-up, backed by an InviteViewModel. onCreate binds the layout,
 * restricts the code field with a not-blank filter and attaches a focus handler and text watcher,
 * and puts a throttled click on the next button. requestInvite starts the view model's invite flow
 * and observes it with a single shared observer. Pressing back does not close the screen; it opens
 * SignUpCompleteActivity with request code 400. When that screen returns, this one passes
 * RESULT_OK along if it got it and finishes either way.
 */
package com.valvalix.hoteltime.pages.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.ActivitySignUpInviteBinding
import app.observer.PageObserver
import app.signup.FocusChangeHandler
import app.signup.InviteCodeTextWatcher
import app.signup.InviteRequestClick
import app.signup.InviteViewModel
import app.util.InputValidator
import com.valvalix.hoteltime.R

class SignUpInviteActivity : BaseActivity() {

    internal lateinit var binding: ActivitySignUpInviteBinding

    companion object

    val viewModel by lazy {
        InviteViewModel(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    /**
     * A single observer instance is reused for every requestInvite call.
     */
    private val inviteObserver = PageObserver(this, 22)

    override fun finish() {
        hideSoftKey()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_invite)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        binding.etInputInviteCode.apply {
            // Assigning filters replaces any filters the field already had.
            filters = arrayOf(InputValidator.FILTER_NOT_BLANK)
            setOnFocusChangeListener(FocusChangeHandler(this@SignUpInviteActivity, 1))
            addTextChangedListener(InviteCodeTextWatcher(this@SignUpInviteActivity))
        }

        // 버튼
        IntervalClickHelper.onIntervalClick(
            binding.cvActionButtonNext,
            InviteRequestClick(this)
        )
    }

    internal fun requestInvite() {
        // Observation is tied to this activity's lifecycle.
        viewModel.doFlowInvite().observe(this, inviteObserver)
    }

    /**
     * This screen opens and closes with the modal transition.
     */
    override fun setTransitionAnimation() = TransitionAnimation.MODAL

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Code 400 matches the request made in onBackPressed.
            400 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK is forwarded only when the complete screen reports it, yet this
                    // screen finishes in both cases.
                    setResult(Activity.RESULT_OK)
                }
                finish()
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * super is not called here, so this screen stays open until the complete screen returns its
     * result.
     */
    override fun onBackPressed() {
        // 뒤로 가기 시 가입 완료 화면으로 이동
        startActivityForResult(
            Intent(
                this,
                SignUpCompleteActivity::class.java
            ), 400
        )
    }

}
