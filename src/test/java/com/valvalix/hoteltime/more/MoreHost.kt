package com.valvalix.hoteltime.more

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.preferences.AppPreferences
import com.google.gson.JsonParser
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.main.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Test support for the More tab: a signed-in start, the More tab, taps on texts, the screens the app opens. */
object MoreHost {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs the seeded user ("kakao": the seeded Kakao user) in on the server and stores its token as the app does, so the start signs in by token. */
    fun signIn(server: StubServer, email: String = "standin@example.com", password: String = "Standin1234!"): String {
        val connection = URL(server.baseUrl() + "user/signin").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val form = if (email == "kakao") "type=kakao&social_token=kakao-standin-token" else "type=email&email=$email&password=$password"
        connection.outputStream.use { it.write(form.toByteArray()) }
        val json = JsonParser.parseString(connection.inputStream.use { String(it.readBytes()) }).asJsonObject
        val token = (json.getAsJsonObject("data") ?: json).get("token").asString
        AppPreferences.getInstance(app).put("KEY_STR_USER_TOKEN", token)
        return token
    }

    /** Starts the app as a returning user (or opens [deepLink]); without a deep link it taps the More tab. */
    fun openMore(deepLink: String? = null): Activity {
        AppPreferences.getInstance(app).put("KEY_IS_SHOW_INTRO", true)
        val screen = AppHost.launch(deepLink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) })
        if (screen is MainActivity && deepLink == null) {
            val bar = screen.findViewById<ViewGroup>(R.id.menu_navigation)
            bar.getChildAt(bar.childCount - 1).performClick()
            AppHost.runUntil(2)
        }
        return screen
    }

    fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun <T : View> first(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), type) }
        else -> null
    }

    /** Taps the view showing [text] (or its clickable parent), after the app's 500 ms tap interval. */
    fun tap(root: View, text: String) {
        AppHost.runUntil(1)
        var view: View = find(root, text) ?: error("no \"$text\" in ${AppHost.texts(root)}")
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppHost.runUntil(1)
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    fun tapView(view: View) {
        AppHost.runUntil(1)
        view.performClick()
        AppHost.runUntil(1)
    }

    /** The activity the app started last, started and followed as the device does; null if none. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { AppHost.launch(it) }

    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts(): List<String> = dialog()?.let { AppHost.texts(it.window!!.decorView) } ?: emptyList()

    fun tapInDialog(text: String) = tap(dialog()!!.window!!.decorView, text)

    /** Waits for the server to have answered a request matching [line] (e.g. "POST /my/coupon"). */
    fun waitFor(server: StubServer, line: String): Boolean =
        AppHost.runUntil(5) { server.requests().any { it.startsWith(line) } }
}
