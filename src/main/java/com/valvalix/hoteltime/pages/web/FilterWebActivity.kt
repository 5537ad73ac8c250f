package com.valvalix.hoteltime.pages.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.config.AppSessionStore
import app.core.AppConstants
import app.log.Logger
import java.util.Calendar

/**
 * Search filter web page (AppSessionStore.filterUri). It opens with the stay dates (the search page's extras), the caller
 * (EXTRA_STR_CALL_TYPE, e.g. "MAP") and the filters in use (EXTRA_SERIALIZATION_FILTERS), and hands
 * the filters chosen on the page back as RESULT_OK with RESULT_DATA_STR_FILTER.
 */
class FilterWebActivity : WebActivity() {

    companion object {
        const val EXTRA_SERIALIZATION_FILTERS = "EXTRA_SERIALIZATION_FILTERS"
        const val EXTRA_STR_CALL_TYPE = "EXTRA_STR_CALL_TYPE"
        const val RESULT_DATA_STR_FILTER = "RESULT_DATA_STR_FILTER"
    }

    private val checkInCalendar by lazy {
        intent?.getSerializableExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar
    }

    private val checkOutCalendar by lazy {
        intent?.getSerializableExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar
    }

    private val filters by lazy { intent?.getStringExtra(EXTRA_SERIALIZATION_FILTERS) }

    private val callType by lazy { intent?.getStringExtra(EXTRA_STR_CALL_TYPE) ?: "APP" }

    override fun initialize() {
        binding.cvWebview.addJavascriptInterface(JsBridge(), "hoteltime_filter")
        // As on the search page, each date and the filters are added only when given.
        loadUrl(
            "${AppSessionStore.getInstance(this).filterUri}?${mutableListOf(
                "callType=$callType",
                "platform=ANDROID"
            ).apply {
                checkInCalendar?.time?.let { date ->
                    add("checkin=${AppConstants.DATE_FORMAT.format(date)}")
                }
                checkOutCalendar?.time?.let { date ->
                    add("checkout=${AppConstants.DATE_FORMAT.format(date)}")
                }
                filters?.takeIf { it.isNotBlank() }?.let {
                    add("filters=${Uri.encode(it)}")
                }
            }.joinToString("&")}"
        )
    }

    inner class JsBridge {

        /**
         * The page hands back the chosen filters; this page closes with them.
         */
        @JavascriptInterface
        fun applyFilter(filters: String?) {
            Logger.v("applyFilter(filters = $filters)")

            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_DATA_STR_FILTER, filters))
            finish()
        }
    }
}
