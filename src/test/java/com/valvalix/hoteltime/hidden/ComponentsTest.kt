package com.valvalix.hoteltime.hidden

import android.view.View
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ActionButton
import com.valvalix.hoteltime.components.BadgeView
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.PageTitleView
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.hidden.testPages.*
import kr.bradefen.commonlib.components.CUnitTextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun pagesOfTheOtherHelperShowNotificationPatternsToolbarOptionsAndParallax() {
        val notes = Robolectric.buildActivity(TestNotificationActivity::class.java).setup().get()
        assertEquals(listOf("NORMAL Notification", "WARNING Notification"), AppHost.texts(notes.window.decorView))

        val toolbars = Robolectric.buildActivity(TestSimpleToolbarActivity::class.java).setup().get()
        clickText(toolbars.window.decorView, "Option text")
        assertTrue(AppHost.texts(toolbars.findViewById<SimpleToolbar>(R.id.stb_scroll_view)).contains("Option"))

        val parallax = Robolectric.buildActivity(TestParallaxActivity::class.java).setup().get()
        assertTrue(AppHost.texts(parallax.window.decorView).containsAll(listOf("Parallax", "Header", "Pinned View", "Content 0")))
    }

    @Test
    fun sharedComponentsTakeTheirCallersInput() {
        val buttons = Robolectric.buildActivity(TestButtonActivity::class.java).setup().get()
        val primary = buttons.findViewById<ActionButton>(R.id.primary_enabled)
        val secondary = buttons.findViewById<ActionButton>(R.id.secondary_enabled)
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

        val unit = CUnitTextView(app).apply { text = "1박 2-3/4" }
        assertEquals("1박\u00A02\u20113\u20444", unit.text.toString())

        val title = PageTitleView(app).apply { setTitle("Title"); setSubTitle("") }
        assertEquals(listOf("Title"), AppHost.texts(title))
    }
}
