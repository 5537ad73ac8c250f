/*
 * Shows the detail screen for one affiliate hotel, built from an affiliate id and check-in and
 * check-out dates read from the launching intent. A HotelDetailViewModel is created lazily on
 * first use, seeded with those values, and bound to the layout. onCreate registers a login
 * observer, starts the favorite and hotel-info loads, and hands the toolbar, coupon, calendar and
 * scroll clicks to helper objects that take this activity. onResume checks server time again on
 * every resume. onActivityResult handles request 200 for sign-in and request 201 for new stay
 * dates, and the login observer is removed in both finish and onDestroy.
 */
package com.valvalix.hoteltime.pages.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.core.ApiManager
import app.databinding.DetailActivityBinding
import app.detail.imagelist.ActivityObserver
import app.detail.imagelist.CalendarLauncher
import app.detail.imagelist.FavoriteAction
import app.detail.imagelist.ForwardClick
import app.detail.imagelist.HotelDetailViewModel
import app.detail.imagelist.InitialLayoutListener
import app.detail.imagelist.NextLoginAction
import app.detail.imagelist.RoomScrollListener
import app.detail.imagelist.ScrollToRoomInfoClick
import app.detail.imagelist.ShareDialogAction
import app.context.ActivityUiHelper
import app.util.DateUtils
import java.util.Calendar

class DetailAffiliateActivity : BaseActivity() {

    // ActivityObserver is an Observer<Any?>; the login state it observes is a Boolean.
    @Suppress("UNCHECKED_CAST")
    private val loginObserver = ActivityObserver(this, 0) as Observer<Boolean>
    /**
     * Falls back to 0L when the caller passes no affiliate id.
     */
    private val affiliateIdLazy = lazy { intent.getLongExtra(EXTRA_LONG_AFFILIATE_ID, 0L) }
    /**
     * Uses today's date from server time when the extra is missing or is not a Calendar.
     */
    private val checkInLazy = lazy { (intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar) ?: DateUtils.getTodayCalendarFromServerTime(this) }
    /**
     * Defaults to the day after check-in. For example, with neither date passed, check-in becomes
     * today by server time and check-out becomes the next day.
     */
    private val checkOutLazy = lazy { (intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar) ?: DateUtils.tomorrow(checkInLazy.value) }

    /**
     * initData runs once, inside the lazy block, so the intent must be readable before the first
     * access. The first access is the binding.vm assignment in onCreate.
     */
    private val viewModelLazy = lazy {
        HotelDetailViewModel(
                ApiManager.getInstance(this),
                ActivityUiHelper(this)
        ).also { it.initData(affiliateIdLazy.value, checkInLazy.value, checkOutLazy.value) }
    }

    val viewModel: HotelDetailViewModel by viewModelLazy
    internal lateinit var binding: DetailActivityBinding

    // Opens sign-in; the saved action runs once the login result comes back OK.
    fun goNextLogin(nextAction: () -> Unit) {
        // Request code 200 must match the branch in onActivityResult that runs the saved action.
        startActivityForResult(Intent(this, SignInIntroActivity::class.java), 200)
        // The action is saved after the launch but before any result can be delivered.
        saveNextAction(nextAction)
    }

    override fun finish() {
        AppSessionStore.getInstance(this).removeObserverIsLogin(loginObserver)
        super.finish()
    }

    /**
     * Also removes the login observer when the activity is destroyed without finish, such as on
     * recreation.
     */
    override fun onDestroy() {
        AppSessionStore.getInstance(this).removeObserverIsLogin(loginObserver)
        super.onDestroy()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the view model exists. Both finish and onDestroy undo it.
        AppSessionStore.getInstance(this).addObserverIsLogin(loginObserver)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        // The scroll view feeds both the toolbar's listener and RoomScrollListener.
        binding.cvScrollView.addMonitorListener(binding.cvTitle.monitoringListener)
        binding.cvScrollView.addMonitorListener(RoomScrollListener(this))
        binding.llScrollArea.viewTreeObserver.addOnGlobalLayoutListener(InitialLayoutListener(this))

        viewModel.doFlowLoadFavorite()
        viewModel.doFlowLoadHotelInfo()

        val favoriteAction = FavoriteAction(this)
        binding.cvTitle.setOnOptionImageClickListener(SimpleToolbar.OptionSide.LEFT, favoriteAction)
        binding.cvTitle.setOnOptionImageClickListener(SimpleToolbar.OptionSide.RIGHT, ShareDialogAction(this))
        binding.cvTopInfo.setOnFavoriteClickListener(favoriteAction)
        binding.cvTopInfo.setNeedLoginActionForDownloadCoupon(NextLoginAction(this))

        val calendarLauncher = CalendarLauncher(this)
        // Clicks on the calendar bar reach the same launcher as the room section's calendar
        // button, through ForwardClick.
        binding.cvGnbCalendar.let { calendarBinding -> IntervalClickHelper.onIntervalClick(calendarBinding.root, ForwardClick(calendarLauncher)) }
        binding.cvRoomInfo.setOnCalendarClickListener(calendarLauncher)

        IntervalClickHelper.onIntervalClick(binding.llMoveToRoomArea, ScrollToRoomInfoClick(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate, and each call observes the
        // returned result with this activity's lifecycle.
        val result = viewModel.doFlowCheckServerTime()
        result.observe(this, ActivityObserver(this, 1))
    }

    /**
     * Lint is silenced because super.onActivityResult is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any result other than RESULT_OK leaves the saved action unrun here.
            200 -> if (resultCode == Activity.RESULT_OK) loadNextAction()
            // A null result intent keeps the current dates.
            201 -> if (data != null) {
                // Missing dates fall back the same way as the launch extras: today by server time,
                // then the following day.
                val checkIn = (data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN") as? Calendar) ?: DateUtils.getTodayCalendarFromServerTime(this)
                val checkOut = (data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT") as? Calendar) ?: DateUtils.tomorrow(checkIn)
                viewModel.changeCalendar(checkIn, checkOut)
            }
            else -> { }
        }
    }

    /**
     * Callers use these keys to put the affiliate id and the two Calendar dates into the launching
     * intent.
     */
    companion object {
        const val EXTRA_LONG_AFFILIATE_ID = "EXTRA_LONG_AFFILIATE_ID"
        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"
    }
}
