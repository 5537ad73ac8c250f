/*
 * On click, reuses the current Facebook access token if it exists and has not expired; otherwise
 * it starts a Facebook login that asks for the email permission.
 */
package app.signup

import android.view.View
import app.log.Logger
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

class FacebookSignInClick(private val activity: SignInIntroActivity ): Function1<View?, Unit> {
    override fun invoke(view: View?) {
        val accessToken = AccessToken.getCurrentAccessToken()
        Logger.i("AccessToken.getCurrentAccessToken $accessToken")
        if (accessToken == null ||  accessToken.isExpired) {
            // This branch only launches the login and does not pass a token to the activity.
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                mutableListOf("email")
            )
        } else {
            // The activity receives the token string, not the AccessToken object.
            activity.facebookSign(accessToken.token)
        }
    }
}
