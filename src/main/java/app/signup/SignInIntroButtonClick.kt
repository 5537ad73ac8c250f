package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInIntroActivity

/**
 * Opens the terms screen with no token and false.
 */
class SignInIntroButtonClick(private val activity: SignInIntroActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        activity.goNextTerms("",false)
    }
}
