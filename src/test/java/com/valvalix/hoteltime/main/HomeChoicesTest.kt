/*
 * Robolectric tests for what the home tab opens: region choice, near-me search, dates, the filter
 * web page, map search and the favorites tab. Each test starts at MainActivity through
 * MainSupport.startToMain, performs a click, and checks the activity MainSupport.follow returns,
 * such as RegionActivity after the region field and MainActivity after a choice. The home reloads
 * are checked through the requests the stub server logged: lastRequest picks the newest one with a
 * given prefix, so it reads the query of the latest reload. Settings such as the saved location
 * and sign-in live in app singletons like AppPreferences and AppSessionStore.
 */
package com.valvalix.hoteltime.main

import android.app.Activity
import android.content.Intent
import app.affiliate.AffiliateListItem
import app.config.AppSessionStore
import app.detail.imagelist.FavoriteAction
import app.preferences.AppPreferences
import com.google.gson.Gson
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import com.valvalix.hoteltime.pages.region.RegionActivity
import com.valvalix.hoteltime.pages.web.FilterWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** What Home opens: region and date choice, map search, and the favorites tab. */
@RunWith(RobolectricTestRunner::class)
class HomeChoicesTest {
    /**
     * Each test method gets a new instance and so its own server.
     */
    private val server = AppHost.startServer()

    @After
    fun stop() = AppHost.end(server)

    /**
     * last throws when no request matches, so a missing request fails the test at this call.
     */
    private fun lastRequest(prefix: String) = server.requests().last { it.startsWith(prefix) }

    @Test
    fun regionChoiceReloadsHomeWithTheCategoryAndClosingWithoutChoiceKeepsTheList() {
        val main = MainSupport.startToMain() as MainActivity
        val home = main.home()
        home.binding.tvExpendLocation.performClick()
        val region = MainSupport.follow(main)
        assertTrue(region is RegionActivity)
        // The region screen lists provinces and the subregions of the selected one.
        assertTrue(texts(region).containsAll(listOf("서울", "부산", "제주", "서울 전체", "강남·역삼")))

        // Leaving with back and no choice must send no request, so the logged request count stays
        // the same.
        val before = server.requests().size
        region.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(MainSupport.follow(main) is MainActivity)
        assertEquals(before, server.requests().size)

        home.binding.tvExpendLocation.performClick()
        clickText(MainSupport.follow(main).window.decorView, "강남·역삼")
        assertTrue(MainSupport.follow(main) is MainActivity)
        // Choosing that subregion reloads home with region 3 and category 31 in the query.
        assertTrue(lastRequest("GET /affiliates?").contains("region=3&categories=31&"))
        assertTrue(texts(main).containsAll(listOf("스탠딘 호텔 강남")))
    }

    @Test
    fun nearMeReloadsHomeByLocationItsMapSearchesAroundTheDeviceAndAnEmptyResultShowsTheEmptyRow() {
        val main = MainSupport.startToMain() as MainActivity
        nearMe(main, 37.498, 127.0277)
        // Near me reloads home by distance from the saved coordinates rather than by region.
        assertTrue(lastRequest("GET /affiliates?").contains("latitude=37.498&longitude=127.0277&searchType=DISTANCE&page=1"))
        assertTrue(texts(main).contains("스탠딘 호텔 강남"))
        main.home().binding.ivMap.performClick()
        val map = MainSupport.follow(main) as MapSearchActivity
        // The map opened after near me searches around the same coordinates.
        assertTrue(lastRequest("GET /affiliates/map?").contains("latitude=37.498&longitude=127.0277&"))
        assertTrue(map.viewModel.searchResult.any { it.title == "스탠딘 호텔 강남" })
        map.finish()
        // The map is finished and followed back to main before the second near-me search.
        MainSupport.follow(main)

        // The stub has no hotels near these coordinates, so row 1 of the home list has to be the
        // EMPTY view type, with both empty-state strings shown.
        nearMe(main, 35.0, 125.0)
        assertEquals(AffiliateListItem.ViewType.EMPTY.ordinal, main.home().binding.rvHomeList.adapter!!.getItemViewType(1))
        assertTrue(texts(main).containsAll(listOf(main.getString(R.string.home_empty), main.getString(R.string.home_empty_sub))))
    }

