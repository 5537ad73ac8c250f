package com.valvalix.hoteltime.reservation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppSessionStore
import app.core.ApiManager
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.pages.main.MainActivity
import kr.bradefen.commonlib.components.bottomnavi.MenuNavigationBar
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import reservation.ReservationAdapter

/** What a user of the Reservation tab does: signs in, opens the tab, taps texts, follows the screens the app opens. */
object ReservationUi {
    val app get() = RuntimeEnvironment.getApplication()

    /** Signs a seeded user in through the server's user/signin and the app's own session store. */
    fun signIn(email: String = "standin@example.com", password: String = "Standin1234!") {
        val user = ApiManager.getInstance(app).api.postUserSignIn(type = "email", oldUid = "", uid = "robolectric-device-1",
            email = email, password = password).blockingGet()
        AppSessionStore.getInstance(app).changeUserLoginData(user)
        AppHost.runUntil(2)
    }

    private val screens = HashMap<Activity, ActivityController<*>>()

    /** Starts [intent]'s activity as the device would and waits for it to settle. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        screens[controller.get()] = controller
        AppHost.runUntil(2)
        return controller.get()
    }

    /** Starts the activity the app asked for last. */
    fun follow(): Activity = start(shadowOf(app).nextStartedActivity ?: throw AssertionError("no activity started"))

    /** The user leaves [activity] for a screen on top of it, and comes back to it. */
    fun leave(activity: Activity) {
        screens.getValue(activity).pause().stop()
    }

    fun comeBack(activity: Activity) {
        screens.getValue(activity).restart().resume()
        AppHost.runUntil(2)
    }

    /** Hands [from]'s result back to [to], as the device does when [from] finishes. */
    fun returnResult(from: Activity, to: Activity) {
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        AppHost.runUntil(2)
    }

    /** MainActivity, then a tap on the Reservation tab of the bottom navigation. */
    fun openTab(): MainActivity {
        val main = start(Intent(app, MainActivity::class.java)) as MainActivity
        click((find(main.window.decorView) { it is MenuNavigationBar } as ViewGroup).getChildAt(1))
        AppHost.runUntil(2)
        return main
    }

    /** The Reservation tab's list. */
    fun list(main: Activity) = find(main.window.decorView) { it is RecyclerView && it.adapter is ReservationAdapter } as RecyclerView

    fun row(main: Activity, position: Int): View {
        val list = list(main)
        list.scrollToPosition(position)
        AppHost.runUntil(1) { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of the list's rows, each row scrolled into view. */
    fun rows(main: Activity) = (0 until list(main).adapter!!.itemCount).map { shown(row(main, it)) }

    /** The row of the reservation at hotel [name], scrolled into view. */
    fun row(main: Activity, name: String): View =
        (0 until list(main).adapter!!.itemCount).asSequence().map { row(main, it) }.first { shown(it).contains(name) }

    /** The texts shown in [view], with the no-break space, hyphen and slash the app's CUnitTextView shows read as plain ones. */
    fun shown(view: View) = AppHost.texts(view).map { it.replace('\u00A0', ' ').replace('\u2011', '-').replace('\u2044', '/') }

    fun texts(activity: Activity) = shown(activity.window.decorView)

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts() = dialog()?.let { shown(it.window!!.decorView) } ?: emptyList()

    /** Taps a view, past the app's 500 ms double-tap guard. */
    fun click(view: View) {
        Class.forName("app.config.IntervalClickHelper").getField("lastClickTime").setLong(null, 0L)
        view.performClick()
        AppHost.runUntil(1)
    }

    fun find(root: View, test: (View) -> Boolean): View? = when {
        root.visibility != View.VISIBLE -> null
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), test) }
        else -> null
    }

    /** Taps the shown view whose text is [text] (or its clickable parent) in [root]. */
    fun tap(root: View, text: String) {
        var view: View? = find(root) { it is TextView && shown(it) == listOf(text) }
            ?: throw AssertionError("no \"$text\" in ${shown(root)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        click(view!!)
    }

    fun tapInDialog(text: String) = tap(dialog()!!.window!!.decorView, text)
}
