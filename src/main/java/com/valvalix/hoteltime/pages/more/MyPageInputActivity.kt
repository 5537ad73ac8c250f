/*
 * Edits a nickname and a check-in name that arrive as intent extras. onCreate binds the layout to
 * ProfileEditViewModel and seeds the view model fields and both input views with the same text. It
 * then attaches the text watchers and a submit listener, each built with this activity.
 */
package com.valvalix.hoteltime.pages.more

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.BaseActivity.TransitionAnimation
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.CheckInNameWatcher
import app.coupon.NickNameWatcher
import app.coupon.ProfileEditViewModel
import app.coupon.SubmitClickListener
import app.databinding.MyPageInputBinding
import app.observer.PageObserver
import app.config.IntervalClickHelper
import app.util.InputValidator
import com.valvalix.hoteltime.R

class MyPageInputActivity : BaseActivity() {
    companion object {
        const val EXTRA_STR_NAME = "EXTRA_STR_NAME"
        const val EXTRA_STR_CHECK_IN_NAME = "EXTRA_STR_CHECK_IN_NAME"
    }

    /**
     * A missing extra becomes an empty string, so neither the view model nor the input view
     * receives null.
     */
    internal val nickName by lazy {
        intent.getStringExtra(EXTRA_STR_NAME) ?: ""
    }

    internal val checkInName by lazy {
        intent.getStringExtra(EXTRA_STR_CHECK_IN_NAME) ?: ""
    }

    internal lateinit var binding: MyPageInputBinding
    /**
     * Built on first use, which onCreate triggers at binding.vm, when the activity is already
     * attached as a context.
     */
    internal val viewModel by lazy {
        ProfileEditViewModel(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    private val observerChangeMyInfo = PageObserver(this, 12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_my_page_input
        )
        // Lets the layout's expressions observe LiveData in the view model while the activity is
        // active.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        viewModel.nickName.set(nickName)
        viewModel.checkInName.set(checkInName)

        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        binding.cvNickname.apply {
            setText(nickName)
            // Only the nickname field takes focus when the screen opens.
            requestFocus()
            execute()
            setNestedScrollView(this@MyPageInputActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_ALPHABET_NUMBER_HANGUL))
            // Added after setText, so the seeded text does not pass through the watcher.
            addTextChangedListener(NickNameWatcher(this@MyPageInputActivity))
        }

        binding.cvCheckInName.apply {
            setText(checkInName)
            execute()
            setNestedScrollView(this@MyPageInputActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_ALPHABET_NUMBER_HANGUL))
            addTextChangedListener(CheckInNameWatcher(this@MyPageInputActivity))
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionButton, SubmitClickListener(this))
    }

    override fun finish() {
        // Hides the keyboard that the focused field may have opened, before the activity closes.
        hideSoftKey()
        super.finish()
    }

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.MODAL
    }
}
