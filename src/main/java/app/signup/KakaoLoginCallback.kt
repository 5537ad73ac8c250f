/*
 * Serves as both the success consumer and the error consumer of the Kakao login chain, and the
 * type given at construction decides how the item is read.
 */
package app.signup

import io.reactivex.functions.Consumer
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import app.log.Logger
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

class KakaoLoginCallback(val activity: SignInIntroActivity, val type: Int) : Consumer<Any?> {

    override fun accept(item: Any?) {
        // 0: login succeeded, otherwise: login failed
        when (type) {
            0 -> {
                // Type 0 treats the item as an OAuthToken and any other type as a Throwable, so a
                // callback wired to the wrong side throws ClassCastException.
                val token = item as OAuthToken
                Logger.i("카카오 로그인 성공")

                // The activity's flowResultListener receives the outcome of the sign-in flow, and
                // an empty string is passed as the second argument.
                activity.viewModel.doFlowKakaoSign(token.accessToken, "", activity.flowResultListener)
            }
            else    -> {
                val t = item as Throwable
                Logger.e("카카오 로그인 실패 $t")
                val error = (t as? AuthError)
                // An AuthError with status 302 gets its own message, while any other failure,
                // including a throwable that is not an AuthError, gets the generic one.
                val message = if (error?.statusCode == 302) "카카오톡이 설치 되어 있으나 계정이 연결 되어 있지 않습니다." else "카카오 로그인 실패"

                MessageDialog.Builder()
                        .setContent(MessageDialogItem.BodyTextItem(message))
                        .setSecondaryButton(activity.getString(R.string.confirm))
                        .let {
                            MessageDialog(activity, it)
                        }.show()
            }
        }
    }
}
