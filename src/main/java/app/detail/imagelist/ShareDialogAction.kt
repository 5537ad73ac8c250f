/*
 * Shows a share dialog with vertically stacked buttons. The primary button checks that KakaoTalk
 * is installed, builds link parameters from the view model and sends them through the Kakao SDK
 * custom template. The secondary button gets no action of its own.
 */
package app.detail.imagelist

import android.widget.LinearLayout
import com.kakao.sdk.link.LinkClient
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailAffiliateActivity
import app.log.Logger
import app.util.AppUtils
import dialog.MessageDialog
import dialog.MessageDialogItem

class ShareDialogAction(
    private val activity: DetailAffiliateActivity,
) : () -> Unit {
    override fun invoke() {
        val builder = MessageDialog.Builder().also {
            it.setTitle(activity.getString(R.string.share_dialog_title))
            it.setContent(
                MessageDialogItem.BodyTextItem(
                    activity.getString(R.string.share_dialog_contents)
                )
            )
            it.setButtonOrientation(LinearLayout.VERTICAL)
            it.setPrimaryButton(activity.getString(R.string.share_dialog_action_button_text)) {
                AppUtils.checkInstallKakaoTalk(activity) {
                    val linkParams = activity.viewModel.makeKakaoLinkParams()
                    // The template id is stored as a string resource and parsed with toLong, so a
                    // non-numeric value would throw NumberFormatException.
                    LinkClient.instance.customTemplate(
                        context = activity,
                        templateId = activity.getString(R.string.kakao_feed_affiliate).toLong(),
                        templateArgs = linkParams,
                        ) { linkResult, error ->
                        if (error != null) {
                            // On failure the error is only logged, and nothing else runs.
                            Logger.e("카카오링크 보내기 실패 $error")
                        } else if (linkResult != null) {
                            Logger.d("카카오링크 보내기 성공 ${linkResult.intent}")
                            // Starting the returned intent hands the message over to KakaoTalk.
                            // The warning and argument messages are logged afterwards for
                            // diagnosis.
                            activity.startActivity(linkResult.intent)

                            Logger.d("Warning Msg: ${linkResult.warningMsg}")
                            Logger.d("Argument Msg: ${linkResult.argumentMsg}")
                        }
                    }
                }
            }
            it.setSecondaryButton(activity.getString(R.string.close))
        }
        MessageDialog(activity, builder).show()
    }
}