    /**
     * Home's region field, then the region screen's "near me" at [latitude], [longitude]: the app's last saved location,
     * which LocationHelper falls back to when the fused client can't answer (Play services are not on the host).
     */
    private fun nearMe(main: MainActivity, latitude: Double, longitude: Double) {
        // Gson writes the LatLng as JSON under the key the app reads its last location from.
        AppPreferences.getInstance(main).put("KEY_LATLNG_LAST_MY_LOCATION", Gson().toJson(LatLng(latitude, longitude)))
        main.home().binding.tvExpendLocation.performClick()
        // ll_gnb_option_layout is the region screen's near-me control; choosing it returns to
        // main.
        MainSupport.follow(main).findViewById<android.view.View>(R.id.ll_gnb_option_layout).performClick()
        assertTrue(MainSupport.follow(main) is MainActivity)
    }

    @Test
    fun dateChoiceReloadsHomeWithTheDates() {
        val main = MainSupport.startToMain() as MainActivity
        val home = main.home()
        home.binding.tvExpendCalendar.performClick()
        val calendar = MainSupport.follow(main) as CalendarActivity
        // Check-in is set three days after home's current start date and check-out two days later,
        // so the schedule label ends with the two-night suffix.
        val checkIn = (home.viewModel.startCalendarInfo!!.clone() as Calendar).apply { add(Calendar.DATE, 3) }
        val checkOut = (checkIn.clone() as Calendar).apply { add(Calendar.DATE, 2) }
        calendar.selectDate(checkIn, true)
        calendar.selectDate(checkOut, false)
        // select_complete sends the chosen dates back, and home reloads with them at the start of
        // the query.
        calendar.findViewById<android.view.View>(R.id.select_complete).performClick()
        assertTrue(MainSupport.follow(main) is MainActivity)

        val format = app.core.AppConstants.DATE_FORMAT
        assertTrue(lastRequest("GET /affiliates?").startsWith("GET /affiliates?checkin=${format.format(checkIn.time)}&checkout=${format.format(checkOut.time)}&"))
        assertTrue(home.viewModel.observableSelectedSchedule(true).get()!!.endsWith("(2박)"))
    }

    @Test
    fun filterButtonOpensTheFilterPageWithHomesDatesAndItsChoiceReloadsHomeWithTheFilters() {
        val main = MainSupport.startToMain() as MainActivity
        val home = main.home()
        home.binding.fabFilter.performClick()
        val filter = MainSupport.follow(main) as FilterWebActivity
        val format = app.core.AppConstants.DATE_FORMAT
        val dates = "checkin=${format.format(home.viewModel.startCalendarInfo!!.time)}&checkout=${format.format(home.viewModel.endCalendarInfo!!.time)}"
        // The filter page is loaded with the app call type, the platform and home's current dates
        // in its URL.
        assertTrue(shadowOf(filter.binding.cvWebview).lastLoadedUrl.contains("callType=APP&platform=ANDROID&$dates"))

        // JsBridge().applyFilter stands for the web page's script handing back a chosen filter.
        filter.JsBridge().applyFilter("5STAR")
        assertTrue(MainSupport.follow(main) is MainActivity)
        assertTrue(lastRequest("GET /affiliates?").contains("filters=5STAR"))
        // Once a filter is applied, the home filter button is tinted gold.
        assertEquals(main.getColor(R.color.color_gold_secondary), home.binding.fabFilter.supportImageTintList!!.defaultColor)
    }

