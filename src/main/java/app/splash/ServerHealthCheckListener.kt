/*
 * Handles the server health check result on the splash screen. When goNext is true it moves on to
 * the telephony permission check. Otherwise it shows the notice message, and the confirm button
 * closes the app.
 */
package app.splash

import app.log.Logger
import app.util.AppUtils
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.splash.SplashActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

/**
 * 서버 상태 점검 플로우 콜백
 */
class ServerHealthCheckListener(val activity: SplashActivity) : FlowResultListener {
    override fun onFlowResult(result: FlowResult) {
        Logger.d("doServerHealthCheck() result = $result")
        // Results other than AwsNoticeResult are only logged, and this listener takes no further
        // step for them.
        when (result) {
            is FlowResult.AwsNoticeResult -> {
                if (result.goNext) {
                    activity.checkTelephonyPermission()
                } else {
                    val builder = MessageDialog.Builder()
                    builder.setContent(MessageDialogItem.BodyTextItem(result.message))
                    builder.setSecondaryButton(activity.getString(R.string.confirm)) {
                        AppUtils.appKilled(activity)
                    }
                    MessageDialog(activity, builder).show()
                }
            }
            else -> {
                // 그 외 결과는 처리하지 않음
            }
        }
    }
}
