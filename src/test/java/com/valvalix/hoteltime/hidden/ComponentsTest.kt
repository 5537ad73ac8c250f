/*
 * Tests the shared UI components and the pages under hidden.testPages under Robolectric, against a
 * local server that each test starts. Most activities are built directly with
 * Robolectric.buildActivity; the home banner is reached through MainSupport. Pagers that scroll
 * smoothly move only when drawn, so frames steps the main looper 16 ms at a time and draws the
 * decor view after each step. stop() ends the server and resets DeviceLocation, which the map test
 * installs, so neither carries into the next test.
 */
package com.valvalix.hoteltime.hidden

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import address.AddressFinder
import androidx.core.content.ContextCompat
import com.naver.maps.geometry.LatLng
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ActionButton
import com.valvalix.hoteltime.components.BadgeView
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.PageTitleView
import com.valvalix.hoteltime.components.PatternImageView
import com.valvalix.hoteltime.components.TabViewPager
import com.valvalix.hoteltime.components.imagebanner.ImageBannerPager
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.detail.DetailSupport.views
import com.valvalix.hoteltime.hidden.testPages.*
import com.valvalix.hoteltime.main.MainSupport
import com.valvalix.hoteltime.main.home
import com.valvalix.hoteltime.pages.main.MainActivity
import kr.bradefen.commonlib.components.CUnitTextView
import kr.bradefen.commonlib.components.ImageLoadView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        AppHost.end(server)
        DeviceLocation.reset()
    }

    /** Runs the main looper in 16 ms frames, each drawn as on a device (a pager's smooth scroll moves in draw), until [done] or [ms] pass. */
    private fun frames(activity: Activity, ms: Long, done: () -> Boolean = { false }): Boolean {
        val root = activity.window.decorView
        // The bitmap takes the laid-out decor size, and createBitmap throws when either side is 0,
        // so the activity must already be set up and measured.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // ms / 16 whole frames, rounded down: 1000 ms gives 62 frames and 6000 ms gives 375.
        repeat((ms / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            root.draw(canvas)
            if (done()) return true
        }
        // This last check also covers an ms under 16, where no frame runs.
        return done()
    }

    @Test
    fun pagesOfTheOtherHelperShowNotificationPatternsToolbarOptionsAndParallax() {
        val notes = Robolectric.buildActivity(TestNotificationActivity::class.java).setup().get()
        assertEquals(listOf("NORMAL Notification", "WARNING Notification"), AppHost.texts(notes.window.decorView))

        val toolbars = Robolectric.buildActivity(TestSimpleToolbarActivity::class.java).setup().get()
        clickText(toolbars.window.decorView, app.getString(R.string.layout_test_option_text))
        assertTrue(AppHost.texts(toolbars.findViewById<SimpleToolbar>(R.id.stb_scroll_view)).contains("Option"))

        val parallax = Robolectric.buildActivity(TestParallaxActivity::class.java).setup().get()
        assertTrue(AppHost.texts(parallax.window.decorView).containsAll(listOf("Parallax", "Header", "Pinned View", "Content 0")))
    }

    @Test
    fun sharedComponentsTakeTheirCallersInput() {
        val buttons = Robolectric.buildActivity(TestButtonActivity::class.java).setup().get()
        val primary = buttons.findViewById<ActionButton>(R.id.primary_enabled)
        val secondary = buttons.findViewById<ActionButton>(R.id.secondary_enabled)
        // The secondary button reports its type and a text colour unlike the primary's; the
        // disabled one is not enabled.
        assertEquals(ActionButton.ButtonType.SECONDARY, secondary.type)
        assertNotEquals(primary.currentTextColor, secondary.currentTextColor)
        assertFalse(buttons.findViewById<ActionButton>(R.id.secondary_disabled).isEnabled)

        var clicked = false
        val empty = EmptyView(app).apply { setTitle(R.string.favorite_empty_title); setActionButton(R.string.favorite_empty_action) { clicked = true } }
        assertEquals(View.VISIBLE, empty.actionButton.visibility)
        empty.actionButton.performClick()
        assertTrue(clicked)

        val badge = BadgeView(app)
        badge.setGrade(null)
        assertEquals(View.GONE, badge.visibility)

        // CUnitTextView swaps spaces, hyphens and slashes for U+00A0, U+2011 and U+2044, the forms
        // that DetailSupport.plain turns back.
        val unit = CUnitTextView(app).apply { text = "1박 2-3/4" }
        assertEquals("1박\u00A02\u20113\u20444", unit.text.toString())

        val title = PageTitleView(app).apply { setTitle("Title"); setSubTitle("") }
        assertEquals(listOf("Title"), AppHost.texts(title))
    }

    @Test
    fun bannerPagesTakeTheirSizeRecentreTheInfinitePagerAndMoveTheIndicator() {
        val page = Robolectric.buildActivity(TestImageBannerActivity::class.java).setup().get()
        fun banner(id: Int) = page.findViewById<ImageBannerPager>(id)
        // height × 5 / width, in integer division, gives 3, 2 and 1. A result of 3 means the
        // height is at least 0.6 and under 0.8 of the width, e.g. 600 for a width of 1000.
        assertEquals(listOf(3, 2, 1), listOf(R.id.big_banner, R.id.middle_banner, R.id.small_banner)
            .map { banner(it).binding.vpPager.let { pager -> pager.height * 5 / pager.width } })

        val middle = banner(R.id.middle_banner)
        val pager = middle.binding.vpPager
        // Reports the pager's item, the count text and the indexes of the dots whose background
        // came from the white oval, which is the marked dot.
        fun shown() = listOf(pager.currentItem, middle.binding.countText.text.toString(),
            (0 until middle.binding.indicator.childCount).filter { dot ->
                shadowOf(middle.binding.indicator.getChildAt(dot).background).createdFromResId == R.drawable.shp_oval_action_white })
        // 15 pages hold five banners three times over. A scroll to 4, the last page of the first
        // copy, is recentred to 9, the same banner in the middle copy, showing 5/5 and dot 4. A
        // scroll to 10 lands on 5, showing 1/5 and dot 0. In both cases the item becomes its index
        // mod 5 plus 5.
        assertEquals(15, pager.adapter!!.count)
        pager.setCurrentItem(4, true)
        frames(page, 1000)
        assertEquals(listOf(9, "5/5", listOf(4)), shown())
        pager.setCurrentItem(10, true)
        frames(page, 1000)
        assertEquals(listOf(5, "1/5", listOf(0)), shown())

        val single = banner(R.id.single_banner)
        assertEquals(listOf(1, View.GONE, View.GONE), listOf(single.binding.vpPager.adapter!!.count, single.binding.indicator.visibility, single.binding.countText.visibility))
    }

    @Test
    fun homeBannerAutoScrollsTheServerBannersAndRowsLoadImagesAndUnitTexts() {
        MainSupport.signInSeeded(server)
        val main = MainSupport.startToMain() as MainActivity
        val list = main.home().binding.rvHomeList
        val banner = list.findViewHolderForAdapterPosition(0)!!.itemView as ImageBannerPager
        assertEquals(6, banner.binding.vpPager.adapter!!.count)
        // Each pass needs the real page index to change within 6000 ms of drawn frames, so the
        // banner must advance on its own twice in a row.
        repeat(2) {
            val shown = banner.viewModel.realPageIndex.value
            assertTrue(frames(main, 6000) { banner.viewModel.realPageIndex.value != shown })
        }
        frames(main, 1000)
        // The pager should end on item 2 or 3, the middle third of its six pages.
        assertTrue(banner.binding.vpPager.currentItem in 2..3)
        val bannerImage = views<ImageLoadView>(banner).first().findViewById<ImageView>(R.id.imageView)
        assertTrue(AppHost.runUntil(5) { bannerImage.drawable != null })

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val image = views<ImageLoadView>(row).first()
        assertTrue(AppHost.runUntil(5) { image.findViewById<ImageView>(R.id.imageView).drawable != null })
        // The image was requested by a resize_ path that carries the view's measured width and
        // height.
        assertTrue(server.requests().any { it.startsWith("GET /resize_${image.width}x${image.height}") })
        assertTrue(AppHost.texts(row).contains("스탠딘\u00A0호텔\u00A0강남"))
    }

    @Test
    fun imageLoadViewShowsItsLoadingViewThenTheImageOrItsErrorView() {
        val page = Robolectric.buildActivity(TestImageBannerActivity::class.java).setup().get()
        // The banner page only hosts the view, which is added at 100 × 100 so it has a size to
        // load into.
        val view = ImageLoadView(page)
        (page.findViewById<ViewGroup>(android.R.id.content)).addView(view, 100, 100)
        val loading = view.findViewById<View>(R.id.loadingView)
        val error = view.findViewById<TextView>(R.id.errorView)
        view.load(server.baseUrl() + "nothing/here.png", isShowError = true, isShowLoading = true)
        assertEquals(View.VISIBLE, loading.visibility)
        assertTrue(AppHost.runUntil(5) { error.visibility == View.VISIBLE })
        assertEquals(View.GONE, loading.visibility)

        // A new load hides the previous error at once and keeps the loading view up until the
        // image arrives.
        view.load(server.baseUrl() + "images/room.png", isShowError = true, isShowLoading = true)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(loading.visibility, error.visibility))
        assertTrue(AppHost.runUntil(5) { loading.visibility == View.GONE })
        assertEquals(View.GONE, error.visibility)
        assertNotNull(view.findViewById<ImageView>(R.id.imageView).drawable)
    }

    @Test
    fun scrollMonitorsDriveTheToolbarsAndTheTabDivider() {
        val toolbars = Robolectric.buildActivity(TestSimpleToolbarActivity::class.java).setup().get().binding
        // Scrolling both lists down by 300 makes both toolbar backgrounds opaque; scrolling back
        // to the top clears the scroll view's background again.
        toolbars.nsvScrollView.scrollTo(0, 300)
        toolbars.rvRecyclerView.scrollBy(0, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(1f, 1f), listOf(toolbars.stbScrollView.gnb_background.alpha, toolbars.stbRecyclerView.gnb_background.alpha))
        toolbars.nsvScrollView.scrollTo(0, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(0f, toolbars.stbScrollView.gnb_background.alpha)

        val tabs = Robolectric.buildActivity(TestTabPagerActivity::class.java).setup().get().findViewById<TabViewPager>(R.id.tab_pager)
        fun scroll(tab: Int, y: Int) {
            (tabs.findMonitor(tabs.view_pager.getChildAt(tab)) as View).scrollTo(0, y)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The divider follows only the current tab: scrolling tab 0 shows it, switching to
        // unscrolled tab 2 hides it, further scrolling of tab 0 leaves it hidden, and scrolling
        // tab 2 shows it again.
        scroll(0, 300)
        assertEquals(View.VISIBLE, tabs.divider.visibility)
        tabs.view_pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, tabs.divider.visibility)
        scroll(0, 600)
        assertEquals(View.GONE, tabs.divider.visibility)
        scroll(2, 300)
        assertEquals(View.VISIBLE, tabs.divider.visibility)
    }

    @Test
    fun mapPageMarksMyLocationAddressesTheCameraOnIdleAndPatternPageTakesItsStylesAndAlignments() {
        // Address lookups go to the local server, and the device reports a fixed location before
        // the page starts.
        AddressFinder.searchUrl = server.baseUrl()
        DeviceLocation.install(app, Location("device").apply { latitude = 37.4980; longitude = 127.0277 })
        val location = Robolectric.buildActivity(TestLocationActivity::class.java).setup().get()
        val label = location.findViewById<TextView>(R.id.label)
        assertTrue(AppHost.runUntil(5) { label.text.startsWith("success.") })
        location.findViewById<View>(R.id.map_location).performClick()
        val map = AppHost.follow(location) as TestMapActivity
        // The map opens titled with the address looked up for the device location, with a marker
        // there and the camera centred on it; 37.4980 and 37.498 are the same double.
        assertTrue(AppHost.runUntil(5) { map.title == "서울특별시 강남구 테헤란로 1" })
        assertEquals(LatLng(37.498, 127.0277), map.currentMarker!!.position)
        assertEquals(map.currentMarker!!.position, map.naverMap!!.cameraPosition.target)

        // A map click moves the marker and looks up the clicked point; select then returns to the
        // location page, whose label lists that address and its coordinates.
        map.naverMap!!.onMapClickListener!!.onMapClick(PointF(), LatLng(35.1587, 129.1604))
        assertTrue(AppHost.runUntil(5) { map.title == "부산광역시 해운대구 해운대해변로 201" })
        assertEquals(LatLng(35.1587, 129.1604), map.currentMarker!!.position)
        map.binding.btnSelect.performClick()
        assertSame(location, AppHost.follow(location))
        assertEquals("success.\naddress = 부산광역시 해운대구 해운대해변로 201\nlatitude = 35.1587\nlongitude = 129.1604", label.text.toString())

        val patterns = views<PatternImageView>(Robolectric.buildActivity(TestPatternImageViewActivity::class.java).setup().get().window.decorView)
        val styles = PatternImageView.PatternStyle.values().toList()
        // Each view's drawable alpha is 255 × its style's alphaPercent, truncated, and its
        // background is the style's colour, with the views following the enum's order.
        assertEquals(styles.map { (255 * it.alphaPercent).toInt() }, patterns.map { it.drawable.alpha })
        assertEquals(styles.map { ContextCompat.getColor(app, it.backgroundColor) }, patterns.map { (it.background as ColorDrawable).color })
        // spare is the height left once the drawable is scaled to the view's width; rows cycle
        // through top, centre and bottom, so the y translation is 0, spare / 2 or spare, rounded.
        // A 400 × 300 view with a 200 × 100 drawable scales it to 200 high, leaving spare 100 and
        // giving 0, 50 or 100.
        patterns.forEachIndexed { row, view ->
            val spare = view.height - view.drawable.intrinsicHeight * view.width.toFloat() / view.drawable.intrinsicWidth
            val values = FloatArray(9).also { view.imageMatrix.getValues(it) }
            assertEquals(Math.round(listOf(0f, spare / 2, spare)[row % 3]).toFloat(), values[Matrix.MTRANS_Y])
        }
    }
}
