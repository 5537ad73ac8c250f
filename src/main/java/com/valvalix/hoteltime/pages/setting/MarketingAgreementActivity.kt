/*
 * Screen for turning marketing consent for push, SMS and email on or off. The binding gets this
 * view model and lifecycle owner so the layout follows its values. Each row gets an
 * interval-limited click listener built around this activity. The success message is observed, and
 * the current status is loaded only when logged-in user data is present.
 */
package com.valvalix.hoteltime.pages.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.core.ApiManager
import app.databinding.ActivityMarketingAgreementBinding
import app.context.ActivityUiHelper
import app.observer.PageObserver
import app.setting.EmailSwitchListener
import app.setting.MarketingViewModel
import app.setting.PushSwitchListener
import app.setting.SmsSwitchListener
import com.valvalix.hoteltime.R

class MarketingAgreementActivity: BaseActivity() {
    companion object {
        fun startActivity(context: Context?) {
            // A null context makes this do nothing.
            context?.startActivity(Intent(context, MarketingAgreementActivity::class.java))
        }
    }

    /**
     * Lazy, so the view model is first built when binding.vm is assigned, after super.onCreate has
     * run.
     */
    internal val viewModel: MarketingViewModel by lazy {
        MarketingViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    }

    lateinit var binding: ActivityMarketingAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_agreement)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        IntervalClickHelper.onIntervalClick(binding.llPushItem, PushSwitchListener(this))
        IntervalClickHelper.onIntervalClick(binding.llSmsItem, SmsSwitchListener(this))
        IntervalClickHelper.onIntervalClick(binding.llEmailItem, EmailSwitchListener(this))

        viewModel.getSuccessMessage().observe(this@MarketingAgreementActivity, PageObserver(this@MarketingAgreementActivity, 14))

        // Without stored user data nothing is requested, and the switches show whatever state the
        // view model starts with.
        AppSessionStore.getInstance(this).loginUserData.value?.let { userData ->
            viewModel.doFlowLoadMarketingStatus(userData)
        }
    }
}
