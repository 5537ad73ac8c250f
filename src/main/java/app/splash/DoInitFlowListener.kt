/*
 * Sends the result of the splash init flow to its next step, which is a screen change, a toast, an
 * error dialog or an update prompt. The error dialog's retry button runs doInitFlow again, and its
 * cancel button kills the app.
 */
package app.splash

import app.log.Logger
import app.ui.showToast
import app.util.AppUtils
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.splash.SplashActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

/**
 * 초기화 플로우 콜백
 */
class DoInitFlowListener(val activity: SplashActivity) : FlowResultListener {

    override fun onFlowResult(result: FlowResult) {
        Logger.d("doInitFlow() result = $result")

        when (result) {
            is FlowResult.TOAST -> {
                // A TOAST result always moves on to the next page. A null or blank message only
                // skips the toast.
                result.toastMessage?.let { message ->
                    if (message.isNotBlank()) activity.showToast(message)
                }
                activity.goNextPage(false)
            }
            is FlowResult.PASSWORD_EXPIRED -> activity.goNextPasswordExpired()
            is FlowResult.NOT_TERM_AGREE -> activity.goNextNotTermAgree()
            is FlowResult.NEED_MARKETING_AGREE -> activity.goNextNeedMarketingAgree()
            is FlowResult.ERROR -> {
                // 에러메시지 다이얼로그
                val errorMessage = if (!result.errorMessage.isNullOrBlank()) {
                    result.errorMessage
                } else {
                    // This default string is used when the result's message is null or blank.
                    activity.getString(R.string.network_error_default)
                }
                // This dialog has no button that continues startup. The user must either retry the
                // init flow or close the app.
                val builder = MessageDialog.Builder()
                builder.setContent(MessageDialogItem.BodyTextItem(errorMessage))
                builder.setPrimaryButton(activity.getString(R.string.retry)) {
                    activity.doInitFlow()
                }
                builder.setSecondaryButton(activity.getString(R.string.cancel)) {
                    AppUtils.appKilled(activity)
                }
                MessageDialog(activity, builder).show()
            }
            is FlowResult.APP_UPDATE -> {
                val builder = MessageDialog.Builder()
                builder.setContent(
                    MessageDialogItem.BodyTextItem(
                        activity.getString(R.string.app_update_message)
                    )
                )
                // The only button opens the store page for this app's package, so the dialog
                // offers no button to skip the update.
                builder.setSecondaryButton(activity.getString(R.string.confirm)) {
                    AppUtils.goNextMarket(activity, activity.packageName)
                }
                MessageDialog(activity, builder).show()
            }
            else -> {
                // 그 외 결과는 처리하지 않음
            }
        }
    }
}
