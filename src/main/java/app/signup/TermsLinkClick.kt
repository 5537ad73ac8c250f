/*
 * On click, it passes the marketing terms URI from the session store to the activity's terms web
 * screen.
 */
package app.signup

import android.view.View
import app.config.AppSessionStore
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity

class TermsLinkClick(private val activity: SignUpTermsActivity): (View?) -> Unit {
    override fun invoke(v: View?) {
        activity.goTermsWeb(AppSessionStore.getInstance(activity).termsMarketingUri)
    }
}
