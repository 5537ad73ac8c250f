/*
 * Exercises the More tab and the screens it opens under Robolectric. These are the signed-in and
 * signed-out header and menu, My Page edits and sign-out, coupons, points, recently viewed stays,
 * settings, and the web screen with its script bridge. MoreHost sets up each case: signIn stores a
 * token issued by the stub server, and openMore either starts Main on its last tab or opens a deep
 * link straight into a screen. Outcomes are checked through the server's request log, the texts on
 * screen or in the latest showing dialog, and intents recorded as started. MoreHost.next launches
 * the recorded intent, while started only checks and consumes it.
 */
package com.valvalix.hoteltime.more

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import app.config.AppSessionStore
import app.main.more.MoreFragment
import app.preferences.AppPreferences
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.FooterView
import com.valvalix.hoteltime.hidden.HiddenActivity
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.more.CouponActivity
import com.valvalix.hoteltime.pages.more.CouponRegistActivity
import com.valvalix.hoteltime.pages.more.MyPageActivity
import com.valvalix.hoteltime.pages.more.MyPageInputActivity
import com.valvalix.hoteltime.pages.more.PointActivity
import com.valvalix.hoteltime.pages.more.RecentAffiliateActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneNumberChangeActivity
import com.valvalix.hoteltime.pages.setting.MarketingAgreementActivity
import com.valvalix.hoteltime.pages.setting.SettingActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordChangeActivity
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity
import com.valvalix.hoteltime.pages.web.SearchWebActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import com.valvalix.hoteltime.more.MoreHost.dialogTexts
import com.valvalix.hoteltime.more.MoreHost.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MoreJobsTest {
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = AppHost.end(server)

    /**
     * Raw texts from AppHost, without the no-break-space and format-character cleanup that
     * MainSupport.texts applies.
     */
    private fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)
    /**
     * Consumes the next recorded intent and asserts its target class by name. A missing intent
     * already fails at the assert, before the !! is reached.
     */
    private fun started(type: Class<*>) = MoreHost.nextIntent().also { assertEquals(type.name, it?.component?.className) }!!
    private fun webView(web: Activity) = web.findViewById<WebView>(R.id.cv_webview)

    /** Taps a More menu entry, scrolled into view first as a user would. */
    private fun menu(main: Activity, label: String) {
        // Scrolls the menu list to the MenuItem whose label string equals label, so that row is
        // bound before tap searches the view tree. indexOfFirst gives -1 when no entry matches.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_menu_list)
            .scrollToPosition(MoreFragment.MenuItem.values().indexOfFirst { app.getString(it.label) == label })
        AppHost.runUntil(1)
        tap(main, label)
    }

    /**
     * The header's name, point balance and coupon count are expected after GET /my/info. The event
     * entry opens the event page. The footer's expand action toggles the company info, and privacy
     * policy opens its web page.
     */
    @Test
    fun moreTabShowsTheSignedInHeaderTheMenuAndTheFooter() {
        MoreHost.signIn(server)
        val main = MoreHost.openMore()

        assertTrue(server.requests().any { it.startsWith("GET /my/info") })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("홍길동님", "3,000P", "1장", "최근 본 숙소", "새소식", "이벤트")))
        menu(main, "이벤트")
        assertEquals(server.baseUrl() + "web/event", started(WebActivity::class.java).getStringExtra(WebActivity.EXTRA_STR_URL))

        val footer = main.findViewById<FooterView>(R.id.cv_footer)
        // Compared with the starting visibility, so the test only needs one tap to change it and a
        // second tap to restore it.
        val folded = footer.company_info_layout.visibility
        MoreHost.tapView(footer.action_expends)
        assertNotEquals(folded, footer.company_info_layout.visibility)
        MoreHost.tapView(footer.action_expends)
        assertEquals(folded, footer.company_info_layout.visibility)
        MoreHost.tapView(footer.privacy_policy)
        assertEquals(server.baseUrl() + "web/terms/privacy", started(WebActivity::class.java).getStringExtra(WebActivity.EXTRA_STR_URL))
    }

    /**
     * Signed out, the header shows the sign-in title. Both that title and the recently viewed
     * entry open SignInIntroActivity.
     */
    @Test
    fun moreTabSignedOutOffersSignInAndGatesRecentlyViewed() {
        val main = MoreHost.openMore()

        val signInTitle = app.getString(R.string.main_more_logout_title)
        assertTrue(texts(main).toString(), texts(main).contains(signInTitle))
        tap(main, signInTitle)
        started(SignInIntroActivity::class.java)
        menu(main, "최근 본 숙소")
        started(SignInIntroActivity::class.java)
    }

    /**
     * Opens My Page from the header name and waits for the profile GET. It then checks the screens
     * its rows start, edits the name through the input screen, and signs out with a confirm
     * dialog.
     */
    @Test
    fun myPageEditsTheProfileOpensItsScreensAndSignsOut() {
        MoreHost.signIn(server)
        val main = MoreHost.openMore()
        tap(main, "홍길동님")
        val myPage = MoreHost.next() as MyPageActivity
        assertTrue(MoreHost.waitFor(server, "GET /my/profile"))

        // The phone row's action passes the stored phone number to the change screen as an extra.
        myPage.binding.cvPhone.root.findViewById<android.view.View>(R.id.tv_action).let { MoreHost.tapView(it) }
        assertEquals("01012345678", started(PhoneNumberChangeActivity::class.java).getStringExtra("EXTRA_STR_PHONE_NUMBER"))
        myPage.binding.cvChangePw.root.findViewById<android.view.View>(R.id.tv_action).let { MoreHost.tapView(it) }
        started(SignInPasswordChangeActivity::class.java)
        tap(myPage, app.getString(R.string.layout_withdrawal))
        assertEquals("E", started(WithdrawalActivity::class.java).getStringExtra("EXTRA_STR_USER_TYPE"))

        myPage.binding.cvBasicTitle.root.findViewById<android.view.View>(R.id.tv_action).let { MoreHost.tapView(it) }
        val input = MoreHost.next() as MyPageInputActivity
        // One character leaves the action button disabled and three enable it, so the input's
        // length rule lies between those two.
        input.binding.cvCheckInName.setText("김")
        AppHost.runUntil(1)
        assertFalse(input.binding.cvActionButton.isEnabled)
        input.binding.cvCheckInName.setText("김철수")
        AppHost.runUntil(1)
        assertTrue(input.binding.cvActionButton.isEnabled)
        MoreHost.tapView(input.binding.cvActionButton)
        assertTrue(MoreHost.waitFor(server, "POST /my/profile"))
        // Waits for the success dialog that follows the profile POST.
        AppHost.runUntil(2) { dialogTexts().contains("회원정보가 수정되었습니다.") }
        assertTrue(dialogTexts().toString(), dialogTexts().contains("회원정보가 수정되었습니다."))

        // Sign-out takes a confirm in the dialog. It posts /user/signout, finishes My Page, blanks
        // the stored token and ends the session's signed-in state.
        tap(myPage, app.getString(R.string.layout_sign_out))
        MoreHost.tapInDialog(app.getString(R.string.more_my_page_sign_out))
        assertTrue(MoreHost.waitFor(server, "POST /user/signout"))
        assertTrue(AppHost.runUntil(3) { myPage.isFinishing })
        assertEquals("", AppPreferences.getInstance(app).getString("KEY_STR_USER_TOKEN"))
        assertFalse(AppSessionStore.getInstance(app).isSignIn)
        // The Main behind My Page refreshes its header to the signed-out title.
        AppHost.runUntil(1)
        assertFalse(texts(main).toString(), texts(main).contains("홍길동님"))
        assertTrue(texts(main).toString(), texts(main).contains(app.getString(R.string.main_more_logout_title)))
    }

    /**
     * The coupon deep link opens CouponActivity directly. The register screen's button starts
     * disabled. Three codes then give three answers: unknown, already registered and registered.
     */
    @Test
    fun couponDeepLinkListsCouponsAndRegistersCodes() {
        MoreHost.signIn(server)
        val coupons = MoreHost.openMore("hoteltime://coupon") as CouponActivity
        assertTrue(server.requests().any { it.startsWith("GET /my/coupon") })
        assertTrue(texts(coupons).toString(), texts(coupons).any { it.contains("[월, 화") || it.contains("사용 가능") })

        tap(coupons, app.getString(R.string.coupon_title_option))
        val register = MoreHost.next() as CouponRegistActivity
        assertFalse(register.binding.cvActionButton.isEnabled)
        for ((code, answer) in listOf("NO-SUCH-CODE" to "존재하지 않는 쿠폰 코드입니다.", "SPRING10" to "이미 등록된 쿠폰입니다.",
                "FREESTAY-0001" to "쿠폰이 등록되었습니다.")) {
            register.binding.cvInputCoupon.setText(code)
            MoreHost.tapView(register.binding.cvActionButton)
            AppHost.runUntil(3) { dialogTexts().contains(answer) }
            assertTrue(dialogTexts().toString(), dialogTexts().contains(answer))
            // The first two answers are dismissed by hand. The success dialog stays open for the
            // confirm below, which finishes the register screen.
            if (code != "FREESTAY-0001") MoreHost.dialog()!!.dismiss()
        }
        MoreHost.tapInDialog(app.getString(R.string.confirm))
        assertTrue(register.isFinishing)
        // Clearing the log first means the coupon GET awaited below is a new one, set off by the
        // register result reaching the list.
        server.clearRequests()
        shadowOf(coupons).receiveResult(Intent(coupons, CouponRegistActivity::class.java), shadowOf(register).resultCode, null)
        assertTrue(MoreHost.waitFor(server, "GET /my/coupon"))
    }

    @Test
    fun couponEmptyViewOpensTheEventPage() {
        // Signed in as the social-login seed, whose coupon list the test expects to be empty, so
        // the empty-state action is on screen.
        MoreHost.signIn(server, "kakao")
        val coupons = MoreHost.openMore("hoteltime://coupon") as CouponActivity
        AppHost.runUntil(2)
        tap(coupons, app.getString(R.string.coupon_empty_action))
        assertEquals(server.baseUrl() + "web/event", started(WebActivity::class.java).getStringExtra(WebActivity.EXTRA_STR_URL))
    }

    /**
     * The point screen lists the balance and the sign-up entry. Its option opens a delete confirm,
     * and confirming posts to /my/point and then fetches the list again.
     */
    @Test
    fun pointDeepLinkShowsTheHistoryAndDeletesAfterConfirm() {
        MoreHost.signIn(server)
        val points = MoreHost.openMore("hoteltime://point") as PointActivity
        assertTrue(texts(points).toString(), texts(points).containsAll(listOf("3,000P", "회원가입 축하 포인트")))

        tap(points, app.getString(R.string.point_title_option))
        assertTrue(dialogTexts().contains(app.getString(R.string.point_delete_popup_message)))
        // Cleared so the GET awaited below comes after the delete, not from the first load.
        server.clearRequests()
        MoreHost.tapInDialog(app.getString(R.string.point_delete_popup_action_button))
        assertTrue(MoreHost.waitFor(server, "POST /my/point"))
        assertTrue(MoreHost.waitFor(server, "GET /my/point"))
    }

    /**
     * The first row of the recently viewed list opens its stay's detail. The option deletes all
     * after a confirm, and the empty view's action starts Main.
     */
    @Test
    fun recentlyViewedListsOpensDetailDeletesAllAndLeadsHome() {
        MoreHost.signIn(server)
        val main = MoreHost.openMore()
        menu(main, "최근 본 숙소")
        val recent = MoreHost.next() as RecentAffiliateActivity
        AppHost.runUntil(2)
        assertTrue(server.requests().any { it.startsWith("GET /me/viewed") })
        val list = MoreHost.first(recent.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java)!!
        // Child 0 is the first bound row; its stay id is asserted from the detail intent.
        MoreHost.tapView(list.getChildAt(0))
        assertEquals(104L, started(DetailAffiliateActivity::class.java).getLongExtra("EXTRA_LONG_AFFILIATE_ID", 0))

        tap(recent, app.getString(R.string.recent_title_option))
        MoreHost.tapInDialog(app.getString(R.string.recent_delete_all_dialog_action))
        assertTrue(MoreHost.waitFor(server, "DELETE /me/viewed"))
        AppHost.runUntil(2)
        tap(recent, app.getString(R.string.recent_empty_action))
        started(MainActivity::class.java)
    }

    @Test
    fun settingsMarketingSwitchesPermissionRowAndHiddenPattern() {
        MoreHost.signIn(server)
        val main = MoreHost.openMore()
        menu(main, "설정")
        val setting = MoreHost.next() as SettingActivity
        assertTrue(texts(setting).toString(), texts(setting).contains(app.getString(R.string.layout_setting_version)))

        // The permission row starts the system app-details settings screen.
        tap(setting, app.getString(R.string.main_more_setting_permission_label))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, MoreHost.nextIntent()!!.action)
        val hidden = listOf(setting.binding.vHiddenButton1, setting.binding.vHiddenButton2, setting.binding.vHiddenButton3,
            setting.binding.vHiddenButton4, setting.binding.vHiddenButton5)
        // The hidden screen opens only after this exact sequence: taps on buttons 1 to 3, a long
        // press on button 5, then taps on all five in order.
        hidden.take(3).forEach { it.performClick() }
        hidden[4].performLongClick()
        hidden.forEach { it.performClick() }
        started(HiddenActivity::class.java)

        tap(setting, app.getString(R.string.main_more_setting_marketing))
        val marketing = MoreHost.next() as MarketingAgreementActivity
        // The push switch starts on for the seeded user. Tapping its label posts the marketing
        // choice, shows a dialog with the disagree notice and the app name, and leaves the switch
        // off.
        assertTrue(marketing.binding.switchPush.isChecked)
        tap(marketing, app.getString(R.string.main_more_setting_push_label))
        assertTrue(MoreHost.waitFor(server, "POST /user/marketing_accept"))
        AppHost.runUntil(2) { MoreHost.dialog() != null }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.contains(app.getString(R.string.marketing_disagree_)) })
        assertTrue(dialogTexts().contains(app.getString(R.string.app_name)))
        assertFalse(marketing.binding.switchPush.isChecked)
    }

    /**
     * Signed out, the settings screen leaves out the marketing row.
     */
    @Test
    fun settingsHidesTheMarketingRowWhenSignedOut() {
        val main = MoreHost.openMore()
        menu(main, "설정")
        val setting = MoreHost.next()!!
        assertFalse(texts(setting).contains(app.getString(R.string.main_more_setting_marketing)))
    }

    /**
     * The FAQ entry loads its URL into the WebView. Each bridge call answers by loading a
     * javascript: URL, so lastLoadedUrl holds the reply.
     */
    @Test
    fun webPageLoadsItsUrlAndAnswersTheBridge() {
        MoreHost.signIn(server)
        val main = MoreHost.openMore()
        menu(main, "자주 묻는 질문")
        val web = MoreHost.next() as WebActivity
        val view = shadowOf(webView(web))
        assertEquals(server.baseUrl() + "web/faq", view.lastLoadedUrl)
        val bridge = view.getJavascriptInterface("hoteltime_app") as WebActivity.AppBridge

        bridge.requestAppDeviceInfo()
        AppHost.runUntil(1)
        assertTrue(view.lastLoadedUrl, view.lastLoadedUrl.startsWith("javascript:responseAppDeviceInfo('{\"device_id\""))
        bridge.requestAppAuthorization(true)
        AppHost.runUntil(1)
        // The authorization reply carries the token of the signed-in session.
        assertEquals("javascript:responseAppAuthorization('${AppSessionStore.getInstance(app).loginUserData.value?.token}')", view.lastLoadedUrl)

        bridge.requestAppCalendar("2030-01-10", "2030-01-12")
        val calendar = started(CalendarActivity::class.java)
        // The result hands back the very calendars the screen was sent, so the reply must echo the
        // requested dates unchanged.
        val result = Intent().putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN", calendar.getSerializableExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"))
            .putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT", calendar.getSerializableExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"))
        shadowOf(web).receiveResult(calendar, Activity.RESULT_OK, result)
        AppHost.runUntil(1)
        assertEquals("javascript:responseAppCalendar('2030-01-10', '2030-01-12')", view.lastLoadedUrl)

        // A load error on the page's own URL swaps in the bundled error page. errorReload then
        // loads the page URL again.
        view.webViewClient.onReceivedError(webView(web), -2, "net::ERR", server.baseUrl() + "web/faq")
        assertEquals("file:///android_asset/html/error.html", view.lastLoadedUrl)
        bridge.errorReload()
        AppHost.runUntil(1)
        assertEquals(server.baseUrl() + "web/faq", view.lastLoadedUrl)
        // A page's confirm request appears as a native dialog with its message.
        view.webChromeClient!!.onJsConfirm(webView(web), null, "삭제할까요?", object : android.webkit.JsResult(null) {})
        assertTrue(dialogTexts().contains("삭제할까요?"))
        // The bridge's close finishes the web screen.
        bridge.close()
        assertTrue(web.isFinishing)
    }

    /**
     * Signed out, the authorization request opens sign-in instead of replying. SearchWebActivity,
     * started directly with two calendars, puts them into its search URL alongside its fixed call
     * type and platform.
     */
    @Test
    fun webBridgeAsksASignedOutUserToSignInAndSearchWebSendsTheDates() {
        val main = MoreHost.openMore()
        menu(main, "자주 묻는 질문")
        val web = MoreHost.next() as WebActivity
        (shadowOf(webView(web)).getJavascriptInterface("hoteltime_app") as WebActivity.AppBridge).requestAppAuthorization(true)
        started(SignInIntroActivity::class.java)

        // java.util.Calendar months count from 0.
        val checkIn = Calendar.getInstance().apply { set(2030, 0, 10) }
        val checkOut = Calendar.getInstance().apply { set(2030, 0, 12) }
        val search = Robolectric.buildActivity(SearchWebActivity::class.java, Intent(app, SearchWebActivity::class.java)
            .putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, checkIn)
            .putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, checkOut)).setup().get()
        AppHost.runUntil(1)
        assertEquals(server.baseUrl() + "web/search?callType=APP&platform=ANDROID&checkin=2030-01-10&checkout=2030-01-12",
            shadowOf(webView(search)).lastLoadedUrl)
    }
}