    @Test
    fun mapSearchPutsTheRegionHotelsAsMarkersSearchesHereFiltersAndToastsAnEmptyResult() {
        val main = MainSupport.startToMain() as MainActivity
        main.home().binding.ivMap.performClick()
        val map = MainSupport.follow(main) as MapSearchActivity
        assertTrue(lastRequest("GET /affiliates/map?").contains("region=3"))
        val markers = map.naverMap!!.overlays.filterIsInstance<Marker>()
        // Each marker's tag holds its hotel, and the marker ids follow the search results in the
        // same order.
        assertEquals(map.viewModel.searchResult.map { it.id }, markers.map { (it.tag as hotel.MapAffiliateData).id })
        assertTrue(markers.size >= 3)

        // Clicking marker 1 shows the hotel card pager opened at card 1.
        markers[1].performClick()
        AppHost.runUntil(1)
        assertEquals(android.view.View.VISIBLE, map.binding.cvHotelList.visibility)
        val cards = map.binding.cvHotelList.binding.vpPager
        assertEquals(1, cards.currentItem)
        cards.setCurrentItem(2, false) // a swipe to the next card selects its marker
        AppHost.runUntil(1)
        assertSame(markers[2], markers.single { it.icon?.bitmap != null }) // the selected pin is drawn as a bitmap
        // The refresh button is made visible directly so it can be clicked; its search then sends
        // coordinates instead of a region.
        map.binding.tvRefresh.visibility = android.view.View.VISIBLE
        map.binding.tvRefresh.performClick()
        AppHost.runUntil(3) { lastRequest("GET /affiliates/map?").contains("latitude=") }
        assertTrue(lastRequest("GET /affiliates/map?").contains("latitude="))

        AppHost.runUntil(1)
        map.binding.fabFilter.performClick()
        val filter = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FilterWebActivity::class.java.name, filter.component!!.className)
        // The map opens the filter page with call type MAP, and the filter it returns is
        // URL-encoded into the query, with '=' written as %3D.
        assertEquals("MAP", filter.getStringExtra("EXTRA_STR_CALL_TYPE"))
        shadowOf(map).receiveResult(filter, Activity.RESULT_OK, Intent().putExtra("RESULT_DATA_STR_FILTER", "grade=5STAR"))
        AppHost.runUntil(3) { lastRequest("GET /affiliates/map?").contains("filters=") }
        assertTrue(lastRequest("GET /affiliates/map?").contains("filters=grade%3D5STAR"))

        // Region 99 has no hotels in the stub, so this map page toasts the no-result message.
        val empty = Intent(main, MapSearchActivity::class.java).putExtra(MapSearchActivity.EXTRA_INT_REGION_CODE, 99)
            .putExtra(MapSearchActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, map.checkInDate)
            .putExtra(MapSearchActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, map.checkOutDate)
        Robolectric.buildActivity(MapSearchActivity::class.java, empty).setup()
        AppHost.runUntil(3) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("이 지역에는 검색 결과가 없습니다.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun favoritesTabAsksANewUserToSignIn() {
        val main = MainSupport.startToMain() as MainActivity
        // Child 2 of the bottom navigation is the favorites tab.
        main.binding.menuNavigation.getChildAt(2).performClick()
        AppHost.runUntil(2)
        assertTrue(texts(main).containsAll(listOf("로그인이 필요합니다", "로그인하고 찜한 숙소를 확인하세요.")))
        // A signed-out user sees the sign-in prompt, and no favorites request is sent.
        assertTrue(server.requests().none { it.startsWith("GET /me/favorites") })
    }

    @Test
    fun favoritesTabListsTheSignedInUsersFavoritesOpensDetailAndUnfavoriteRemovesIt() {
        // The seeded account is signed in before main starts, so the favorites tab loads its two
        // saved hotels.
        MainSupport.signInSeeded(server)
        val main = MainSupport.startToMain() as MainActivity
        main.binding.menuNavigation.getChildAt(2).performClick()
        AppHost.runUntil(2)
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_favorite)
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts(main).contains("해운대 오션 호텔"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = MainSupport.follow(main) as DetailAffiliateActivity
        // FavoriteAction toggles the detail page's hotel off, which sends a DELETE for that
        // favorite.
        FavoriteAction(detail).invoke()
        AppHost.runUntil(3) { server.requests().any { it.startsWith("DELETE /me/favorites/") } }
        detail.finish()
        MainSupport.follow(main)
        // Back on main, the favorites list reloads down to one item and the user stays signed in.
        AppHost.runUntil(3) { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(AppSessionStore.getInstance(main).isSignIn)
    }
}
