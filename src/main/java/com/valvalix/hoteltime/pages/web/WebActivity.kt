/*
 * Hosts a WebView whose page and the app call each other. The page calls methods on an AppBridge
 * object registered as "hoteltime_app", and the activity answers by loading "javascript:" URLs
 * that call page functions such as responseAppCalendar. Picking dates and signing in run as
 * separate activities started for result with codes 100 and 101. onActivityResult turns their
 * outcome into the matching JavaScript reply. Every page load, replies included, goes through
 * loadUrl. Subclasses can change only initialize and the back and finish handling, since the
 * lifecycle callbacks are final.
 */
package com.valvalix.hoteltime.pages.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.core.AppConstants
import app.databinding.ActivityWebBinding
import app.log.Logger
import app.preferences.AppPreferences
import app.util.AppUtils
import app.util.DateUtils
import app.util.DeviceIdUtils
import com.google.gson.Gson
import com.kakao.sdk.link.LinkClient
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import java.util.Calendar

open class WebActivity : BaseActivity() {

    lateinit var binding: ActivityWebBinding

    /**
     * Read lazily from the launching intent. It is null when the extra is absent, and then
     * initialize loads nothing.
     */
    private val extraUrl by lazy {
        intent.getStringExtra(EXTRA_STR_URL)
    }
    private val useHeader by lazy {
        intent.getBooleanExtra(EXTRA_IS_USE_HEADER, true)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)

        // The bridge is added before initialize starts the first load, so that page already sees
        // hoteltime_app.
        binding.cvWebview.addJavascriptInterface(AppBridge(), "hoteltime_app")

        // initialize components.


