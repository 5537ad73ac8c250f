/*
 * Robolectric tests for the hidden developer menu: reaching it from the settings screen, what each
 * entry opens, the database cache lifecycle and the server switch. Each test gets a stub server
 * from AppHost when the class is built and ends it in the @After method. tap finds an entry by
 * title in menuItems, clicks its row's view holder, then idles the main looper so started
 * activities, dialogs and toasts are in place before the assertions. offMain runs database calls
 * on a separate thread and waits for them.
 */
package com.valvalix.hoteltime.hidden

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.core.ApiManager
import app.core.ServerEnvironment
import app.dornetec.DorneTecEntity
import app.log.Logger
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.hidden.testPages.*
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.setting.SettingActivity
import com.valvalix.hoteltime.pages.vr.VrActivity
import com.valvalix.hoteltime.repository.database.ApplicationDB
import database2.DatabaseCache
import dialog.ActionSheetDialog
import dialog.LoadingDialog
import dialog.MessageDialog
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class HiddenMenuTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own server.
     */
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = AppHost.end(server)

    /**
     * setup() takes the activity through create, start, resume and visible, so its RecyclerView is
     * laid out.
     */
    private fun openMenu() = Robolectric.buildActivity(HiddenActivity::class.java, Intent(app, HiddenActivity::class.java)).setup().get()

    private fun tap(menu: HiddenActivity, title: String) {
        // indexOfFirst gives -1 for an unknown title, and the holder lookup below then returns
        // null, so a renamed entry fails at the !! rather than clicking the wrong row.
        val position = menu.menuItems.indexOfFirst { it.title == title }
        // A holder exists only for a bound row; the tall screen qualifier on the class leaves room
        // for all 20 rows, as the first test's count expects.
        menu.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Dialog content lives under its window's decor view; the window is null until the dialog has
     * been created.
     */
    private fun clickText(dialog: android.app.Dialog, text: String) = clickText(dialog.window!!.decorView, text)

    /**
     * The block runs on a fresh thread and join waits for it, so result is read after the thread
     * has written it.
     */
    private fun <T> offMain(block: () -> T): T {
        var result: T? = null
        Thread { result = block() }.apply { start(); join() }
        // If the block throws on its thread or returns null, result stays null and this !! fails
        // the test.
        return result!!
    }

    @Test
    fun settingsPatternOpensTheMenuWhoseEntriesOpenTheirPagesAndDialogs() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Clicking the five hidden buttons in order is the pattern that starts HiddenActivity.
        listOf(R.id.v_hidden_button_1, R.id.v_hidden_button_2, R.id.v_hidden_button_3, R.id.v_hidden_button_4, R.id.v_hidden_button_5)
            .forEach { settings.findViewById<android.view.View>(it).performClick() }
        assertEquals(HiddenActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)

        val menu = openMenu()
        // The menu shows 20 rows: the 14 page entries below plus the six dialog and action entries
        // checked after them.
        assertEquals(20, menu.findViewById<RecyclerView>(R.id.recycler_view).childCount)
        val pages = mapOf("WebView" to TestWebViewActivity::class.java, "Video" to TestVideoActivity::class.java, "VR" to VrActivity::class.java,
            "Calendar" to CalendarActivity::class.java, "Parallax" to TestParallaxActivity::class.java, "Buttons" to TestButtonActivity::class.java,
            "Input Text" to TestInputTextActivity::class.java, "Notification" to TestNotificationActivity::class.java,
            "Pattern Image View" to TestPatternImageViewActivity::class.java, "Image Banner Pager" to TestImageBannerActivity::class.java,
            "Simple Toolbar" to TestSimpleToolbarActivity::class.java, "TabPager" to TestTabPagerActivity::class.java,
            "Action Sheet" to TestActionSheetActivity::class.java, "Location" to TestLocationActivity::class.java)
        for ((title, page) in pages) {
            tap(menu, title)
            // nextStartedActivity removes the intent from the queue, so the later empty-queue
            // check fails if any tap started more than one activity.
            val started = shadowOf(menu).nextStartedActivity
            assertEquals(title, page.name, started.component!!.className)
            @Suppress("UNCHECKED_CAST")
            if (page != TestVideoActivity::class.java) Robolectric.buildActivity(page as Class<Activity>, started).setup()
        }
        assertTrue(shadowOf(menu).peekNextStartedActivity() == null)

        tap(menu, "Logger isEnable")
        // The Logger entry opens an action sheet whose Disabled item clears the global
        // Logger.isEnableLog flag.
        clickText(ShadowDialog.getLatestDialog() as ActionSheetDialog, "Disabled")
        assertFalse(Logger.isEnableLog)

        val dao = DatabaseCache.getInstance(app, "application.db", ApplicationDB::class.java).dorneTecItemDao()
        // A record is inserted first so that the Database entry has something to clear; runUntil
        // keeps polling until the table reads empty or its limit passes.
        offMain { dao.insert(DorneTecEntity(9L, "popup record")) }
        tap(menu, "Database")
        assertTrue(AppHost.runUntil(5) { offMain { dao.findAll() }.isEmpty() })

        val checkIn = Calendar.getInstance().apply { set(2026, 4, 1) }
        val checkOut = Calendar.getInstance().apply { set(2026, 4, 3) }
        // receiveResult delivers a result as if CalendarActivity had returned, and the menu toasts
        // the two dates as a range; Calendar months count from zero, so the month set as 4 shows
        // as 05.
        shadowOf(menu).receiveResult(Intent(app, CalendarActivity::class.java), Activity.RESULT_OK, Intent()
            .putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN", checkIn).putExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT", checkOut))
        assertEquals("2026-05-01 ~ 2026-05-03", ShadowToast.getTextOfLatestToast())

        tap(menu, "DatePicker")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Calendar.getInstance().time), ShadowToast.getTextOfLatestToast())

        tap(menu, "Dialogs")
        val message = ShadowDialog.getLatestDialog() as MessageDialog
        // The message dialog shows its title and two button labels; clicking a button toasts
        // "Click " followed by its label.
        assertTrue(AppHost.texts(message.window!!.decorView).containsAll(listOf("Dialog Test", "검정버튼", "회색버튼")))
        clickText(message, "검정버튼")
        assertEquals("Click 검정버튼", ShadowToast.getTextOfLatestToast())

        tap(menu, "Loading Dialog")
        val loading = ShadowDialog.getLatestDialog() as LoadingDialog
        // After 1000 ms the loading dialog is still up and after 3500 ms in all it is gone, so it
        // closes itself between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(loading.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertFalse(loading.isShowing)
    }

    @Test
    fun aDestroyedDatabaseIsClosedBeforeTheNextRequestOpensItAgain() {
        // destroyInstance closes the cached database, so the handle from the first instance
        // reports closed, and the next getInstance opens a new one.
        val first = DatabaseCache.getInstance(app, "application.db", ApplicationDB::class.java).openHelper.writableDatabase
        DatabaseCache.destroyInstance("application.db")
        assertFalse(first.isOpen)

        val second = DatabaseCache.getInstance(app, "application.db", ApplicationDB::class.java).openHelper.writableDatabase
        assertTrue(second.isOpen)
        DatabaseCache.destroyAllInstance()
        assertFalse(second.isOpen)
    }

    @Test
    fun serverEntrySetsTheDomainTheAppTalksTo() {
        // A second stub server lets the test tell which server a request reached.
        val other = StubServer.start(0)
        try {
            val menu = openMenu()
            tap(menu, "Server")
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            val url = dialog.findViewById<EditText>(R.id.et_server_url)!!
            // The dialog opens filled with the current domain, the first server's URL.
            assertEquals(server.baseUrl(), url.text.toString())
            url.setText(other.baseUrl())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // The call's outcome is ignored; only the server it reached and the stored domain are
            // checked.
            runCatching { ApiManager.getInstance(app).api.postUserPw("standin@example.com").blockingGet() }
            assertEquals(other.baseUrl(), ApiManager.getInstance(app).server.domain)
            assertTrue(other.requests().any { it.startsWith("POST /user/pw") })
            assertTrue(server.requests().none { it.startsWith("POST /user/pw") })
        } finally {
            // ServerEnvironment.REAL is shared state that outlives this test, so its domain is put
            // back even when an assertion fails.
            ServerEnvironment.REAL.domain = server.baseUrl()
            other.stop()
        }
    }
}
