package com.valvalix.hoteltime.application

import android.app.Application
import app.anr.AnrReporter
import app.events.ActivityLifecycleTracker
import app.events.AppsFlyerListener
import app.events.ErrorHandler
import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.valvalix.hoteltime.R
import crash.CrashReportHandler
import io.reactivex.plugins.RxJavaPlugins

/**
 * 앱 시작 시 Activity 수명 주기 추적, AppsFlyer 전환 리스너, RxJava 오류 처리기를 등록하고
 * Facebook SDK를 초기화한 뒤 그 크래시/ANR 보고를 켠다.
 */
class HotaApplication : Application() {

    companion object {
        /** 이 시간 이상 백그라운드에 있던 앱은 다시 시작한다. */
        const val APPLICATION_IDLE_TIME = 30 * 60 * 1000L
    }

    /** 마지막으로 Activity가 멈춘 시각, 앱이 앞에 있으면 0 */
    var lastPausedAt = 0L

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
        RxJavaPlugins.setErrorHandler(ErrorHandler.GENERAL)
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_dev_key), AppsFlyerListener(), this)
        AppsFlyerLib.getInstance().start(this)
        FacebookSdk.sdkInitialize(this)
        CrashReportHandler.enable()
        AnrReporter.enable()
    }

    fun isApplicationIdle(): Boolean =
        lastPausedAt > 0 && System.currentTimeMillis() - lastPausedAt >= APPLICATION_IDLE_TIME
}
