package app.signup

import android.view.View
import com.kakao.sdk.auth.AuthCodeClient
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import wb.k0_2
import yb.a_2

class KakaoLoginClickListener(val activity: SignInIntroActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Availability is checked once per click. Results arrive on the main thread, so the
        // callbacks can show dialogs.
        k0_2.just(AuthCodeClient.instance.isKakaoTalkLoginAvailable(activity))
                .flatMap(KakaoLoginFlow(activity))
                .observeOn(a_2.mainThread())
                .subscribe(KakaoLoginCallback(activity, 0),
                        KakaoLoginCallback(activity, 1))
    }
}
