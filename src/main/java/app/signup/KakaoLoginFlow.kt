package app.signup

import cc.o_2
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.RxUserApiClient
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import wb.k0_2

class KakaoLoginFlow(private val activity: SignInIntroActivity) : o_2<Boolean, k0_2<OAuthToken>> {

    /**
     * Uses the installed app when it is available, otherwise account login. Both emit the OAuth
     * token.
     */
    override fun apply(available: Boolean): k0_2<OAuthToken> {
        return if (available) {
            RxUserApiClient.instance.loginWithKakaoTalk(activity)
        } else {
            RxUserApiClient.instance.loginWithKakaoAccount(activity)
        }
    }
}
