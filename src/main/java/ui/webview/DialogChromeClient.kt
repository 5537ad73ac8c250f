/*
 * Replaces the WebView's JavaScript alert and confirm boxes with the app's MessageDialog and links
 * the page's window close to finishing the hosting Activity.
 */
package ui.webview

import android.app.Activity
import android.content.Context
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import dialog.MessageDialog
import dialog.MessageDialogItem

internal class DialogChromeClient(val context: Context) : WebChromeClient() {

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow( window)

        (context as? Activity)?.let {
            // Skipped when the Activity is already finishing, so a repeated close does not call
            // finish again.
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Without a message or a JsResult there is nothing to show or answer, so the default
        // chrome handling runs.
        message ?: return super.onJsAlert(view, url, message, result )
        result ?: return super.onJsAlert(view, url, message, result )

        val builder = MessageDialog.Builder()
        builder.setContent(MessageDialogItem.BodyTextItem(message))
        builder.setSecondaryButton(context.getString(android.R.string.ok)) {
            result.confirm()
        }
        MessageDialog(context, builder).show()
        // Returning true tells the WebView that the app handles the alert; the OK button confirms
        // the JsResult.
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: android.webkit.JsResult?): Boolean {
        message ?: return super.onJsConfirm(view, url, message, result )
        result ?: return super.onJsConfirm(view, url, message, result )

        val builder = MessageDialog.Builder()
        builder.setContent(MessageDialogItem.BodyTextItem(message))
        // OK maps to confirm and Cancel to cancel, so the page's confirm() call sees true or
        // false.
        builder.setPrimaryButton(context.getString(android.R.string.ok)) {
            result.confirm()
        }
        builder.setSecondaryButton(context.getString(android.R.string.cancel)) {
            result.cancel()
        }
        MessageDialog(context, builder).show()
        return true
    }
}
