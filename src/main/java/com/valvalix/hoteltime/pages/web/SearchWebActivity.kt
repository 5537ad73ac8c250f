/*
 * Opens the search web page with a query made of fixed callType and platform parameters plus
 * optional check-in and check-out dates taken from the intent. Unlike the reservation screen,
 * missing dates are left out rather than given defaults.
 */
package com.valvalix.hoteltime.pages.web

import app.config.AppSessionStore
import app.core.AppConstants
import java.util.Calendar

class SearchWebActivity: WebActivity() {

    companion object {

        const val EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR"
        const val EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR = "EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR"
    }

    /**
     * This is null when the extra is missing or is not a Calendar, and then the checkin parameter
     * is omitted.
     */
    private val checkInCalendar by lazy {
        intent?.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar
    }

    private val checkOutCalendar by lazy {
        intent?.getSerializableExtra(EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar
    }

    override fun initialize() {
        loadUrl(
            "${AppSessionStore.getInstance(this).searchUri}?${mutableListOf(
                "callType=APP",
                "platform=ANDROID"
            ).apply {
                checkInCalendar?.time?.let { date ->
                    add("checkin=${AppConstants.DATE_FORMAT.format(date)}")
                }
                checkOutCalendar?.time?.let { date ->
                    add("checkout=${AppConstants.DATE_FORMAT.format(date)}")
                }
            }.joinToString("&")}"
        )
    }
}
