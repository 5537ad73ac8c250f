/*
 * Loads a reservation web page for one room and date range, and exposes a JavaScript bridge that
 * the page uses to get the app's AppsFlyer ID, log Facebook purchases, open payment in
 * ReservationPGWebActivity and report completion. Request code 200 links requestAppShowPG to
 * onActivityResult, which tells the page through responseAppClosedPG when the payment screen
 * returns. reservationComplete reads push info saved in AppPreferences, reports it through
 * ApiManager and then empties the stored value.
 */
package com.valvalix.hoteltime.pages.web

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.JavascriptInterface
import com.facebook.appevents.AppEventsLogger
import app.config.AppSessionStore
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.preferences.AppPreferences
import app.request.request
import app.util.DateUtils
import com.google.gson.Gson
import com.valvalix.hoteltime.service.data.PushData
import java.math.BigDecimal
import java.util.Calendar
import java.util.Currency

class ReservationWebActivity: WebActivity() {

    companion object {
        const val EXTRA_LONG_AFFILIATE_ID = "EXTRA_LONG_AFFILIATE_ID"

        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"
    }

    /**
     * Falls back to 0 when the extra is absent, so the URL then carries roomId=0.
     */
    private val affiliateId by lazy {
        intent.getLongExtra(ReservationWebActivity.EXTRA_LONG_AFFILIATE_ID, 0)
    }

    /**
     * Without an extra, today's calendar from DateUtils is used, and checkOutCalendar's fallback
     * is built from this value through DateUtils.tomorrow.
     */
    private val checkInCalendar by lazy {
        intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar ?: DateUtils.getTodayCalendarFromServerTime(null)
    }

    private val checkOutCalendar by lazy {
        intent.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar ?: DateUtils.tomorrow(checkInCalendar)
    }

    private val appsFlyerHelper = ActivityUiHelper(this)

    override fun initialize() {
        // The page reaches the JsBridge methods under the global name hoteltime_reservation, so
        // the page's scripts must use this exact name. It is registered before loadUrl so that the
        // first page load can see it.
        binding.cvWebview.addJavascriptInterface(JsBridge(), "hoteltime_reservation")
        loadUrl(
            "${AppSessionStore.getInstance(this).reservationUri}?roomId=$affiliateId&checkin=${
                AppConstants.DATE_FORMAT.format(
                    checkInCalendar.time
                )
            }&checkout=${AppConstants.DATE_FORMAT.format(checkOutCalendar.time)}"
        )
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 200 is the request code passed in requestAppShowPG, and any other code goes to the base
        // class.
        if (requestCode == 200) {
            //PG창을 닫았을때
            Logger.v("sendJavascriptByClosedPG()")
            loadUrl("javascript:responseAppClosedPG()")
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    inner class JsBridge {

        @JavascriptInterface
        fun getAppsflyerId() {
            Logger.v("getAppsflyerId()")

            // The ID reaches the page by calling its setAppsflyerId function, because this bridge
            // method returns nothing. The value is placed inside single quotes in the script.
            loadUrl("javascript:setAppsflyerId('${appsFlyerHelper.appsFlyerUid}');")
        }

        @JavascriptInterface
        fun logFacebookPurchase(price: Double) {
            Logger.v("logFacebookPurchase($price)")
            // Building the BigDecimal from the string keeps the decimal as printed, so 12000.5
            // becomes exactly 12000.5. The amount is always logged in KRW.
            AppEventsLogger.newLogger(this@ReservationWebActivity)
                .logPurchase(
                    BigDecimal(price.toString()),
                    Currency.getInstance("KRW")
                )
        }

        @JavascriptInterface
        fun requestAppShowPG(url: String, payType: String) {
            Logger.v("requestAppShowPG(payType = $payType, url = $url)")
            // Starts the payment screen with the URL and pay type supplied by the page. When that
            // screen closes, the result arrives in onActivityResult with code 200.
            this@ReservationWebActivity.startActivityForResult(
                Intent(this@ReservationWebActivity, ReservationPGWebActivity::class.java)
                    .putExtra("EXTRA_STR_URL", url)
                    .putExtra("EXTRA_STR_PAYMENT_TYPE", payType),
                200
            )
        }

        // Reports the stored push info as a paid conversion, then clears it
        @Suppress("unused")
        @JavascriptInterface
        fun reservationComplete() {
            Logger.v("reservationComplete()")
            val pushInfo = AppPreferences.getInstance(this@ReservationWebActivity).getString("KEY_STR_PUSH_INFO") ?: ""
            // If parsing fails, pushData is null, so nothing is reported and the stored value
            // stays as it is.
            val pushData = try {
                Gson().fromJson(pushInfo, PushData::class.java)
            } catch (e: Exception) {
                null
            }

            // If p_id or q_id is null, the return leaves reservationComplete entirely. In that
            // case no request is made and the stored push info is not cleared.
            pushData?.let { data ->
                ApiManager.getInstance(this@ReservationWebActivity)
                    .api
                    .getAppPushCountPay(data.p_id ?: return, data.q_id ?: return)
                    .request()

                // Clearing the value after request() is called keeps the same push from being
                // reported again on a later completion.
                AppPreferences.getInstance(this@ReservationWebActivity)
                    .put("KEY_STR_PUSH_INFO", "")
            }
        }
    }
}
