/*
 * Click handler that ignores the clicked view and asks the intro activity to move on to email
 * sign-in.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

class EmailSignInClick(private val activity: SignInIntroActivity): Function1<View?, Unit> {
    override fun invoke(view: View?) {
        activity.goNextEmailSignIn()
    }
}
