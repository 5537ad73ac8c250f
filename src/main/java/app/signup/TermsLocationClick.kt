/*
 * On click, opens the terms web screen at the termsLocationUri that AppSessionStore returns for
 * this activity.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import app.config.AppSessionStore

class TermsLocationClick(private val activity: SignUpTermsActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        activity.goTermsWeb(
            AppSessionStore.getInstance(activity).termsLocationUri
        )
    }
}
