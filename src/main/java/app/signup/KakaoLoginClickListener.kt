/*
 * On click, checks whether KakaoTalk login is available, lets KakaoLoginFlow pick the matching
 * login, and delivers the token or the error on the main thread to two KakaoLoginCallback
 * instances.
 */
package app.signup

import android.view.View
import com.kakao.sdk.auth.AuthCodeClient
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class KakaoLoginClickListener(val activity: SignInIntroActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        Single.just(AuthCodeClient.instance.isKakaoTalkLoginAvailable(activity))
                .flatMap(KakaoLoginFlow(activity))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(KakaoLoginCallback(activity, 0),
                        KakaoLoginCallback(activity, 1))
    }
}
