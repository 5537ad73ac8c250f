/*
 * Shows a popup with two action buttons, each wired through IntervalClickHelper to a handler built
 * with this activity: one for agree, one for disagree. The view model is created lazily, on its
 * first access when onCreate observes its doNext stream. Each doNext emission goes to a
 * PageObserver bound to this activity. Callers open the popup through the companion helper, which
 * launches it for a result under the caller's request code.
 */
package com.valvalix.hoteltime.pages.marketing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.MarketingPopupBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R
import marketing.MarketingAgreeClickHandler
import marketing.MarketingDisagreeClickHandler
import marketing.MarketingViewModel

class MarketingPopupActivity : BaseActivity() {

    lateinit var binding: MarketingPopupBinding
    val viewModel: MarketingViewModel by lazy {
        MarketingViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_popup)
        binding.lifecycleOwner = this

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonChangeNow, MarketingAgreeClickHandler(this))
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonChangeLater, MarketingDisagreeClickHandler(this))

        viewModel.doNext.observe(this, PageObserver(this, 8))
    }

    companion object {
        /**
         * A null activity launches nothing because the call goes through a safe call; otherwise
         * the result comes back to the caller under requestCode.
         */
        fun startActivityForResult(activity: Activity?, requestCode: Int) {
            activity?.startActivityForResult(
                Intent(
                    activity,
                    MarketingPopupActivity::class.java
                ), requestCode
            )
        }
    }
}
