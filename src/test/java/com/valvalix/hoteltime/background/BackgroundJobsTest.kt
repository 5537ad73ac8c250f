/*
 * Drives the app from the entry points its hosts call rather than from its screens: the Firebase
 * messaging service, the Play Store's install referrer service, the AppsFlyer conversion listener,
 * the activity lifecycle, RxJava's global error handler and the JVM's default uncaught-exception
 * handler. Each test gets its own server and fresh singletons from AppHost.startServer when the
 * class is built, and AppHost.end afterwards. Results are read from recorded requests, shadowed
 * notifications, the started-activity queue and the log.
 */
package com.valvalix.hoteltime.background

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.config.AppSessionStore
import app.events.ErrorHandler
import app.hotel.AppConfig
import app.preferences.AppPreferences
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.internal.Validate
import com.facebook.internal.instrument.InstrumentUtility
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.messaging.RemoteMessage
import com.valvalix.hoteltime.AppHost
import com.valvalix.hoteltime.application.HotaApplication
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.splash.SplashActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import com.valvalix.hoteltime.service.MyFirebaseMessagingService
import com.valvalix.hoteltime.service.data.PushData
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.security.Permission
import java.time.Duration
import java.util.concurrent.Executor

/** Parts that Android, Firebase, the Play Store, AppsFlyer or the JVM start: each from its host's call. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server and
     * freshly reset singletons.
     */
    private val server = AppHost.startServer()
    private val app = RuntimeEnvironment.getApplication() as HotaApplication

    @After
    fun stop() {
        AppHost.end(server)
        // This AppConfig static outlives the test instance, so it is set back to one fixed value
        // after every test.
        AppConfig.APPSFLYER_STATUS = "af_reinstall"
    }

    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    @Test
    fun pushIsShownItsTapRoutesStartUpToTheTargetAndANewTokenReachesAppDevice() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        service.onNewToken("fcm-token-1")
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("custom", """{"push_type":"notice"}""") }))
        // A push with only custom data and no gcm.n. notification keys posts nothing to the tray.
        assertTrue(notifications.allNotifications.isEmpty())

        // Two pushes arrive before a tap: the tray shows the newest, and its tap carries the newest's data.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // gcm.n.e set to 1 marks the bundle as carrying a notification part, whose title and
            // body come from the other gcm.n. keys.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Earlier")
            putString("custom", """{"push_type":"notice","p_id":"1","q_id":"2"}""")
        }))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Spring sale")
            putString("gcm.n.body", "Up to 30% off")
            putString("custom", """{"push_type":"event_detail","act_id":"77","p_id":"5","q_id":"9"}""")
        }))
        val notification = notifications.getNotification(0)
        assertEquals("default", notification.channelId)
        assertEquals("Spring sale", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component?.className)
        // Worked mapping: push_type event_detail, act_id 77, q_id 9 and p_id 5 give PushData in
        // that order, so its third argument holds q_id and its fourth p_id.
        assertEquals(PushData("event_detail", "77", "9", "5"), tap.getSerializableExtra(SplashActivity.EXTRA_SERIALIZATION_PUSH_DATA))

        // Start-up runs as for a user who has seen the intro, has a device id and has granted the
        // phone-state and notification permissions.
        AppPreferences.getInstance(app).put("KEY_IS_SHOW_INTRO", true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device-1")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // First until the splash finishes, then one more second so work it posted before finishing
        // also runs.
        AppHost.runUntil(10) { splash.isFinishing }
        AppHost.runUntil(1)
        // nextStartedActivity hands back the newest start first, so the reversed list is oldest
        // first: MainActivity, then WebActivity over it.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertTrue(server.requests().contains("GET /app/pushcount/exec?pid=5&qid=9"))
        assertTrue(server.requests("push_token").contains("POST /app/device push_token=fcm-token-1"))
        assertEquals(listOf(MainActivity::class.java.name, WebActivity::class.java.name), started.map { it.component?.className })
        assertEquals("https://www.roomly.example/events/77", started.last().getStringExtra("EXTRA_STR_URL"))
    }

    @Test
    fun firstRunReadsTheInstallReferrerFromThePlayStoreAndAppInstallSendsIt() {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        // The store is installed with its referrer service and an intent filter for the bind
        // action, so binding with that action resolves to it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; versionCode = 80837300 })
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply { packageName = store.packageName; name = store.className })
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // The Play Store is there, Google Play services (which AppsFlyer asks for the advertising id) is not.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // Answers every request with one fixed referrer, which the install request must then
        // carry.
        val playStore = object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=standin&utm_medium=cpc") }
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store, playStore)

        AppHost.launch()

        assertTrue(server.requests("referrer").contains("POST /app/install referrer=utm_source=standin&utm_medium=cpc"))
    }

    @Test
    fun appsFlyerConversionChangesTheEventNameHeaderOfTheNextRequest() {
        val sdk = AppsFlyerLib.getInstance()
        // Walks the SDK object's class and superclasses for the first field typed as an
        // AppsFlyerConversionListener and reads the listener the app registered there.
        val registered = generateSequence<Class<*>>(sdk.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { AppsFlyerConversionListener::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(sdk) as AppsFlyerConversionListener

        // Organic with is_first_launch false arrives before launch, and the install request that
        // follows carries af_reopen in its X-eventName header.
        registered.onConversionDataSuccess(mutableMapOf<String, Any>("af_status" to "Organic", "is_first_launch" to false))
        AppHost.launch()

        assertTrue(server.requests("X-eventName").contains("POST /app/install X-eventName=af_reopen"))
    }

    @Test
    fun mainMarksTheAppRunningAndAResumeAfterTheIdleTimeRestartsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AppSessionStore.getInstance(app).isRunningApp())
        // The app reads the real clock, so each pause is dated back by the time spent away.
        main.pause()
        // Dated back one minute less than the idle time, the resume stays under the limit and the
        // process does not exit.
        app.lastPausedAt -= HotaApplication.APPLICATION_IDLE_TIME - 60_000
        assertNull(exitStatusOf { main.resume() })
        main.pause()
        // Dated back by the whole idle time, the next resume passes the limit: the process exits
        // with status 0 after starting SplashActivity with FLAG_ACTIVITY_CLEAR_TASK.
        app.lastPausedAt -= HotaApplication.APPLICATION_IDLE_TIME

        assertEquals(0, exitStatusOf { main.resume() })
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(main.get().isFinishing)
    }

    @Test
    fun undeliverableRxErrorsDropNetworkFailuresAndHandProgrammingErrorsToTheThread() {
        assertSame(ErrorHandler.GENERAL, RxJavaPlugins.getErrorHandler())
        val caught = ArrayList<Throwable>()
        // The current thread's handler collects what the global handler passes on, and is cleared
        // in finally so it does not outlive the test.
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught.add(e) }
        try {
            for (second in listOf(IOException("connection reset"), IllegalStateException("bug"))) {
                // The first error reaches the empty onError; the second finds the emitter
                // terminated and goes to RxJavaPlugins as undeliverable, where the IOException is
                // dropped and only the IllegalStateException reaches the thread.
                Single.create<Int> { it.onError(IOException("first")); it.onError(second) }.subscribe({}, {})
            }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(listOf("bug"), caught.map { it.message })
    }

    @Test
    fun anSdkCrashIsWrittenAsAReportAndTheNextStartHandsItToTheUpload() {
        // Old report files are deleted first so the count of one below belongs to this crash.
        InstrumentUtility.listExceptionReportFiles().forEach { it.delete() }
        // Validate.notNull throws for the null accessToken on a thread of its own, which leaves it
        // to the default uncaught-exception handler.
        val crashing = Thread { Validate.notNull(null, "accessToken") }
        crashing.start()
        crashing.join()
        assertEquals("crash.CrashReportHandler", Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name)
        val reports = InstrumentUtility.listExceptionReportFiles()
        assertEquals(1, reports.size)

        // The next start hands the stored report to the upload; the SDK logs each request it executes.
        FacebookSdk.setIsDebugEnabled(true)
        val executor = FacebookSdk.getExecutor()
        // A same-thread executor makes the SDK's background work run inside app.onCreate; the
        // saved executor is put back in finally.
        FacebookSdk.setExecutor(Executor { it.run() })
        try {
            app.onCreate()
            idle(Duration.ofSeconds(1))
        } finally {
            FacebookSdk.setExecutor(executor)
        }

        val sent = ShadowLog.getLogs().map { it.msg }.filter { it.contains("graphPath: ${FacebookSdk.getApplicationId()}/instruments") }
        assertTrue(sent.any { it.contains("crash_reports") && it.contains("Argument 'accessToken' cannot be null") })
        // graph.facebook.com can't be reached, so the report stays for the next start.
        assertTrue(reports.single().exists())
    }

    /** Runs [block], which ends the process, and returns the exit status instead of letting the JVM exit. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        class Exit(val status: Int) : SecurityException()
        val previous = System.getSecurityManager()
        // Every permission check is allowed, so only System.exit is stopped: checkExit throws Exit
        // with the requested status.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
            return null
        } catch (e: Throwable) {
            // Exit may arrive wrapped, so the cause chain is searched; any other throwable is
            // rethrown unchanged.
            return generateSequence(e) { it.cause }.filterIsInstance<Exit>().firstOrNull()?.status ?: throw e
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
