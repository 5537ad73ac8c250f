/*
 * Robolectric tests for the sample pages the hidden menu opens: action sheet, buttons, tabs, web
 * launcher, banner, input field, location and video. Each test runs against a stub server from
 * AppHost; the @After method ends it and drops any fake location finder DeviceLocation installed.
 * Pages are built through open, which zeroes the app's global last-click time first so the first
 * tap on a fresh page is not filtered out. idle drains the main looper after taps whose effects
 * are posted.
 */
package com.valvalix.hoteltime.hidden

import android.app.Activity
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import address.AddressFinder
import app.config.IntervalClickHelper
import com.google.android.material.tabs.TabLayout
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.edittext.InputTextView
import com.valvalix.hoteltime.hidden.testPages.*
import com.valvalix.hoteltime.pages.web.WebActivity
import dialog.ActionSheetDialog
import kr.bradefen.commonlib.components.VideoLoadView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TestPagesTest {
    /**
     * A new test instance, and so a new server, is made for each test method.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() {
        AppHost.end(server)
        // Dropping the finder keeps the fake location clients of one test from reaching later
        // tests.
        DeviceLocation.reset()
    }

    /** Opens a page with the app's 500 ms tap filter (a global last-click time, set when first loaded) passed. */
    private fun <T : Activity> open(type: Class<T>): T {
        IntervalClickHelper.lastClickTime = 0
        return Robolectric.buildActivity(type).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun actionSheetButtonTabWebAndBannerPagesAnswerTheirInput() {
        val sheets = open(TestActionSheetActivity::class.java)
        sheets.findViewById<View>(R.id.btn_list).performClick()
        // The list sheet's item labelled "List {2}" answers with a toast naming the same item.
        clickText((ShadowDialog.getLatestDialog() as ActionSheetDialog).window!!.decorView, "List {2}")
        assertEquals("Clicked {2}", ShadowToast.getTextOfLatestToast())

        open(TestButtonActivity::class.java).findViewById<View>(R.id.primary_enabled).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Clicked "))

        val tabs = open(TestTabPagerActivity::class.java)
        // The tab page starts with ten tabs; btn_fix replaces them with three, and the names are
        // read back in tab order.
        assertEquals(10, tabs.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        tabs.findViewById<View>(R.id.btn_fix).performClick(); idle()
        assertEquals(listOf("Home1", "Search1", "NearBy1"), tabs.findViewById<TabLayout>(R.id.tab_layout).let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } })

        val web = open(TestWebViewActivity::class.java)
        // The URL typed into et_url is passed unchanged to WebActivity as EXTRA_STR_URL.
        web.findViewById<EditText>(R.id.et_url).setText(server.baseUrl() + "web/notice")
        web.findViewById<View>(R.id.bt_send).performClick()
        val started = shadowOf(web).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        assertEquals(server.baseUrl() + "web/notice", started.getStringExtra("EXTRA_STR_URL"))

        val banners = open(TestImageBannerActivity::class.java)
        // The banner's counter reads 1/5 when it opens on the first of five pages.
        assertTrue(AppHost.texts(banners.findViewById(R.id.middle_banner)).contains("1/5"))
    }

    @Test
    fun inputTextShowsLabelHintDeleteIconStateMessagesAndCountdown() {
        val page = open(TestInputTextActivity::class.java)
        val state = page.findViewById<InputTextView>(R.id.input_text_state)
        assertEquals("State Text", state.binding.label.text.toString())
        assertEquals("State Hint Text", state.binding.editText.hint.toString())
        // Focus is taken first; with focus and text the hint empties and the delete icon shows.
        state.binding.editText.requestFocus()
        // The message follows the text length: three letters show the empty message, seven the
        // normal one and eleven the safe one.
        state.setText("abc"); idle()
        assertEquals("", state.binding.editText.hint.toString())
        assertTrue(AppHost.texts(state).containsAll(listOf("State Text", "Empty Message.")))
        assertEquals(View.VISIBLE, state.binding.iconDelete.visibility)
        state.setText("abcdefg"); idle()
        assertTrue(AppHost.texts(state).contains("State Normal Message."))
        state.setText("abcdefghijk"); idle()
        assertTrue(AppHost.texts(state).contains("State Safe Message."))
        // The delete icon clears the field to an empty string.
        state.binding.iconDelete.performClick(); idle()
        assertEquals("", state.getText())

        val timer = page.findViewById<InputTextView>(R.id.input_text_timer)
        // Clicking the Timer label starts the countdown, which has to reach 00:04 within the wait.
        clickText(timer, "Timer")
        assertTrue(AppHost.runUntil(3) { timer.binding.timerText.text.toString() == "00:04" })
    }

    @Test
    fun locationPageShowsTheSearchedAddressAndFallsBackToTheGeocoder() {
        // Address searches are sent to the stub server so the lookup is answered locally.
        AddressFinder.searchUrl = server.baseUrl()
        val here = Location("device").apply { latitude = 37.4980; longitude = 127.0277 }
        // The fake clients are installed before the page is built, so its first location request
        // already gets them.
        DeviceLocation.install(org.robolectric.RuntimeEnvironment.getApplication(), here)

        val page = open(TestLocationActivity::class.java)
        val label = page.findViewById<TextView>(R.id.label)
        assertTrue(AppHost.runUntil(5) { label.text.startsWith("success.") })
        // The address comes from the stub's search response and the coordinates from the fake
        // device location.
        assertEquals("success.\naddress = 서울특별시 강남구 테헤란로 1\nlatitude = 37.498\nlongitude = 127.0277", label.text.toString())
        assertTrue(server.requests().any { it.startsWith("GET /address/v1/searchLocation") })

        // With the server stopped, the address search cannot succeed, and after a refresh the
        // label shows the no-address text with null coordinates.
        server.stop()
        page.findViewById<View>(R.id.refresh_location).performClick()
        assertTrue(AppHost.runUntil(5) { label.text.contains("null") })
        assertEquals("success.\naddress = 주소정보 없음\nlatitude = null\nlongitude = null", label.text.toString())
    }

    @Test
    fun videoPageBuildsOnePlayerOnItsUrlAndAFreshOneAfterADetach() {
        // Only create() runs first, so the URL is set before start and resume, which is when the
        // player exists.
        val controller = Robolectric.buildActivity(TestVideoActivity::class.java).create()
        val video = controller.get().findViewById<VideoLoadView>(R.id.video_view)
        video.videoUrl = server.baseUrl() + "video/clip.mp4"
        controller.start().resume().visible()
        val first = video.videoPlayer!!
        assertSame(first, video.videoView.player)
        // The player's current media item points at the URL set above, and loading has to finish
        // before the spinner hides.
        assertEquals(video.videoUrl, first.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(AppHost.runUntil(5) { video.loadingView.visibility == View.GONE })

        val parent = video.parent as ViewGroup
        // Taking the view out of its parent releases the player; putting it back builds a new one
        // and attaches it to the inner video view.
        parent.removeView(video)
        assertNull(video.videoPlayer)
        parent.addView(video)
        assertNotSame(first, video.videoPlayer)
        assertSame(video.videoPlayer, video.videoView.player)
    }
}
