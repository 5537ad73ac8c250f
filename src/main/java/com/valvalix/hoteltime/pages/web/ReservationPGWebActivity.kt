package com.valvalix.hoteltime.pages.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.log.Logger
import app.util.AppUtils
import ui.webview.AppWebViewClient

/**
 * Payment (PG) web page, opened by ReservationWebActivity for request 200 with the PG url
 * (EXTRA_STR_URL) and the payment type (EXTRA_STR_PAYMENT_TYPE). Card and ISP pages leave the web
 * view for their own apps (intent:// and app schemes); the ISP app comes back through the
 * hotanicepayispreturn scheme, which DeepLinkRouter.moveToPGWeb turns into REORDER_TO_FRONT of
 * this page so the payment goes on where it was.
 */
class ReservationPGWebActivity : WebActivity() {

    companion object {
        const val EXTRA_STR_PAYMENT_TYPE = "EXTRA_STR_PAYMENT_TYPE"
    }

    override fun initialize() {
        binding.cvWebview.webViewClient = PaymentWebViewClient()
        Logger.v("initialize(payType = ${intent.getStringExtra(EXTRA_STR_PAYMENT_TYPE)})")
        super.initialize()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An ISP return brings this page back to the front; the page itself goes on.
        Logger.v("onNewIntent(data = ${intent?.data})")
    }

    inner class PaymentWebViewClient : AppWebViewClient() {
        override fun overrideUrlLoading(webView: WebView, uri: Uri): Boolean {
            val scheme = uri.scheme
            if (scheme == null || scheme.equals("http", true) || scheme.equals("https", true) || scheme.equals("javascript", true)) {
                return super.overrideUrlLoading(webView, uri)
            }

            // Card and ISP apps: intent:// carries the app's package, opened as a link from the web
            // (browsable, with no component or selector of its own); other schemes open directly.
            val appIntent = if (scheme.equals("intent", true)) {
                Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                }
            } else {
                Intent(Intent.ACTION_VIEW, uri)
            }
            try {
                startActivity(appIntent)
            } catch (e: ActivityNotFoundException) {
                Logger.e(e)
                // The app is not installed: its store page is opened instead, when it is known.
                appIntent.`package`?.let { AppUtils.goNextMarket(this@ReservationPGWebActivity, it) }
            }
            return true
        }
    }
}
