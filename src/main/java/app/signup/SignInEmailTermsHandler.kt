/*
 * Click handler that moves the sign-in screen to its terms step, ignoring the clicked view.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInEmailActivity

class SignInEmailTermsHandler(val activity: SignInEmailActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.goNextTerms()
    }

}
