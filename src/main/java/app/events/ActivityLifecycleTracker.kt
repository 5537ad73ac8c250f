/*
 * Tracks app session state from activity lifecycle callbacks. Creating and destroying MainActivity
 * sets and clears a running flag in AppSessionStore. Every pause stamps the time on the
 * application. Every resume first asks the application whether it is idle, restarts the app if so,
 * and then resets that stamp to 0.
 */
package app.events

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.AppSessionStore
import app.util.AppUtils
import com.valvalix.hoteltime.application.HotaApplication
import com.valvalix.hoteltime.pages.main.MainActivity

/**
 * Lifecycle Event Listener 작성
 * 1) Activity 실행 여부
 * 2) 활성화 여부
 */
class ActivityLifecycleTracker(private val application: HotaApplication) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            AppSessionStore.getInstance(application)
                .setIsRunningApp(true)
        }
    }

    override fun onActivityStarted(activity: Activity) { }

    /**
     * The idle check runs before the pause stamp is reset. Any activity's resume clears the stamp,
     * not only the one that paused.
     */
    override fun onActivityResumed(activity: Activity) {
        // 재개 시 앱이 유휴 상태였으면 재실행
        if (application.isApplicationIdle()) {
            AppUtils.applicationRestart(activity)
        }

        application.lastPausedAt = 0
    }

    override fun onActivityPaused(activity: Activity) {
        // Every activity's pause overwrites the stamp, so it holds the most recent pause time.
        application.lastPausedAt = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            AppSessionStore.getInstance(application).setIsRunningApp(false)
        }
    }
}
