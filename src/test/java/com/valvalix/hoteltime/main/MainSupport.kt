package com.valvalix.hoteltime.main

import android.app.Activity
import app.preferences.AppPreferences
import com.google.gson.JsonParser
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.main.MainActivity
import home.HomeFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** Starts of the app into Main for these tests, and a follower for the screens Main opens. */
object MainSupport {

    /** The seeded user's token from the server's e-mail sign-in, stored where the app keeps it. */
    fun signInSeeded(server: StubServer) {
        val connection = URL(server.baseUrl() + "user/signin").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("type=email&email=standin%40example.com&password=Standin1234%21".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        val token = JsonParser.parseString(body).asJsonObject["token"].asString
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).put("KEY_STR_USER_TOKEN", token)
    }

    /** The README's start: a stored token goes straight to Main; a new user passes Intro by its "to main" button. */
    fun startToMain(): Activity {
        val first = AppHost.launch()
        if (first !is com.valvalix.hoteltime.pages.intro.IntroActivity) return first
        first.findViewById<android.view.View>(R.id.tv_goto_main).performClick()
        return AppHost.launch(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Follows what [base] and the screens it opened in earlier calls start (see [AppHost.follow]). */
    fun follow(base: Activity, seconds: Long = 4): Activity = AppHost.follow(base, seconds)
}

fun MainActivity.home(): HomeFragment = binding.menuNavigation.getFragment(0) as HomeFragment

fun startedActivity(): android.content.Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

/** The texts on screen, with plain spaces for the no-break ones and without the invisible format characters some text views add. */
fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)
    .map { t -> t.replace('\u00A0', ' ').filter { Character.getType(it) != Character.FORMAT.toInt() } }

/** Clicks the nearest clickable view around the text [text], as a finger on that text would. */
fun clickText(root: android.view.View, text: String) {
    fun find(v: android.view.View): android.view.View? = when {
        v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: android.view.View? = find(root) ?: error("no text $text")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? android.view.View
    view!!.performClick()
}