        initialize()
    }

    final override fun onDestroy() {
        binding.cvWebview.apply {

            // webview 리소스정리
            removeJavascriptInterface("hoteltime_app")

        }
        super.onDestroy()
    }

    final override fun onPause() {
        // Pauses the WebView's JavaScript timers while the screen is in the background. onResume
        // restarts them, so the two calls must stay paired.
        binding.cvWebview.pauseTimers()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        binding.cvWebview.resumeTimers()
    }

    override fun finish() {
        // Runs hideSoftKey before every finish, including the finishes from the bridge's close and
        // from back on the error page.
        hideSoftKey()
        super.finish()
    }

    override fun onBackPressed() {
        Logger.v("onBackPressed()")

        // While the bundled error page is showing, back closes the screen instead of returning to
        // the page that failed. Otherwise back walks the WebView history, and only when that
        // history is empty does the default back run.
        if("file:///android_asset/html/error.html" == binding.cvWebview.url) {
            finish()
        } else if(binding.cvWebview.canGoBack()) {
            binding.cvWebview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request codes pair with the bridge: 100 comes from requestAppCalendar and 101 from
        // requestAppAuthorization.
        when(requestCode) {
            100 -> {
                // A cancelled date pick sends nothing back to the page.
                if(resultCode != Activity.RESULT_OK || data == null) return

                val selectCheckInCalendar = data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN") as? Calendar
                val selectCheckOutCalendar = data.getSerializableExtra("EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT") as? Calendar
                // If either extra is missing or is not a Calendar, its date stays null and no
                // reply is sent.
                val selectCheckIn = selectCheckInCalendar?.time?.let { AppConstants.DATE_FORMAT.format(it) }
                val selectCheckOut = selectCheckOutCalendar?.time?.let { AppConstants.DATE_FORMAT.format(it) }

                if(selectCheckIn != null && selectCheckOut != null) {
                    binding.cvWebview.post { sendJavascriptByCalendar(selectCheckIn, selectCheckOut) }
                }
            }
            101 -> {
                // For code 101 the result code is not checked. The token is read again and sent,
                // so a sign-in that leaves no token makes the page receive
                // responseAppAuthorization('').
                val accessToken = AppPreferences.getInstance(this).getString("KEY_STR_USER_TOKEN")
                binding.cvWebview.post { sendJavascriptByAuthorization(accessToken) }
            }
        }
    }

    /**
     * Loads the URL passed at launch. errorReload calls this again, so it must bring back the
     * first requested page.
     */
    open fun initialize() {
        extraUrl?.apply {
            loadUrl(this)
        }
    }

    internal fun loadUrl(url: String) {
        // Posting moves the load onto the WebView's thread. This matters because
        // JavascriptInterface methods are called on a background thread, not the UI thread.
        binding.cvWebview.post { binding.cvWebview.loadUrl(url) }
    }

    fun sendJavascriptByAuthorization(token: String?) {
        // 토큰 값은 로그에 남기지 않는다.
        Logger.v("sendJavascriptByAuthorization(hasToken = ${!token.isNullOrEmpty()})")

        // A null token becomes an empty string, so the call reads responseAppAuthorization('').
        loadUrl("javascript:responseAppAuthorization('${token ?: ""}')")
    }

    fun sendJavascriptByCalendar(checkIn: String, checkOut: String) {
        Logger.v("sendJavascriptByCalendar(checkIn = $checkIn, checkOut = $checkOut)")

        loadUrl("javascript:responseAppCalendar('$checkIn', '$checkOut')")
    }

    fun sendJavascriptByDeviceInfo() {
        Logger.v("sendJavascriptByDeviceInfo()")

        // Gson writes the DeviceInfo properties as JSON keys named as declared, such as device_id
        // and platform. The page receives the whole object as one string argument.
        Gson().toJson(DeviceInfo()).apply {
            Logger.v("deviceInfo = $this")

            loadUrl("javascript:responseAppDeviceInfo('$this')")
        }
    }

    @Keep
    inner class DeviceInfo(
        // 디바이스 아이디
        val device_id: String? = AppPreferences.getInstance(this@WebActivity).getString("KEY_STR_DEVICE_ID"),

        // 지난구분 디바이스 아이디
        val old_device_id: String? = AppPreferences.getInstance(this@WebActivity).getString("KEY_STR_OLD_DEVICE_ID"),

        // AOS / iOS 구분
        val platform: String = DeviceIdUtils.getPlatformString(),

        // 폰 OS버전
        val os_version: String = Build.VERSION.RELEASE,

        // 앱 버전
        val app_version: String = "2.15.0"
    )

    /**
     * Page scripts call these methods on a WebView background thread. The methods that touch the
     * WebView either post to it or go through loadUrl.
     */
    inner class AppBridge {

        /**
         * 자바스크립트에서 보내온 달력 정보를 받아서 웹뷰에 전달한다.
         */
        @JavascriptInterface
        fun requestAppCalendar(checkIn: String, checkOut: String) {
            Logger.v("requestAppCalendar(checkIn=$checkIn, checkOut=$checkOut)")

            // The page's date strings are parsed and handed to CalendarActivity as the starting
            // range. The chosen range comes back through onActivityResult with code 100.
            val checkInCalendar = DateUtils.makeCalendarByNetworkFormat(checkIn)
            val checkOutCalendar = DateUtils.makeCalendarByNetworkFormat(checkOut)

            val intent = Intent(this@WebActivity, CalendarActivity::class.java)
            intent.putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", checkInCalendar)
            intent.putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", checkOutCalendar)
            startActivityForResult(intent, 100)
        }

        /**
         * 디바이스 정보를 자바스크립트로 전달한다.
         */
        @JavascriptInterface
        fun requestAppDeviceInfo() {
            Logger.v("requestAppDeviceInfo()")

            sendJavascriptByDeviceInfo()
        }

        /**
         * 자바스크립트에서 보내온 로그인 정보를 받아서 웹뷰에 전달한다.
         * isNecessarySignIn : true (로그인이 필수이고 토큰이 없으면 로그인 화면으로 이동)
         * isNecessarySignIn : false (로그인이 필수가 아닐 경우)
         */
        @JavascriptInterface
        fun requestAppAuthorization(isNecessarySignIn: Boolean) {
            Logger.v("requestAppAuthorization(isNeedSignIn=$isNecessarySignIn)")

            val accessToken = AppPreferences.getInstance(this@WebActivity).getString("KEY_STR_USER_TOKEN")

            // The sign-in screen opens only when sign-in is required and the token is null or
            // blank. Otherwise the stored token, which may be null or blank, is sent right away.
            if(isNecessarySignIn && accessToken.isNullOrBlank()) {
                val intent = Intent(this@WebActivity, SignInIntroActivity::class.java)
                startActivityForResult(intent, 101)
            } else {
                sendJavascriptByAuthorization(accessToken)
            }
        }

        /**
         * 자바스크립트에서 보내온 스키마를 받아서 카카오톡 앱으로 이동한다.
         */
        @JavascriptInterface
        fun sharedKakaoTalk(feedCode: String, imageUrl: String, scheme: String, description: String) {
            Logger.v(
                "sharedKakaoTalk(feedCode=$feedCode, title=$title, imageUrl=$imageUrl, scheme=$scheme, description=$description)"
            )

            // A blank feed code shares nothing. A code that is not numeric makes toLong throw a
            // NumberFormatException.
            if(feedCode.isBlank()) {
                return
            }

            AppUtils.checkInstallKakaoTalk(this@WebActivity) {
                // 커스텀 템플릿에 넘길 파라미터
                val scrapParams = HashMap<String, String>()
                // The page's values go to the custom template as arguments under these keys, with
                // feedCode used as the template id.
                scrapParams["image_url"] = imageUrl
                scrapParams["description"] = description
                scrapParams["scheme"] = scheme

                LinkClient.instance.customTemplate(this@WebActivity, feedCode.toLong(), scrapParams) { linkResult, error ->
                    // 에러 처리
                    if (error != null) {
                        Logger.e("카카오링크 보내기 실패 $error")
                    } else if (linkResult != null) {
                        Logger.d("카카오링크 보내기 성공 ${linkResult.intent}")
                        // On success the intent the SDK returns is started to open the share.
                        // Errors are only logged.
                        startActivity(linkResult.intent)

                        Logger.d("Warning Msg: ${linkResult.warningMsg}")
                        Logger.d("Argument Msg: ${linkResult.argumentMsg}")
                    }
                }
            }
        }

        /**
         * 웹뷰 종료.
         */
        @JavascriptInterface
        fun close() {
            Logger.v("close()")

            // Skips a second finish if the screen is already closing.
            if(!isFinishing) {
                finish()
            }
        }

        @JavascriptInterface
        fun historyBack() {
            Logger.v("historyBack()")

            // Posted so the back handling runs on the UI thread, where it may go back in the
            // history or close the screen.
            binding.cvWebview.post { onBackPressed() }
        }

        @JavascriptInterface
        fun errorReload() {
            Logger.v("errorReload()")

            // 처음 요청받은 페이지를 다시 불러온다.
            binding.cvWebview.post { initialize() }
        }
    }

    companion object {
        /**
         * Intent extra keys that callers use to pass the starting URL and the header flag.
         */
        const val EXTRA_STR_URL = "EXTRA_STR_URL"
        const val EXTRA_IS_USE_HEADER = "EXTRA_IS_USE_HEADER"

    }
}
