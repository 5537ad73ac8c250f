/*
 * Maps KakaoTalk availability to a login Single, logging in through the KakaoTalk app when true
 * and through the Kakao account when false, with both paths yielding an OAuthToken.
 */
package app.signup

import io.reactivex.functions.Function
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.RxUserApiClient
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import io.reactivex.Single

class KakaoLoginFlow(private val activity: SignInIntroActivity) : Function<Boolean, Single<OAuthToken>> {

    override fun apply(available: Boolean): Single<OAuthToken> {
        return if (available) {
            RxUserApiClient.instance.loginWithKakaoTalk(activity)
        } else {
            RxUserApiClient.instance.loginWithKakaoAccount(activity)
        }
    }
}
