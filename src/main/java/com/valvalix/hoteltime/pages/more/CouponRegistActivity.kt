/*
 * Shows a coupon-entry form whose layout binds directly to a lazily created CouponRegistViewModel.
 * onCreate focuses the code input, attaches a CouponCodeWatcher to it and wires the action button
 * through IntervalClickHelper to RegisterClickListener. The screen opens with the modal transition
 * and hides the soft keyboard before every finish.
 */
package com.valvalix.hoteltime.pages.more

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.CouponCodeWatcher
import app.coupon.CouponRegistViewModel
import app.coupon.RegisterClickListener
import app.databinding.ActivityCouponRegistBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R

class CouponRegistActivity : BaseActivity() {
    lateinit var binding: ActivityCouponRegistBinding
    val viewModel: CouponRegistViewModel by lazy {
        CouponRegistViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))
    }
    val observerRegistCoupon = PageObserver(this, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_coupon_regist
        )

        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.cvInputCoupon.requestFocus()
        binding.cvInputCoupon.addTextChangedListener(CouponCodeWatcher(this))

        IntervalClickHelper.onIntervalClick(binding.cvActionButton, RegisterClickListener(this))
    }

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.MODAL
    }

    override fun finish() {
        // Running before super.finish hides the keyboard on every close path that goes through
        // finish, including the default back press.
        hideSoftKey()
        super.finish()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
