package com.valvalix.hoteltime

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import app.config.IntervalClickHelper
import app.core.ServerEnvironment
import app.log.SingletonHolder
import androidx.test.platform.app.InstrumentationRegistry
import com.bumptech.glide.Glide
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the host (Robolectric) does for the app's start and the tests: starts the REST server stand-in
 * in-process and points the app at it through ServerEnvironment's mutable domain and notice URL,
 * gives each test fresh app singletons, starts activities and lets the main looper and the network run;
 * [end] ends a test so that nothing of it reaches the next one.
 */
object AppHost {

    fun startServer(): StubServer {
        val server = StubServer.start(0)
        ServerEnvironment.REAL.domain = server.baseUrl()
        ServerEnvironment.REAL.aws = server.baseUrl() + "apps/inspection"
        resetSingletons()
        opened.clear()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(screens)
        RxJavaPlugins.setIoSchedulerHandler { background }
        RxJavaPlugins.setNewThreadSchedulerHandler { background }
        return server
    }

    /** The activities this test created, oldest first. */
    val opened = ArrayList<Activity>()
    private val resumed = HashSet<Activity>()
    private val screens = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened.add(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) { resumed.add(activity) }
        override fun onActivityPaused(activity: Activity) { resumed.remove(activity) }
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) { resumed.remove(activity) }
    }

    /** The app's RxJava io and new-thread work (its requests) runs on this pool, which counts the tasks in hand. */
    private val inHand = AtomicInteger()
    private val pool = Executors.newCachedThreadPool { Thread(it, "app-background").apply { isDaemon = true } }
    private val background = Schedulers.from { task: Runnable ->
        inHand.incrementAndGet()
        pool.execute { try { task.run() } finally { inHand.decrementAndGet() } }
    }

    /**
     * Ends a test as the app ends on a device, before Robolectric resets the main looper for the next test (what is
     * posted to it after that runs in the next test's set-up, before that test has its application): the screens the
     * test opened are paused, stopped and destroyed, newest first; their windows and those of dialogs are removed;
     * the app's requests in hand and what they hand to the main thread run to their end; Glide's image loads stop;
     * then the server stops.
     */
    fun end(server: StubServer) {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        opened.asReversed().filterNot { it.isDestroyed }.forEach {
            if (it in resumed) instrumentation.callActivityOnPause(it)
            instrumentation.callActivityOnStop(it)
            instrumentation.callActivityOnDestroy(it)
        }
        WindowManagerGlobal.getInstance().closeAll(null, null, null)
        check(runUntil(30) { inHand.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle }) { "the app's work did not end" }
        WindowManagerGlobal.getInstance().closeAll(null, null, null)
        Glide.tearDown()
        shadowOf(Looper.getMainLooper()).idle()
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(screens)
        server.stop()
    }

    /** Singletons built on an earlier test's Application are dropped, so each test starts clean. */
    private fun resetSingletons() {
        val instance = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        val creator = SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
        listOf("app.core.ApiManager", "app.preferences.AppPreferences", "app.config.AppSessionStore", "database.DatabaseManager")
            .map { Class.forName(it) }
            .forEach { type ->
                val holder = type.getDeclaredField("Companion").apply { isAccessible = true }.get(null)
                instance.set(holder, null)
                creator.set(holder, { context: Context -> type.getDeclaredConstructor(Context::class.java).newInstance(context) })
            }
    }

    /** Today as the app and the server count it (Korean time): before 2 AM it is still the day before. */
    fun serviceToday(): LocalDate = LocalDateTime.now().minusHours(2).toLocalDate()

    /** Runs the main looper, in steps of the app's clock, while real threads (network) answer, until [done] or the time is up. */
    fun runUntil(seconds: Long = 10, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Starts the manifest's launcher activity (or [intent]) as the device does, then follows the app (see [follow]).
     * Returns the activity in front once the app settles.
     */
    fun launch(intent: Intent? = null, seconds: Long = 4): Activity {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device-1")
        stack.clear()
        start(intent ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        return follow(null, seconds)
    }

    private val stack = ArrayList<Activity>()

    /**
     * Follows what [base] (or the last launch) and the screens it opened start, as the device would: each started
     * activity is created over the others, those started in one step oldest first; permission requests are answered
     * as a user who allows them; a finished activity hands its result back to the one below, and taps are not held
     * back as too quick. Returns the activity in front when the app settles.
     */
    fun follow(base: Activity?, seconds: Long = 4): Activity {
        val context = RuntimeEnvironment.getApplication()
        if (base != null && stack.firstOrNull() !== base) stack.apply { clear(); add(base) }
        while (true) {
            val top = stack.last()
            runUntil(seconds) { shadowOf(context).peekNextStartedActivity() != null || top.isFinishing }
            val started = generateSequence { shadowOf(context).nextStartedActivity }.toList().asReversed()
            if (started.isNotEmpty()) {
                started.forEach { start(it) }
            } else {
                if (!top.isFinishing || stack.size == 1) break
                stack.removeAt(stack.size - 1)
                shadowOf(stack.last()).receiveResult(top.intent, shadowOf(top).resultCode, shadowOf(top).resultIntent)
            }
        }
        IntervalClickHelper.lastClickTime = 0
        return stack.last()
    }

    private fun start(next: Intent) {
        val context = RuntimeEnvironment.getApplication()
        val top = stack.lastOrNull()
        if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS" && top != null) {
            val request = shadowOf(top).lastRequestedPermission
            shadowOf(context).grantPermissions(*request.requestedPermissions)
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            return
        }
        val component = next.component ?: context.packageManager.resolveActivity(next, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) }
        if (component == null) {
            println("Not an activity of the app: $next")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, next).setup().get())
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
