/*
 * Sets up a WebView subclass at construction with JavaScript, pop-up windows and DOM storage on,
 * no HTTP caching, and cookies accepted (third-party included), then attaches the app's chrome and
 * page clients.
 */
package com.valvalix.hoteltime.pages.web.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import java.nio.charset.Charset
import ui.webview.AppWebViewClient
import ui.webview.DialogChromeClient

class DefaultWebView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {

        settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            textZoom = 100

            defaultTextEncodingName = Charset.forName("UTF-8").name()
            loadWithOverviewMode = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            setSupportZoom(true)
            // Built-in zoom turns on pinch gestures, and hiding the display controls keeps the
            // overlay zoom buttons off screen.
            displayZoomControls = false
            builtInZoomControls = true
            cacheMode = WebSettings.LOAD_NO_CACHE

            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this@DefaultWebView, true)
            // CookieManager is shared by every WebView in the process, so each new instance clears
            // cookies for all of them, and flush writes the emptied store to disk.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        webChromeClient = DialogChromeClient(context)

        this.webViewClient = AppWebViewClient()

        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
    }
}
