/*
 * Builds the account withdrawal screen: it binds a WithdrawalViewModel, flags whether the user
 * type is the email code, and fills two containers at runtime with warning texts and one row per
 * WithdrawalReason. Reason rows report their index and value to WithdrawalReasonClickListener, and
 * the withdrawal button goes through IntervalClickHelper to WithdrawalDialogHandler.
 */
package com.valvalix.hoteltime.pages.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.databinding.ActivityWithdrawalBinding
import app.observer.PageObserver
import app.signup.FocusChangeHandler
import app.signup.WithdrawalDialogHandler
import app.signup.WithdrawalViewModel
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.HtmlTextView
import kr.bradefen.commonlib.components.CUnitTextView

class WithdrawalActivity : BaseActivity() {
    /**
     * Null when the extra is missing, in which case isEmailUser ends up false.
     */
    internal val userType by lazy { intent.getStringExtra(EXTRA_STR_USER_TYPE) }
    internal val viewModel by lazy { WithdrawalViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }
    internal val observableWithdrawal = PageObserver(this, 24)

    internal lateinit var binding: ActivityWithdrawalBinding

    companion object {
        const val EXTRA_STR_USER_TYPE = "EXTRA_STR_USER_TYPE"
    }

    /**
     * Hides the soft keyboard before the window closes, since the password field may still have
     * focus.
     */
    override fun finish() {
        hideSoftKey()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Calling equals on the constant's side means a null userType gives false instead of
        // throwing.
        viewModel.isEmailUser.set(AppConstants.SocialCode.EMAIL.field.equals(userType))
        // 1. 경고 메시지
        for (item in arrayListOf(
            R.string.withdrawal_warning_content_1,
            R.string.withdrawal_warning_content_2,
            R.string.withdrawal_warning_content_3,
        )) {
            // Inflated with attachToRoot false so the row takes the container's layout params,
            // then added by hand; rows appear in the array's order.
            LayoutInflater.from(this)
                .inflate(R.layout.item_withdrawal_warning, binding.llWarningLayout, false)
                .apply {
                    findViewById<HtmlTextView>(R.id.cv_content).setText(item)
                    binding.llWarningLayout.addView(this)
                }
        }
        // 2. 회원 탈퇴 이유
        for ((idx, item) in WithdrawalViewModel.WithdrawalReason.values().withIndex()) {
            LayoutInflater.from(this)
                .inflate(R.layout.item_withdrawal_radioitem, binding.llReasonLayout, false)
                .apply {
                    findViewById<CUnitTextView>(R.id.tv_label).setText(item.messageId)
                    // idx is the position in values(), so it follows the enum's declaration order
                    // and matches the row's position in llReasonLayout.
                    setOnClickListener(WithdrawalReasonClickListener(this@WithdrawalActivity, idx, item))
                    binding.llReasonLayout.addView(this)
                }
        }
        binding.etPassword.setOnFocusChangeListener(FocusChangeHandler(this, 2))
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonWithdrawal, WithdrawalDialogHandler(this))
    }
}
