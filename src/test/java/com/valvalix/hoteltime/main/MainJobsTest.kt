/*
 * Drives MainActivity under Robolectric against a stub server, covering bottom-tab switching and
 * back handling, the Home list's first search and rows, banner taps, the promo popup and
 * login-gated actions. Each test reaches Main through MainSupport.startToMain, after first storing
 * the seeded user's token when it needs a signed-in start. Results are read from the views, from
 * the intents that the shadowed application records as started, or from the request lines the
 * server logged. Started intents are only recorded, not run, so sign-in round trips are played out
 * by handing a result back with receiveResult.
 */
package com.valvalix.hoteltime.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.affiliate.AffiliateListItem
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import dialog.PopupDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Main: bottom tabs, the Home list, the promo popup and login-gated actions, signed in and as a new user. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.end(server)

    /**
     * Request lines are logged as "METHOD path?query". This keeps only the affiliate searches, so
     * the Home test can demand exactly one.
     */
    private fun affiliateRequests() = server.requests().filter { it.startsWith("GET /affiliates?") }

    /**
     * The checks run in order. Re-tapping Home scrolls the list back to the top, tab 2 moves the
     * pager to page 2, and back from another tab returns to Home before finishing. A tab chosen
     * before recreation is restored, along with its attached fragments.
     */
    @Test
    fun bottomTabsSwitchBackGoesHomeTwiceExitsTabSurvivesRecreationAndReTapScrollsUp() {
        MainSupport.signInSeeded(server)
        var main = MainSupport.startToMain() as MainActivity
        val bar = main.binding.menuNavigation
        val list = main.home().binding.rvHomeList
        // Scrolls to the last adapter position, which is the footer, so that a later return to
        // position 0 can be seen.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppHost.runUntil(1)
        // Child 0 is the tab that is already selected; tapping it again is what brings the first
        // visible position back to 0.
        bar.getChildAt(0).performClick()
        AppHost.runUntil(1)
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        bar.getChildAt(2).performClick()
        assertEquals(2, main.binding.menuContainer.currentItem)

        // The first back only selects Home. On Home the first press still keeps the activity, and
        // only the next press finishes it.
        main.onBackPressed()
        assertEquals(0, bar.selectedIndex)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // A separate, freshly set-up Main, because the previous one is already finishing.
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        // Tab 3 is picked before recreation, so the asserts below show that both the bar selection
        // and the pager page survive it.
        again.get().binding.menuNavigation.getChildAt(3).performClick()
        main = again.recreate().get()
        AppHost.runUntil(2)
        assertEquals(3, main.binding.menuNavigation.selectedIndex)
        assertEquals(3, main.binding.menuContainer.currentItem)
        // The tab actions reach the restored fragments, not new ones that were never shown.
        assertTrue(main.home().isAdded)
    }

    /**
     * The single search uses the server-time today for check-in and the next day for check-out,
     * asking for page 1 with 30 entries. The list opens with a banner row and closes with a
     * footer, so the hotel rows sit between them.
     */
    @Test
    fun homeListShowsBannerHotelsAndFooterForTheRegionAndARowOpensDetailWithTheDates() {
        MainSupport.signInSeeded(server)
        val main = MainSupport.startToMain() as MainActivity
        val home = main.home()
        val adapter = home.binding.rvHomeList.adapter!!

        assertEquals("GET /affiliates?checkin=${day(0)}&checkout=${day(1)}&searchType=REGION&region=3&page=1&size=30", affiliateRequests().single())
        assertEquals(AffiliateListItem.ViewType.BANNER.ordinal, adapter.getItemViewType(0))
        assertTrue(texts(main).containsAll(listOf("서울", "스탠딘 호텔 강남", "강남구 역삼동 | 강남역 도보 3분")))
        assertEquals(AffiliateListItem.ViewType.FOOTER.ordinal, adapter.getItemViewType(adapter.itemCount - 1))

        // Position 1 is the first hotel row after the banner. Its intent must carry that row's
        // affiliate id and the view model's check-in calendar.
        home.binding.rvHomeList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Peeks at the recorded intent without consuming it.
        val detail = startedActivity()!!
        assertEquals(DetailAffiliateActivity::class.java.name, detail.component!!.className)
        assertEquals(101L, detail.getLongExtra("EXTRA_LONG_AFFILIATE_ID", 0))
        assertEquals(home.viewModel.startCalendarInfo, detail.getSerializableExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"))
    }

    /**
     * Runs with no stored token, so the second banner, which needs a login, opens sign-in first.
     * Its web page starts only once an OK result comes back.
     */
    @Test
    fun homeBannerOpensItsLinkAndTheLoginGatedOneAsksANewUserToSignInFirst() {
        val main = MainSupport.startToMain() as MainActivity
        // Adapter position 0 is the banner row, and its item view is the pager itself.
        val banners = main.home().binding.rvHomeList.findViewHolderForAdapterPosition(0)!!.itemView as ImageBannerPager
        val app = RuntimeEnvironment.getApplication()
        // Drops intents recorded while Main started, so the next one read belongs to the banner.
        shadowOf(app).clearNextStartedActivities()

        tapBanner(banners, 0)
        assertEquals(server.baseUrl() + "web/event", shadowOf(app).nextStartedActivity.getStringExtra(WebActivity.EXTRA_STR_URL))

        tapBanner(banners, 1)
        val signIn = shadowOf(app).nextStartedActivity
        assertEquals(SignInIntroActivity::class.java.name, signIn.component!!.className)
        // Nothing else is queued yet; the banner's page waits for the sign-in result.
        assertEquals(null, shadowOf(app).nextStartedActivity)
        // Handing RESULT_OK back to Main runs the held action, which now starts the friend page.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, null)
        assertEquals(server.baseUrl() + "web/friend", shadowOf(app).nextStartedActivity.getStringExtra(WebActivity.EXTRA_STR_URL))
    }

    /** Brings banner [index] on screen (its auto-scroll timer restarted) and taps it as a finger would. */
    private fun tapBanner(banners: ImageBannerPager, index: Int) {
        val pages = banners.binding.vpPager
        // Restarted before the jump, so the 100 ms idle below runs against a fresh timer.
        banners.restartAutoScroll()
        pages.setCurrentItem(index, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The pager keeps neighbouring pages as laid-out children. The visible one is the child
        // whose left edge equals the pager's scrollX, and single() fails if none or several match.
        val page = (0 until pages.childCount).map { pages.getChildAt(it) as ViewGroup }.single { it.left == pages.scrollX }
        // Zeroes the last click time kept by IntervalClickHelper, so a tap coming soon after the
        // previous one is not treated as too early.
        IntervalClickHelper.lastClickTime = 0
        page.getChildAt(1).performClick()
    }

    /**
     * A new user sees the PopupDialog on start. Its left action hides it, and that choice holds
     * for a second Main built after the dialog record is cleared.
     */
    @Test
    fun newUserSeesThePromoPopupAndDontShowTodayHoldsOnTheNextStart() {
        val main = MainSupport.startToMain() as MainActivity
        val popup = ShadowDialog.getShownDialogs().filterIsInstance<PopupDialog>().single()
        assertTrue(popup.isShowing)
        val hide = popup.findViewById<android.widget.TextView>(com.valvalix.hoteltime.R.id.tv_left_action)
        assertEquals("오늘 하루 보지 않기", hide.text.toString())
        hide.performClick()
        AppHost.runUntil(2) { !popup.isShowing }
        assertFalse(popup.isShowing)
        // The Home list is filled underneath the popup.
        assertTrue(main.home().binding.rvHomeList.adapter!!.itemCount > 0)

        // Clears Robolectric's list of shown dialogs; otherwise the first popup would still count.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        AppHost.runUntil(3)
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<PopupDialog>().isEmpty())
    }

    /**
     * checkLoginToAction holds the block while sign-in is open. A cancelled result drops the
     * block, and an OK result runs it once.
     */
    @Test
    fun loginGatedActionOpensSignInWhenSignedOutAndRunsOnlyAfterOk() {
        val main = MainSupport.startToMain() as MainActivity
        var runs = 0
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        main.checkLoginToAction { runs++ }
        val signIn = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SignInIntroActivity::class.java.name, signIn.component!!.className)
        shadowOf(main).receiveResult(signIn, Activity.RESULT_CANCELED, null)
        assertEquals(0, runs)

        main.checkLoginToAction { runs++ }
        // The second sign-in intent is consumed and answered with OK. runs ends at 1, showing the
        // cancelled block never ran later.
        shadowOf(main).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, Activity.RESULT_OK, null)
        assertEquals(1, runs)
    }

    /**
     * Takes today from the session's server time, shifts it by offset days and formats it with the
     * app's DATE_FORMAT, the same basis as the Home request. day(0) and day(1) give its check-in
     * and check-out.
     */
    private fun day(offset: Int): String {
        val c = app.util.DateUtils.getTodayCalendarFromServerTime(AppSessionStore.getInstance(RuntimeEnvironment.getApplication()).serverTime)
        c.add(java.util.Calendar.DATE, offset)
        return app.core.AppConstants.DATE_FORMAT.format(c.time)
    }
}
