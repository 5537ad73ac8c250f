/*
 * On a successful Facebook login, hands the access token string to the activity's facebookSign.
 */
package app.signup

import com.valvalix.hoteltime.pages.signup.SignInIntroActivity
import com.facebook.login.LoginResult

class FacebookLoginResultAction(val activity: SignInIntroActivity) : (LoginResult) -> Unit {
    override fun invoke(it: LoginResult) {
        activity.facebookSign(it.accessToken.token)
    }
}
