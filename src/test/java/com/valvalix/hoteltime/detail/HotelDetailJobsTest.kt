/*
 * Drives the hotel detail screen, and the screens it opens, under Robolectric against a local
 * server that each test starts. It checks what the server was asked, which intents were started
 * and what the screens show. Each test opens a hotel through DetailSupport.openHotel, acts with
 * DetailSupport.tap, then inspects the result. The private helpers reach the detail's data
 * binding, its shown texts, its map and the next started intent. Intents must be checked in the
 * order they were started, because next() and started() take each one off the queue; a test that
 * skips one meets it at its next check.
 */
package com.valvalix.hoteltime.detail

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import app.calendar.CalendarMonthView
import app.databinding.DetailActivityBinding
import app.databinding.DetailImageListLandBinding
import app.databinding.DetailTopInfoBinding
import app.databinding.FacilitiesInfoBinding
import app.databinding.LocationInfoViewBinding
import app.databinding.RoomInfoBinding
import app.databinding.ViewDetailImageInfoBinding
import app.preferences.AppPreferences
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.detail.DetailSupport.app
import com.valvalix.hoteltime.detail.DetailSupport.dialogTexts
import com.valvalix.hoteltime.detail.DetailSupport.inner
import com.valvalix.hoteltime.detail.DetailSupport.next
import com.valvalix.hoteltime.detail.DetailSupport.openHotel
import com.valvalix.hoteltime.detail.DetailSupport.tap
import com.valvalix.hoteltime.detail.DetailSupport.tapText
import com.valvalix.hoteltime.detail.DetailSupport.view
import com.valvalix.hoteltime.detail.DetailSupport.views
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.detail.DetailFacilitiesActivity
import com.valvalix.hoteltime.pages.detail.DetailImageListActivity
import com.valvalix.hoteltime.pages.detail.DetailImageListLandActivity
import com.valvalix.hoteltime.pages.detail.view.DetailFacilitiesInfoView
import com.valvalix.hoteltime.pages.detail.view.DetailLocationInfoView
import com.valvalix.hoteltime.pages.map.MapNavigationActivity
import com.valvalix.hoteltime.pages.vr.VrActivity
import com.valvalix.hoteltime.pages.web.ReservationPGWebActivity
import com.valvalix.hoteltime.pages.web.ReservationWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL
import java.time.LocalDate
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HotelDetailJobsTest {
    /**
     * A field initializer, so JUnit's fresh instance per test gives every test its own server,
     * which stop() ends afterwards.
     */
    private val server = AppHost.startServer()
    /**
     * The day that every expected query date and calendar month index is computed from.
     */
    private val today = AppHost.serviceToday()

    @After
    fun stop() = AppHost.end(server)

    /**
     * The detail's layout is the first child of the content frame; findBinding returns the
     * DetailActivityBinding attached to it, and !! fails at once if that layout was not inflated
     * through data binding.
     */
    private fun binding(detail: Activity) =
        DataBindingUtil.findBinding<DetailActivityBinding>(detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Texts of the activity's own window, passed through DetailSupport.plain so assertions can use
     * plain spaces, hyphens and slashes; dialogs have their own windows and are read through
     * dialogTexts.
     */
    private fun texts(activity: Activity) = DetailSupport.shown(activity.window.decorView)

    /**
     * getMapAsync hands over the map in a later callback, so the host keeps running, with limit 2,
     * until the callback has set map; the !! fails the test if it never came.
     */
    private fun naverMap(activity: androidx.fragment.app.FragmentActivity): NaverMap {
        var map: NaverMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as MapFragment).getMapAsync { map = it }
        AppHost.runUntil(2) { map != null }
        return map!!
    }

    /**
     * Takes the next started intent off the queue, asserts that it targets type and returns it so
     * the caller can read its extras or launch it; an empty queue fails on the !!.
     */
    private fun started(type: Class<*>) = next()!!.also { assertEquals(type.name, it.component?.className) }

    @Test
    fun detailShowsTheHotelForTodayByServerTimeWithFiveOfEightRoomsAndScrollsToRooms() {
        val detail = openHotel("a_id=301")
        val b = binding(detail)

        // The link has no dates, so the detail is expected to ask for one night from today:
        // checkin=today, checkout=today plus one day.
        assertTrue(server.requests().any { it.startsWith("GET /hotel/info/301?checkin=$today&checkout=${today.plusDays(1)}") })
        val shown = texts(detail)
        listOf("제주 공항 시티 호텔", "도착 첫날 숙소", "와이파이", "픽업", "체크인 15:00 / 체크아웃 11:00", "제주특별자치도 제주시 연동 301")
            .forEach { assertTrue(it, shown.any { t -> t.contains(it) }) }
        // Eight rooms split into five shown and three held back; the held-back area stays GONE
        // until the more button is tapped, which also hides that button.
        val rooms = inner<RoomInfoBinding>(b.cvRoomInfo)
        assertEquals(5, rooms.llVisibleRoomArea.childCount)
        assertEquals(3, rooms.llInvisibleRoomArea.childCount)
        assertEquals(View.GONE, rooms.llInvisibleRoomArea.visibility)
        tap(rooms.tvShowMoreBtn)
        assertEquals(View.VISIBLE, rooms.llInvisibleRoomArea.visibility)
        assertEquals(View.GONE, rooms.tvShowMoreBtn.visibility)
        // A sold-out row shows its status and opens nothing.
        assertTrue(AppHost.texts(rooms.llVisibleRoomArea.getChildAt(1)).contains("SOLD OUT"))
        tap(rooms.llVisibleRoomArea.getChildAt(1))
        assertNull(next())

        // The target is the rooms card's top less the title bar's height, so the rooms land just
        // below the title bar; requiring it to be positive makes sure the tap has to move the
        // scroll view at all.
        val roomsTop = b.cvRoomInfo.top - b.cvTitle.height
        assertTrue(roomsTop > 0)
        tap(b.llMoveToRoomArea)
        // The scroll animates frame by frame; the host draws no frames, so the test steps the animation.
        assertTrue(AppHost.runUntil(3) { b.cvScrollView.computeScroll(); b.cvScrollView.scrollY == roomsTop })
    }

    @Test
    fun aCheckInBeforeServerTodayOffersToGoHome() {
        openHotel("a_id=101&checkin=${today.minusDays(1)}&checkout=$today")
        val message = app.getString(R.string.detail_change_server_time_message)
        // The dialog is picked by its message among every dialog shown, so the check holds even if
        // another dialog opened after it.
        val dialog = ShadowDialog.getShownDialogs().first { d -> DetailSupport.shown(d.window!!.decorView).contains(message) }

        tapText(dialog.window!!.decorView, app.getString(R.string.move_to_home))
        val home = started(com.valvalix.hoteltime.pages.main.MainActivity::class.java)
        // The home screen gets the corrected check-in as a Calendar extra; only its day of month
        // is compared with today.
        val checkIn = home.getSerializableExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR") as Calendar
        assertEquals(today.dayOfMonth, checkIn.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun favoriteNeedsSignInThenAddsAndDeletes() {
        val detail = openHotel("a_id=102")
        val top = inner<DetailTopInfoBinding>(binding(detail).cvTopInfo)

        // Without a session the first tap opens sign-in instead of saving; after signing in from
        // the detail, the favorite reaches the server as a POST and the screen's flag turns true.
        tap(top.ivFav)
        started(com.valvalix.hoteltime.pages.signup.SignInIntroActivity::class.java)
        DetailSupport.signInWithKakao(detail)
        assertTrue(AppHost.runUntil(5) { server.requests().any { it.startsWith("POST /me/favorites/102") } })
        assertTrue(AppHost.runUntil(2) { detail.viewModel.observableHotelFavorite.get() })

        // With the flag now true, the same button sends DELETE for the same hotel and clears the
        // flag, so this must follow the add.
        tap(top.ivFav)
        assertTrue(AppHost.runUntil(5) { server.requests().any { it.startsWith("DELETE /me/favorites/102") } })
        assertTrue(AppHost.runUntil(2) { !detail.viewModel.observableHotelFavorite.get() })
    }

    @Test
    fun couponDownloadNeedsSignInThenShowsTheHeldCoupon() {
        val detail = openHotel("a_id=101")
        val top = inner<DetailTopInfoBinding>(binding(detail).cvTopInfo)
        assertEquals(View.VISIBLE, top.flUsableVoucher.visibility)

        tap(top.flUsableVoucher)
        started(com.valvalix.hoteltime.pages.signup.SignInIntroActivity::class.java)
        DetailSupport.signInWithKakao(detail)
        // After the coupon POST, the extra run lets the confirmation dialog appear before its
        // texts are read; the download area then gives way to the used-voucher area.
        assertTrue(AppHost.runUntil(5) { server.requests().any { it.startsWith("POST /my/coupon") } })
        AppHost.runUntil(2)

        assertTrue(dialogTexts().contains(app.getString(R.string.detail_used_coupon_popup_title)))
        assertEquals(View.GONE, top.flUsableVoucher.visibility)
        assertEquals(View.VISIBLE, top.llUsedVoucher.visibility)
    }

    /**
     * Builds the calendar cell for day. The month view is picked by counting months from today's
     * month: with today in month 11 of year Y and day in month 2 of Y+1, (Y+1)*12+2 − (Y*12+11) =
     * 3, the fourth view. DayOfWeek runs from Monday 1 to Sunday 7, so % 7 gives the number of
     * blank cells before day 1 in a Sunday-first grid. A month starting on a Wednesday has 3 of
     * them, which puts day 10 at position 3 + 10 − 1 = 12.
     */
    private fun dayCell(calendar: CalendarActivity, day: LocalDate): View {
        val months = views<CalendarMonthView>(calendar.window.decorView)
        val month = months[(day.year * 12 + day.monthValue) - (today.year * 12 + today.monthValue)]
        val grid = views<GridView>(month).first()
        val leading = day.withDayOfMonth(1).dayOfWeek.value % 7
        return grid.adapter.getView(leading + day.dayOfMonth - 1, null, grid)
    }

    @Test
    fun theCalendarOpensScrolledToACheckInInALaterMonth() {
        // A check-in on the 10th of next month lies below the first month, so the calendar should
        // open scrolled down.
        val checkIn = today.plusMonths(1).withDayOfMonth(10)
        val detail = openHotel("a_id=101&checkin=$checkIn&checkout=${checkIn.plusDays(1)}")
        tap(inner<RoomInfoBinding>(binding(detail).cvRoomInfo).llCalendarLayout)
        val calendar = AppHost.launch(started(CalendarActivity::class.java)) as CalendarActivity

        val scroll = calendar.view<ScrollView>()
        // no frame is drawn here, so the test moves the smooth scroll on as each frame's draw does
        assertTrue(AppHost.runUntil(3) { scroll.computeScroll(); scroll.scrollY > 0 })
    }

    @Test
    fun changingDatesInTheCalendarReloadsTheDetail() {
        val detail = openHotel("a_id=101")
        tap(inner<RoomInfoBinding>(binding(detail).cvRoomInfo).llCalendarLayout)
        val request = started(CalendarActivity::class.java)
        // The detail passes its open dates and asks the calendar to enforce them; today plus three
        // is one of hotel 101's open dates.
        assertTrue(request.getBooleanExtra("EXTRA_IS_NEED_CHECK_ACTIVE_DATE", false))
        assertTrue(request.getStringArrayExtra("EXTRA_ARRAY_STRING_ENABLE_DATES")!!.contains(today.plusDays(3).toString()))

        val calendar = AppHost.launch(request) as CalendarActivity
        val done = calendar.view<com.valvalix.hoteltime.components.ActionButton>()
        assertEquals(app.getString(R.string.calendar_btn_select, 1L), AppHost.texts(done).first())
        // Months run from today by server time.
        assertTrue(AppHost.texts(views<CalendarMonthView>(calendar.window.decorView).first()).contains(app.getString(R.string.calendar_month_title, today.monthValue)))

        // A new check-in hides the select button until a check-out is picked.
        tap(dayCell(calendar, today.plusDays(3)))
        assertEquals(View.GONE, done.visibility)
        // Check-out can fall at most 15 days after check-in.
        assertTrue(dayCell(calendar, today.plusDays(18)).isEnabled)
        // 3 + 15 = 18, so today plus 18 is the last open check-out and today plus 19 the first
        // closed one.
        assertTrue(!dayCell(calendar, today.plusDays(19)).isEnabled)
        tap(dayCell(calendar, today.plusDays(5)))
        assertEquals(app.getString(R.string.calendar_btn_select, 2L), AppHost.texts(done).first())
        tap(done)

        assertTrue(calendar.isFinishing)
        // The calendar has only set its result; it is handed to the detail by hand, with the
        // request that opened the calendar, after which the detail should reload with the new
        // dates.
        shadowOf(detail).receiveResult(request, shadowOf(calendar).resultCode, shadowOf(calendar).resultIntent)
        assertTrue(AppHost.runUntil(5) {
            server.requests().any { it.startsWith("GET /hotel/info/101?checkin=${today.plusDays(3)}&checkout=${today.plusDays(5)}") }
        })
    }

    @Test
    fun aDateClosedBeforeTheMonthEndsClosesTheCheckOutsPastItInTheNextMonth() {
        val checkIn = today.plusMonths(1).withDayOfMonth(25)
        val closed = checkIn.plusDays(2)
        // Check-in on the 25th of next month, with the 27th closed; every other day within 121
        // days of today is open.
        val open = (0L..120L).map { today.plusDays(it) }.filter { it != closed }.map { it.toString() }
        val calendar = AppHost.launch(android.content.Intent(app, CalendarActivity::class.java)
            .putExtra(CalendarActivity.EXTRA_IS_NEED_CHECK_ACTIVE_DATE, true)
            .putExtra(CalendarActivity.EXTRA_ARRAY_STRING_ENABLE_DATES, open.toTypedArray())) as CalendarActivity

        tap(dayCell(calendar, checkIn))
        // The 1st of the month after must be closed too, because a stay from the 25th to it would
        // cross the closed 27th; the rule has to carry across the month boundary.
        assertTrue(!dayCell(calendar, checkIn.withDayOfMonth(1).plusMonths(1)).isEnabled)
    }

    @Test
    fun aHotelWithoutActiveDatesShowsTheCalendarToast() {
        val detail = openHotel("a_id=203")
        tap(inner<RoomInfoBinding>(binding(detail).cvRoomInfo).llCalendarLayout)
        AppHost.launch(started(CalendarActivity::class.java))

        assertEquals(app.getString(R.string.calendar_none_active_dates), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBookableRoomOpensTheBookingPageWhoseBridgeShowsPaymentAndReportsThePush() {
        val detail = openHotel("a_id=101")
        // The first shown room of hotel 101 is bookable; its id, 1011, reaches the booking screen
        // as the affiliate extra and appears as roomId in the order page address.
        tap(inner<RoomInfoBinding>(binding(detail).cvRoomInfo).llVisibleRoomArea.getChildAt(0))
        val booking = started(ReservationWebActivity::class.java)
        assertEquals(1011L, booking.getLongExtra("EXTRA_LONG_AFFILIATE_ID", 0))

        val web = AppHost.launch(booking) as ReservationWebActivity
        val webView = web.view<WebView>()
        assertEquals("${server.baseUrl()}web/order?roomId=1011&checkin=$today&checkout=${today.plusDays(1)}", shadowOf(webView).lastLoadedUrl)
        // The page's JavaScript reaches the app through the interface registered under this name;
        // the test calls that interface directly, as the page would.
        val bridge = shadowOf(webView).getJavascriptInterface("hoteltime_reservation") as ReservationWebActivity.JsBridge
        // the order page's pay link hands the bridge the payment page's address
        val pgUrl = Regex("requestAppShowPG\\('([^']*)'").find(URL(shadowOf(webView).lastLoadedUrl).readText())!!.groupValues[1]

        // The bridge answers by loading a javascript: URL into the web view; the answer is checked
        // only after the host has run.
        bridge.getAppsflyerId()
        AppHost.runUntil(1)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:setAppsflyerId('"))

        bridge.requestAppShowPG(pgUrl, "CARD")
        val pg = started(ReservationPGWebActivity::class.java)
        val payment = AppHost.launch(pg)
        assertEquals("${server.baseUrl()}web/pg?roomId=1011", shadowOf(payment.view<WebView>()).lastLoadedUrl)
        // a card app's link opens that app as any link from the web does
        shadowOf(payment.view<WebView>()).webViewClient.shouldOverrideUrlLoading(payment.view<WebView>(), "intent://pay#Intent;scheme=cardpay;package=com.example.cardpay;end")
        assertTrue(next()!!.hasCategory(android.content.Intent.CATEGORY_BROWSABLE))
        // A cancelled payment result reaching the booking screen makes it tell the page through
        // responseAppClosedPG.
        shadowOf(web).receiveResult(pg, Activity.RESULT_CANCELED, null)
        AppHost.runUntil(1)
        assertEquals("javascript:responseAppClosedPG()", shadowOf(webView).lastLoadedUrl)

        // Stored push details are reported when the reservation completes, with p_id 77 in the pay
        // count request, and the stored entry is then emptied.
        AppPreferences.getInstance(web).put("KEY_STR_PUSH_INFO", """{"push_type":"EVENT","p_id":"77","q_id":"88"}""")
        bridge.reservationComplete()
        assertTrue(AppHost.runUntil(5) { server.requests().any { it.startsWith("GET /app/pushcount/pay") && it.contains("77") } })
        assertEquals("", AppPreferences.getInstance(web).getString("KEY_STR_PUSH_INFO"))
    }

    @Test
    fun aRoomThatCannotBeBookedForTheStayShowsTheImpossibleReservationDialog() {
        // Hotel 102's second room is expected to be unbookable for these two nights: a dialog says
        // so and nothing is started.
        val detail = openHotel("a_id=102&checkin=${today.plusDays(1)}&checkout=${today.plusDays(3)}")
        tap(inner<RoomInfoBinding>(binding(detail).cvRoomInfo).llVisibleRoomArea.getChildAt(1))

        assertTrue(dialogTexts().contains(app.getString(R.string.detail_impossible_reservation)))
        assertNull(next())
    }

    @Test
    fun imagesOpenTheGridTheLandscapeViewerAtThePositionAndThePanorama() {
        val detail = openHotel("a_id=106")
        val images = inner<ViewDetailImageInfoBinding>(binding(detail).cvImageInfo)
        assertEquals(3, images.vpImage.adapter!!.count)
        // With the pager at index 2, the panorama button sends the third image's 360 address.
        images.vpImage.currentItem = 2
        AppHost.runUntil(1)
        tap(images.ivVr)
        assertEquals("${server.baseUrl()}images/h106-3-360.png", started(VrActivity::class.java).getStringExtra("EXTRA_STR_ARRAY_IMAGE_URL"))

        // A pager image opens the grid; grid item 1 opens the landscape viewer at position 1,
        // where the panorama button follows the page in view.
        tap(views<kr.bradefen.commonlib.components.ImageLoadView>(images.vpImage).first())
        val grid = AppHost.launch(started(DetailImageListActivity::class.java))
        val list = grid.view<androidx.recyclerview.widget.RecyclerView>()
        assertEquals(3, list.adapter!!.itemCount)
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)

        val land = AppHost.launch(started(DetailImageListLandActivity::class.java).also {
            assertEquals(1, it.getIntExtra("EXTRA_INT_SELECTED_POSITION", -1))
        }) as DetailImageListLandActivity
        val pager = land.view<androidx.viewpager.widget.ViewPager>()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 2
        AppHost.runUntil(1)
        tap(DataBindingUtil.findBinding<DetailImageListLandBinding>(land.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.iv360)
        val vr = AppHost.launch(started(VrActivity::class.java))
        assertTrue(views<kr.bradefen.commonlib.components.ImageLoadView>(vr.window.decorView).isNotEmpty())
    }

    @Test
    fun promotionsAndFacilitiesShowAndFacilitiesOpenTheFullList() {
        val detail = openHotel("a_id=101")
        assertTrue(texts(detail).contains("연박 할인"))
        val facilities = views<DetailFacilitiesInfoView>(detail.window.decorView).first()
        tap(inner<FacilitiesInfoBinding>(facilities).flActionMore)

        val list = AppHost.launch(started(DetailFacilitiesActivity::class.java))
        AppHost.runUntil(1)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.any { it.contains("전 객실 금연") } && shown.any { it.contains("반려동물 동반 불가") })
    }

    @Test
    fun locationShowsTheMapCopiesTheAddressAndOffersRouteApps() {
        val detail = openHotel("a_id=101")
        val location = views<DetailLocationInfoView>(detail.window.decorView).first()
        // single() requires exactly one marker, and it must sit at the hotel's latitude.
        val marker = naverMap(detail).overlays.filterIsInstance<Marker>().single()
        assertEquals(37.4979, marker.position.latitude, 1e-6)
        val parts = inner<LocationInfoViewBinding>(location)
        tap(parts.tvActionAddressCopy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("서울특별시 강남구 역삼동 801-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.detail_location_address_copy_message), ShadowToast.getTextOfLatestToast())

        // The map overlay opens the route screen, which shows the address, marks the same hotel
        // and shows the location overlay once the my-location button is tapped.
        tap(parts.vMapOver)
        val map = AppHost.launch(started(MapNavigationActivity::class.java)) as MapNavigationActivity
        assertTrue(texts(map).contains("서울특별시 강남구 역삼동 801-1"))
        assertEquals(127.0276, naverMap(map).overlays.filterIsInstance<Marker>().single().position.longitude, 1e-6)
        tap(map.findViewById(R.id.fab_my_location))
        assertTrue(naverMap(map).locationOverlay.isVisible)

        // While the first route app is not installed, choosing it opens its store page; after
        // DetailSupport.install adds an app that answers that package's launcher intent, the same
        // choice sends a geo: URI with the hotel's coordinates.
        tap(map.findViewById(R.id.cv_action_navigation))
        assertTrue(dialogTexts().containsAll(listOf("카카오내비", "카카오택시", app.getString(R.string.cancel))))
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "카카오내비")
        assertEquals("market://details?id=com.locnall.KimGiSa", next()!!.data.toString())

        DetailSupport.install("com.locnall.KimGiSa")
        tap(map.findViewById(R.id.cv_action_navigation))
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "카카오내비")
        assertTrue(next()!!.data.toString().startsWith("geo:37.4979,127.0276"))
    }

    @Test
    fun shareSendsTheHotelLinkThroughKakao() {
        val detail = openHotel("a_id=101")
        // The share intent is checked to target this package, which is installed first; the action
        // sends the hotel's deep link and closes the dialog.
        DetailSupport.install("com.kakao.talk")
        assertTrue(binding(detail).cvTitle.gnb_image_option_right.isShown)
        tap(binding(detail).cvTitle.gnb_image_option_right)
        assertTrue(dialogTexts().contains(app.getString(R.string.share_dialog_contents)))

        tapText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.share_dialog_action_button_text))
        val share = next()!!
        assertEquals("com.kakao.talk", share.`package`)
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("hoteltime://affiliate?a_id=101"))
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)
    }
}
