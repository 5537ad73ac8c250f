/*
 * Click handler that closes the inactive-user screen by finishing its activity, ignoring the view.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInInactiveUserActivity

class SignInInactiveCloseHandler(val activity: SignInInactiveUserActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.finish()
    }

}
