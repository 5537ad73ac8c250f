/*
 * Handles the notice that is fetched when a page returns the maintenance status, and every path
 * ends in the client's error dialog. When the inspectyn flag converts to true, the dialog shows
 * the notice's inspection message. Otherwise, or when the request fails, it shows the default
 * text.
 */
package ui.webview

import android.content.Context
import app.context.ActivityUiHelper
import app.model2.ErrorData
import app.network.ResultCallback
import app.util.NetworkHelper
import notice.AwsNoticeData

internal class NoticeCallback( private val client: AppWebViewClient, private val context: Context ): ResultCallback<AwsNoticeData> {

    override fun onResultError( errData: ErrorData?, helper: ActivityUiHelper? ){
        client.showErrorDialog( context, null )
    }

    override fun onResultSuccess(result: AwsNoticeData) {
        when( NetworkHelper.isYnBoolean( result.data?.inspectyn ) ){
            false -> client.showErrorDialog( context, null)
            true -> client.showErrorDialog( context, result.data?.inspectmsg )
        }
    }
}
