/*
 * Extends the platform WebViewClient to log page events, replace failed loads with a bundled error
 * page, and route link clicks. On a load error or HTTP error it loads ASSET_ERROR_URL, unless a
 * subclass turns off useLocalErrorPage. An HTTP status equal to AppConstants.ECODE_SERVER_INSPECT
 * fetches a notice instead, and NoticeCallback then calls back into showErrorDialog. Both
 * shouldOverrideUrlLoading variants lead into overrideUrlLoading. It sends scheme links to
 * DeepLinkRouter and reloads other links with headers from ApiManager.
 */
package ui.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.config.DeepLinkRouter
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.request.request
import app.util.AppUtils
import com.valvalix.hoteltime.R
import dialog.MessageDialog
import dialog.MessageDialogItem

open class AppWebViewClient: WebViewClient() {

    companion object {
        const val ASSET_ERROR_URL = "file:///android_asset/html/error.html"
    }

    /**
     * Shows a single-button message dialog. A null or blank message falls back to the
     * network-inspection string.
     */
    fun showErrorDialog(context: Context, message: String?) {
        val builder = MessageDialog.Builder()

        val messageText = when {
            message.isNullOrBlank() -> context.getString( R.string.network_error_inspect )
            else -> message
        }

        builder.setContent( MessageDialogItem.BodyTextItem( messageText ) )
        builder.setSecondaryButton( context.getString( R.string.close ), null )
        // The close button has no listener of its own, so any dismissal reaches this listener.
        // AppUtils.appKilled runs only when the context is an Activity.
        builder.setOnDismissListener {
            if( context is Activity ) {
                AppUtils.appKilled(context)
            }
        }

        val dialog = MessageDialog(context, builder)
        dialog.show()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.v( "onPageFinished(URL = $url)" )
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.v( "onPageStarted(URL = $url)" )
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        Logger.v( "onReceivedError(failingUrl = $failingUrl, code = $errorCode)" )
        super.onReceivedError(view, errorCode, description, failingUrl)

        // Subclasses return false here to keep the WebView's default error display; the super call
        // above runs either way.
        if( useLocalErrorPage().not() ) return

        view?.loadUrl(ASSET_ERROR_URL)
    }

    /**
     * Subclass hook. True means both error callbacks may replace the page with the bundled error
     * page.
     */
    internal open fun useLocalErrorPage(): Boolean {
        return true
    }

    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        Logger.v( "onReceivedHttpError(request = ${request?.url}, code = ${response?.statusCode})" )
        super.onReceivedHttpError(view, request, response)

        if( useLocalErrorPage().not() ) return

        Logger.d( "view?.url = ${view?.url}" )

        // 현재 페이지가 요청한 페이지이거나 에러 페이지일 때만 처리
        val ignored = view?.url?.let {
            // ignored is true only when the WebView's current URL equals the failing request URL,
            // ignoring case, or is already the error page. Errors from other requests on the page
            // leave it untouched.
            if( it.isNullOrBlank() ) {
                false
            } else {
                val requestUrl = request?.url?.toString()
                val received = it.equals(requestUrl, true)
                val error = it.equals(ASSET_ERROR_URL, true)
                received || error
            }
        } ?: false

        if( ignored ) {
            // A maintenance status with a non-null view requests a notice, showing the loading
            // bar. Any other status loads the error page.
            if( response?.statusCode == AppConstants.ECODE_SERVER_INSPECT && view != null ) {
                view.context?.let {
                    ApiManager.getInstance(it).awsApi.getNotice(
                        ApiManager.getInstance(it).server.aws
                    ).request(callback = NoticeCallback(this, it), showLoadingBar = true)
                }
            } else {
                view?.loadUrl(ASSET_ERROR_URL)
            }
        }
    }

    open fun overrideUrlLoading(webView: WebView, uri: Uri): Boolean {
        Logger.v( ">> overrideUrlLoading(webView=$webView, uri=$uri)" )

        // Both branches return true, so the WebView never loads the URL by itself. Scheme links go
        // to DeepLinkRouter; every other URL is reloaded here so the ApiManager header map is sent
        // with it.
        return when( DeepLinkRouter.isSchemeUrl(webView.context, uri) ) {
            true -> {
                DeepLinkRouter.parse(webView.context, uri)
                true
            }

            // 헤더 정보를 넣어서 load 한 뒤 true 리턴
            false -> {
                val map = ApiManager.getInstance(webView.context).makeHeaderMap()
                webView.loadUrl( uri.toString(), map )
                true
            }
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        Logger.v( "shouldOverrideUrlLoading Nougat!! (URL = ${request?.url})" )

        return when {
            // A null view or request returns false and lets the WebView load the URL itself.
            view == null || request == null -> false
            else -> overrideUrlLoading(view, request.url)
        }
    }

    //API 24 이전버전 사용시, shouldOverrideUrlLoading() 메서드를 오버라이드하는 법
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        Logger.v( "shouldOverrideUrlLoading(URL = $url)" )

        return when {
            // The string-based callback parses the URL and uses the same routing; null arguments
            // again fall back to default loading.
            view == null || url == null -> false
            else -> overrideUrlLoading(view, Uri.parse(url))
        }
    }
}
