/*
 * Launches the app through AppHost under Robolectric against a local server and checks what
 * startup does: the device id, permissions and data the splash stores; a maintenance notice or
 * newer app version stopping at a dialog; an unknown token being cleared; and routing by stored
 * sign-in, by user state, by a push payload and by links. signedIn signs in through ApiManager
 * before launch so the app starts with a stored session. Most checks compare requests as method
 * and path with the query cut off. stop switches maintenance off and clears the app version on
 * StubServer itself before ending the server.
 */
package com.valvalix.hoteltime.startup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.core.ApiManager
import app.core.ServerEnvironment
import app.preferences.AppPreferences
import app.ui.toUnitText
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.intro.IntroActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity
import com.valvalix.hoteltime.pages.splash.SplashActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication()

    /** The open screen of [type]. */
    private fun <T : Activity> open(type: Class<T>): T = type.cast(AppHost.opened.single { type.isInstance(it) && !it.isFinishing })

    @After
    fun stop() {
        StubServer.setMaintenance(false)
        StubServer.setAppVersion(null)
        AppHost.end(server)
    }

    private fun paths() = server.requests().map { it.substringBefore('?') }

    /** Signs in on the server and keeps the sign-in as the app stores it, as a previous run would have. */
    private fun signedIn(email: String, password: String) {
        // Signs in by email with the device "old-device" and stores the returned user, so the next
        // launch finds a session; this adds one POST /user/signin to the log, which
        // storedTokenSignsInByTokenAndReachesMain counts.
        val user = ApiManager.getInstance(app).api.postUserSignIn("email", "", "old-device", email = email, password = password).blockingGet()
        AppSessionStore.getInstance(app).changeUserLoginData(user)
    }

    /**
     * Joins every text under the latest dialog's window with spaces, so a message spread over
     * several views can be matched with contains.
     */
    private fun dialogText(): String = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString(" ")

    /**
     * Waits through AppHost.runUntil(4) for the latest dialog to be showing and to contain text.
     */
    private fun assertDialogShows(text: String) =
        assertTrue(dialogText(), AppHost.runUntil(4) { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText().contains(text) })

    /**
     * Searches the latest dialog depth-first, skipping views that are not VISIBLE along with their
     * children, and clicks the first TextView whose text equals text after toUnitText; the !!
     * fails the test when none matches.
     */
    private fun clickInDialog(text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text.toUnitText() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    /**
     * A SplashActivity intent with configure applied, so a test can set extras, action or data.
     */
    private fun splash(configure: Intent.() -> Unit) = Intent(app, SplashActivity::class.java).apply(configure)

    @Test
    fun splashSavesTheDeviceAsksItsPermissionsAndStoresWhatTheInitFlowLoads() {
        // After launch, the splash must have saved the device id, had both permissions granted,
        // loaded categories, an event URI and a promotion popup with a positive id, and set
        // KEY_IS_RUN.
        AppHost.launch()

        assertEquals("robolectric-device-1", AppPreferences.getInstance(app).getString("KEY_STR_DEVICE_ID"))
        for (permission in listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)) {
            assertEquals(permission, PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(permission))
        }
        val session = AppSessionStore.getInstance(app)
        assertFalse(session.category?.data.isNullOrEmpty())
        assertTrue(session.eventUri.isNotBlank())
        assertTrue((session.promotion?.popup?.id ?: 0) > 0)
        assertTrue(AppPreferences.getInstance(app).getBoolean("KEY_IS_RUN"))
        // the AppsFlyer event's own headers go beside the app's common ones
        assertTrue(AppHost.runUntil(4) { paths().contains("POST /exhibition-api/etc/appsflyer") })
        // requests with a header name appends that header as name=value, so this ties the bundle
        // id to that one POST.
        assertTrue(server.requests("X-bundleIdentifier").contains("POST /exhibition-api/etc/appsflyer X-bundleIdentifier=com.valvalix.hoteltime"))
    }

    @Test
    fun maintenanceNoticeStopsAtItsDialog() {
        // With maintenance on, startup must stay on the splash showing the notice, and the
        // inspection GET must be the only request made.
        StubServer.setMaintenance(true, "서버 점검 중입니다.")

        val screen = AppHost.launch()

        assertTrue(screen is SplashActivity)
        assertDialogShows("서버 점검 중입니다.")
        assertEquals(listOf("GET /apps/inspection"), paths())
    }

    @Test
    fun unreachableNoticeLetsStartUpGoOn() {
        // Port 1 on localhost refuses the connection, so the notice cannot be fetched; startup
        // must still reach the intro.
        ServerEnvironment.REAL.aws = "http://127.0.0.1:1/apps/inspection"

        assertTrue(AppHost.launch() is IntroActivity)
    }

    @Test
    fun tokenTheServerNoLongerKnowsSignsOutAndRetryGoesOn() {
        // The server does not know this token: startup stops at the invalid-login dialog and
        // clears the stored token, and retry must then start IntroActivity.
        AppPreferences.getInstance(app).put("KEY_STR_USER_TOKEN", "stale-token")

        assertTrue(AppHost.launch() is SplashActivity)
        assertDialogShows("로그인 정보가 유효하지 않습니다")
        assertEquals("", AppPreferences.getInstance(app).getString("KEY_STR_USER_TOKEN"))
        clickInDialog(app.getString(R.string.retry))
        assertTrue(AppHost.runUntil(4) { shadowOf(app).peekNextStartedActivity() != null })
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialogAndStops() {
        // With "2.16.0" as the server's version, startup must show the update dialog and never
        // request the categories.
        StubServer.setAppVersion("2.16.0")

        val screen = AppHost.launch()

        assertTrue(screen is SplashActivity)
        assertDialogShows(app.getString(R.string.app_update_message))
        assertFalse(paths().contains("GET /apps/category"))
    }

    @Test
    fun storedTokenSignsInByTokenAndReachesMain() {
        signedIn("standin@example.com", "Standin1234!")

        val screen = AppHost.launch()

        assertTrue(screen is MainActivity)
        assertEquals(2, paths().count { it == "POST /user/signin" }) // the test's sign-in, then the app's by token
        assertEquals("standin@example.com", AppSessionStore.getInstance(app).loginUserData.value?.email)
    }

    @Test
    fun userStatesDetourAndRoutingResumesOnTheirResult() {
        signedIn("noterms@example.com", "Noterms1234!")
        // Each signedIn replaces the stored session, so one test launches three accounts: one sent
        // to phone auth, one with an expired password, one with no marketing answer.
        assertTrue(AppHost.launch() is PhoneAuthActivity)

        signedIn("expired@example.com", "Expired1234!")
        val expired = AppHost.launch()
        assertTrue(expired is SignInPasswordExpiredActivity)
        // Changing later on the expired-password screen must call GET /user/extend_passwd, show
        // its dialog, and finish the screen once confirm is tapped.
        expired.findViewById<View>(R.id.cv_action_button_change_later).performClick()
        assertDialogShows("뒤로 연장했습니다")
        Thread.sleep(600) // the app takes a tap only half a second after the last one
        clickInDialog(app.getString(R.string.confirm))
        assertTrue(AppHost.runUntil(4) { expired.isFinishing })
        assertTrue(paths().contains("GET /user/extend_passwd"))

        // as the system does: the finished detour's result goes back to Splash, which resumes routing
        val splash = AppHost.opened.last { it is SplashActivity }
        shadowOf(splash).receiveResult(expired.intent, shadowOf(expired).resultCode, null)
        // With that result, Splash must start MainActivity and finish.
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        signedIn("nomarketing@example.com", "Nomarketing1234!")
        val marketing = AppHost.launch()
        assertTrue(marketing is MarketingPopupActivity)
        marketing.findViewById<View>(R.id.cv_action_button_change_later).performClick()
        assertDialogShows("마케팅 정보 수신 거부")
        // Clearing lastClickTime lets this tap pass the click interval without the sleep used
        // above.
        IntervalClickHelper.lastClickTime = 0
        clickInDialog(app.getString(R.string.ok))
        assertTrue(AppHost.follow(null) is MainActivity)
        assertTrue(paths().contains("POST /user/marketing_agreement"))
    }

    @Test
    fun introShowsThreePagesAsksForLocationAndItsButtonsLeadOn() {
        val intro = AppHost.launch() as IntroActivity

        // The intro pager holds three pages; moving two pages on from the current one must show
        // llNextFlowLayout, and the location permission must already be granted.
        assertEquals(3, intro.binding.vpIntro.getAdapter().realCount)
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION))
        val pager = intro.binding.vpIntro.binding.vpPager
        pager.currentItem = pager.currentItem + 2
        assertEquals(View.VISIBLE, intro.binding.llNextFlowLayout.visibility)
        intro.binding.tvGotoSignup.performClick()
        assertEquals(SignInIntroActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        // Going to main finishes the intro, and launching the intent it started must reach
        // MainActivity with KEY_IS_SHOW_INTRO stored.
        intro.binding.tvGotoMain.performClick()
        assertTrue(intro.isFinishing)
        assertTrue(AppHost.launch(shadowOf(intro).nextStartedActivity) is MainActivity)
        assertTrue(AppPreferences.getInstance(app).getBoolean("KEY_IS_SHOW_INTRO"))
    }

    @Test
    fun pushEntryCountsThePushAndOpensItsEventPage() {
        signedIn("standin@example.com", "Standin1234!")

        // act_id 77 must become the events URL handed to WebActivity, while p_id 5 and q_id 9 must
        // reach the push count as pid and qid, so that request is compared with its query;
        // MainActivity must also be open.
        val front = AppHost.launch(splash { putExtra("custom", """{"push_type":"event_detail","act_id":"77","p_id":"5","q_id":"9"}""") })

        assertEquals("https://www.roomly.example/events/77", (front as WebActivity).intent.getStringExtra("EXTRA_STR_URL"))
        open(MainActivity::class.java)
        assertTrue(server.requests().contains("GET /app/pushcount/exec?pid=5&qid=9"))
    }

    @Test
    fun deepLinkEntryOpensItsScreenOnceStartupEnds() {
        signedIn("standin@example.com", "Standin1234!")

        val front = AppHost.launch(splash { action = Intent.ACTION_VIEW; data = Uri.parse("hoteltime://affiliate?a_id=101") })

        // The affiliate link's a_id 101 must arrive as the long extra, after startup has called
        // GET /apps/init.
        assertEquals(101L, (front as DetailAffiliateActivity).intent.getLongExtra("EXTRA_LONG_AFFILIATE_ID", 0))
        assertTrue(paths().contains("GET /apps/init"))

        // a web link while the app runs routes at once
        val requests = server.requests().size
        val web = AppHost.launch(splash { action = Intent.ACTION_VIEW; data = Uri.parse("https://www.roomly.example/events/5") })
        assertEquals("https://www.roomly.example/events/5", (web as WebActivity).intent.getStringExtra("EXTRA_STR_URL"))
        assertFalse(server.requests().drop(requests).any { it.startsWith("GET /apps/inspection") })

        // a shared hotel's Kakao link comes back as a browsable VIEW intent that the manifest resolves
        val kakao = Uri.parse("kakao${app.getString(R.string.kakao_app_key)}://kakaolink?hoteltime://affiliate?a_id=102")
        // The link nested after the kakaolink part must open affiliate 102 once the manifest
        // resolves the browsable VIEW intent.
        val shared = AppHost.launch(Intent(Intent.ACTION_VIEW, kakao).addCategory(Intent.CATEGORY_BROWSABLE))
        assertEquals(102L, (shared as DetailAffiliateActivity).intent.getLongExtra("EXTRA_LONG_AFFILIATE_ID", 0))
    }
}
