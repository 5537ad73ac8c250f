/*
 * Account header for the More screen, data-bound to a MoreHeaderViewModel. Construction seeds the
 * view model with the login data currently in AppSessionStore, and wires the logged-out and
 * logged-in layouts to open the sign-in intro or my-page screens. The login-data observer is added
 * on attach and removed on detach. Hosts call refreshHeaderInfo to reload, and supply their own
 * coupon and point click handlers.
 */
package com.valvalix.hoteltime.pages.main.more.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.MoreHeaderBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.more.CouponActivity
import com.valvalix.hoteltime.pages.more.MyPageActivity
import com.valvalix.hoteltime.pages.more.PointActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import moreheader.MoreHeaderViewModel

class MoreHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    /**
     * Lazy, but first read in init, so it is built during construction; requires the context to be
     * an Activity, or the cast throws ClassCastException.
     */
    private val viewModel by lazy { MoreHeaderViewModel(ApiManager.getInstance(context), ActivityUiHelper(context as Activity)) }
    private val binding = DataBindingUtil.inflate<MoreHeaderBinding>(
        LayoutInflater.from(context),
        R.layout.view_more_header,
        this,
        true
    )

    init {
        // The context must also be a LifecycleOwner so the binding can observe lifecycle-aware
        // data.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.vm = viewModel

        // Reads the current login value once; later changes reach the view model through the
        // observer added on attach.
        viewModel.changeMyInfoByLoginData(AppSessionStore.getInstance(context).loginUserData.value)



        IntervalClickHelper.onIntervalClick(binding.logoutLayout) { goNextSignIn() }

        IntervalClickHelper.onIntervalClick(binding.loginLayout) { goNextMyInfo() }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.addObserverUserLoginData()
    }

    /**
     * Mirrors onAttachedToWindow: a reattached view adds the observer again, so each add needs
     * this removal.
     */
    override fun onDetachedFromWindow() {
        viewModel.removeObserverUserLoginData()
        super.onDetachedFromWindow()
    }

    internal fun goNextMyInfo() {
        context.startActivity(
            Intent(
                context,
                MyPageActivity::class.java
            )
        )
    }

    internal fun goNextSignIn() {
        context.startActivity(
            Intent(
                context,
                SignInIntroActivity::class.java
            )
        )
    }

    fun goNextCoupon() {
        context.startActivity(
            Intent(
                context,
                CouponActivity::class.java
            )
        )
    }

    fun goNextPoint() {
        context.startActivity(
            Intent(
                context,
                PointActivity::class.java
            )
        )
    }

    fun refreshHeaderInfo(){
        viewModel.doFlowRefreshMyInfo()
    }

    /**
     * The coupon and point rows get no handler in init; the host supplies one here, for example a
     * lambda calling goNextCoupon.
     */
    fun setOnClickListenerCoupon(listener: ()->Unit) {
        IntervalClickHelper.onIntervalClick(binding.couponLayout.root) { listener() }
    }

    fun setOnClickListenerPoint(listener: ()->Unit) {
        IntervalClickHelper.onIntervalClick(binding.pointLayout.root) { listener() }
    }
}
