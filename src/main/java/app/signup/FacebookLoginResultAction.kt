package app.signup

import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import j2.z_2

class FacebookLoginResultAction(val activity: SignInIntroActivity) : (z_2) -> Unit {
    override fun invoke(it: z_2) {
        // Only the access token string is passed on to sign-in.
        activity.facebookSign(it.accessToken.token)
    }
}
