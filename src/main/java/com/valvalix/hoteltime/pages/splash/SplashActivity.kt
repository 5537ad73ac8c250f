/*
 * Runs the launch screen and decides which screen follows it. onCreate reads an optional push
 * payload, turns an event push into a deep link, and then does one of two things. If a session is
 * already running, it navigates at once. Otherwise it shows the animation and starts a timer and a
 * server health check. goNextPage works as a two-call gate: the first call without isScheme only
 * arms it, and the next call routes and finishes. The public permission and flow methods chain
 * device-info saving, notification permission and the init flow, and the screen results for
 * password, terms and marketing all end in goNextPage(false).
 */
package com.valvalix.hoteltime.pages.splash

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.core.ApiManager
import app.core.ServerEnvironment
import app.context.ActivityUiHelper
import app.databinding.SplashBinding
import app.log.Logger
import app.preferences.AppPreferences
import app.referrer.InstallReferrerManager
import app.splash.DoInitFlowListener
import app.splash.ServerHealthCheckListener
import app.splash.StartupFlow
import app.splash.PermissionCallback
import app.util.DeviceIdUtils
import app.util.AppUtils
import app.config.AppSessionStore
import app.config.DeepLinkRouter
import app.config.Permissions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.intro.IntroActivity
import com.valvalix.hoteltime.pages.marketing.MarketingPopupActivity
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity
import com.valvalix.hoteltime.pages.signup.SignInPasswordExpiredActivity
import com.valvalix.hoteltime.service.data.PushData
import image.ImageModule
import permission.PermissionListener

class SplashActivity : BaseActivity() {

    companion object {
        const val EXTRA_SERIALIZATION_PUSH_DATA = "EXTRA_SERIALIZATION_PUSH_DATA"
        const val REQ_SIGN_IN_CHANGE_PASSWORD = 100
    }

    private lateinit var binding: SplashBinding
    /**
     * Holds the deep link built from an event_detail push. It stays null for other pushes or a
     * blank event ID, and it is used only when the launching intent carries no data URI.
     */
    private var pushScheme: String? = null
    /**
     * Starts false, so the first non-scheme goNextPage call only sets it and the second call
     * performs navigation.
     */
    private var isEnableNextPage = false
    /**
     * Lazy, so the StartupFlow is built on first use from onCreate, with this activity as its
     * context.
     */
    private val flowController by lazy { StartupFlow(ApiManager.getInstance(this), ActivityUiHelper(this)) }

    /** 디바이스 ID가 저장되어 있지 않으면 전화 권한을 요청 */
    fun checkTelephonyPermission() {
        Logger.v(">> checkTelephonyPermission()")

        // When a device ID is already stored, the telephony permission request is skipped. The IDs
        // are saved again, and startup goes either to the notification permission or straight to
        // the init flow.
        if (!AppPreferences.getInstance(this).getString("KEY_STR_DEVICE_ID").isNullOrBlank()) {
            saveDeviceInfo()

            if (needToCheckNotificationPermission()) {
                checkNotificationPermission()
            } else {
                doInitFlow()
            }
        } else {
            Permissions.loadPermissions(
                this,
                PermissionCallback(this),
                R.string.permission_denied_msg_telephony,
                Permissions.PermissionType.TELEPHONE
            )
        }
    }

    fun doInitFlow() {
        Logger.v(">> doInitFlow()")
        flowController.doInitFlow(DoInitFlowListener(this))
    }

    fun goNextNeedMarketingAgree() {
        MarketingPopupActivity.startActivityForResult(this, 105)
    }

    fun goNextNotTermAgree() {
        Logger.v("goNextNotTermAgree()")

        val phoneAuthIntent = Intent(this, PhoneAuthActivity::class.java).apply {
            putExtra("EXTRA_IS_SIGN_IN", true)
            putExtra("EXTRA_IS_TERM_AGREE", true)
        }
        startActivityForResult(phoneAuthIntent, 102)
    }

    fun goNextPasswordExpired() {
        Logger.v("goNextPasswordExpired()")
        startActivityForResult(Intent(this, SignInPasswordExpiredActivity::class.java), REQ_SIGN_IN_CHANGE_PASSWORD)
    }

