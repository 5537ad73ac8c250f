/*
 * A test screen whose buttons each open a different target. Two buttons open WebActivity through
 * openWebPage: one uses the typed URL with the header shown, the other uses TEST_URL without it.
 * Other buttons open the search web screen with check-in and check-out calendars, open the
 * reservation web screen, or open an app store entry for a fixed package name in two different
 * ways. One button copies TEST_URL to the clipboard. Every handler is registered through
 * IntervalClickHelper.onIntervalClick.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TestWebviewBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.web.SearchWebActivity
import com.valvalix.hoteltime.pages.web.ReservationWebActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.ui.showToast
import app.util.AppUtils
import app.util.DateUtils

class TestWebViewActivity : BaseActivity() {
    lateinit var binding: TestWebviewBinding

    /**
     * Sends the URL and the header flag as extras under literal string keys, so the keys here must
     * match the ones the receiving screen reads.
     */
    fun openWebPage(url: String, useHeaderView: Boolean) {
        val intent = Intent(this, WebActivity::class.java).apply {
            putExtra("EXTRA_STR_URL", url)
            putExtra("EXTRA_IS_USE_HEADER", useHeaderView)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_webview)

        IntervalClickHelper.onIntervalClick(binding.btSend) {
            // The text field is read when the click happens, not at setup, so the current input is
            // sent. An empty field is passed on as an empty string without any check.
            openWebPage(binding.etUrl.text.toString(), true)
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionWeb) {
            openWebPage(TEST_URL, false)
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionFilter) {
            val intent = Intent(this, SearchWebActivity::class.java).apply {
                // Check-out is computed by DateUtils.tomorrow from the same todayCalendar, so both
                // extras come from one server-based date. Inside apply, this refers to the Intent,
                // so the activity has to be named explicitly.
                val todayCalendar = DateUtils.getTodayCalendarFromServerTime(this@TestWebViewActivity)
                putExtra("EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR", todayCalendar)
                putExtra("EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR", DateUtils.tomorrow(todayCalendar))
            }
            startActivity(intent)
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionReservation) {
            val intent = Intent(this, ReservationWebActivity::class.java)
            startActivity(intent)
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionMarketSearch) {
            val marketUri =
                Uri.parse("market://search?q=pname:kvp.jjy.MispAndroid320")
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            // If no app can handle the market URI, the ActivityNotFoundException is caught and the
            // click does nothing.
            try {
                startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionMarket) {
            // Reaches the same package name through AppUtils.goNextMarket instead of building the
            // intent here.
            AppUtils.goNextMarket(this@TestWebViewActivity, "kvp.jjy.MispAndroid320")
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionCopyUrl) {
            (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
                // The safe cast and let mean that if the service is not a ClipboardManager,
                // nothing is copied and no toast is shown. The clip label is empty.
                it.setPrimaryClip(ClipData.newPlainText("", TEST_URL))
                this@TestWebViewActivity.showToast("복사가 완료되었습니다.")
            }
        }
    }

    companion object {
        /**
         * Shared by the test-page button and the copy button.
         */
        const val TEST_URL =
            "https://firebasestorage.googleapis.com/v0/b/example-project.appspot.com/o/web_test.html?alt=media"
    }
}