    /** Android 13 이상에서 첫 설치일 경우 알림 권한 확인 필요 */
    fun needToCheckNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppUtils.isFirstInstall(this)
    }

    fun checkNotificationPermission() {
        Logger.v(">> checkNotificationPermission()")

        // Both the grant and the denial continue into doInitFlow, so refusing notifications never
        // stops startup.
        Permissions.loadPermissions(this, object : PermissionListener {
            override fun onPermissionGranted() {
                doInitFlow()
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                doInitFlow()
            }
        }, R.string.permission_popup_contents_notification, Permissions.PermissionType.POST_NOTIFICATION)
    }

    /** 다음페이지 이동하는 함수. isScheme - 스키마 딥링크로 실행되었을 경우. */
    fun goNextPage(isScheme: Boolean) {
        Logger.v("goNextPage() isEnableNextPage = $isEnableNextPage, isScheme = $isScheme")

        /** isEnableNextPage가 false일경우는 체크하지 않음. */
        if (isEnableNextPage || isScheme) {
            val isShowIntro = AppPreferences.getInstance(this).getBoolean("KEY_IS_SHOW_INTRO", false)
            val isLogin = !AppPreferences.getInstance(this).getString("KEY_STR_USER_TOKEN").isNullOrBlank()

            val schemeUri = intent?.data
            Logger.d("schemeUri = $schemeUri")

            // Routing priority runs in this order: the intro for a user who has neither seen it
            // nor logged in (the intent's URI and the push link are forwarded), then the intent's
            // data URI, then the push link, then home.
            if (!isShowIntro && !isLogin) {
                val introIntent = Intent(this, IntroActivity::class.java).apply {
                    putExtra("EXTRA_STR_SCHEME", schemeUri?.toString())
                    putExtra(EXTRA_SERIALIZATION_PUSH_DATA, pushScheme)
                }
                startActivity(introIntent)
            } else if (schemeUri != null) {
                DeepLinkRouter.preParser(this, schemeUri, true)
            } else if (!pushScheme.isNullOrBlank()) {
                DeepLinkRouter.preParser(this, Uri.parse(pushScheme), true)
            } else {
                DeepLinkRouter.moveToHome(this)
            }

            // Every routing branch finishes the splash so it does not stay in the back stack.
            finish()
        } else {
            isEnableNextPage = true
        }
    }

    /** 디바이스 정보 저장 */
    fun saveDeviceInfo() {
        val deviceId = DeviceIdUtils.getDeviceId(this)
        val oldDeviceId = DeviceIdUtils.getOldDeviceId(this)

        AppPreferences.getInstance(this).apply {
            put("KEY_STR_DEVICE_ID", deviceId)
            put("KEY_STR_OLD_DEVICE_ID", oldDeviceId)
        }
    }

    /** 비밀번호 변경, 약관 동의, 마케팅 동의 화면 결과 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v(">> onActivityResult(requestCode=[$requestCode], resultCode=[$resultCode], data=[$data])")

        // The password-expired (100), phone-auth terms (102) and marketing (105) requests all
        // continue to goNextPage whatever their resultCode is.
        when (requestCode) {
            REQ_SIGN_IN_CHANGE_PASSWORD, 102, 105 -> {
                goNextPage(false)
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A serialized PushData extra is preferred. Otherwise the "custom" string extra is parsed
        // as JSON with Gson, and any parse failure is logged and treated as no push.
        val pushData = when (val extraData = intent?.getSerializableExtra(EXTRA_SERIALIZATION_PUSH_DATA)) {
            is PushData -> extraData
            else -> {
                try {
                    val extraKey = intent?.getStringExtra("custom")
                    Logger.d("PUSH CUSTOM KEY : $extraKey")

                    extraKey
                        ?.let { Gson().getAdapter(PushData::class.java).fromJson(it) }
                        ?.also {
                            Logger.d("PUSH REMOTE DATA : $extraKey")
                        }
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }
            }
        }

        pushData?.let {
            // Clearing both extras means a later read of this intent no longer finds the push.
            intent?.removeExtra(EXTRA_SERIALIZATION_PUSH_DATA)
            intent?.putExtra("custom", "")

            if ("event_detail".equals(it.push_type, true)) {
                pushScheme = it.act_id.let { eventId ->
                    Logger.v(">> makeEventUri($eventId)")

                    if (eventId.isNullOrBlank()) {
                        null
                    } else {
                        // The production event URL template is used only when the ApiManager's
                        // server is REAL; every other environment gets the dev template.
                        val url = getString(if (ServerEnvironment.REAL == ApiManager.getInstance(this).server) R.string.app_event_url else R.string.app_event_url_dev, eventId)
                        getString(R.string.app_scheme) + "://" + getString(R.string.app_host_web) + "?url=" + Uri.parse(url)
                    }
                }
            }

            // Runs for every parsed push, not just event_detail ones.
            flowController.doPushCountFlow(it)
        }

        Logger.d("pushScheme = $pushScheme")

        try {
            FirebaseAnalytics.getInstance(this).logEvent("install", null)
        } catch (e: Exception) {
            Logger.e(e)
        }

        // 첫 실행이면 설치 유입 경로를 읽어 둔다 (app/install 이 보낸다)
        if (!AppPreferences.getInstance(this).getBoolean("KEY_IS_RUN")) {
            InstallReferrerManager.init(applicationContext)
        }

        /** 앱이 실행중일 때 */
        if (AppSessionStore.getInstance(this).isRunningApp()) {
            goNextPage(true)
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

            // Picasso's cache is cleared only on a cold start, before the animation plays.
            ImageModule.picasso.clearCache(applicationContext)
            binding.lottieView.playAnimation()
            // This delayed call is one of the two goNextPage calls the gate needs, so navigation
            // waits at least 800 ms.
            Handler().postDelayed({ goNextPage(false) }, 800)
            flowController.doServerHealthCheck(ServerHealthCheckListener(this)) // server health check
        }
    }

    override fun onBackPressed() {
        // 아무런 동작도하지 않는다.
    }
}
