/*
 * Click handler that opens the terms web page at termsPolicyUri, read from the AppSessionStore
 * instance for the activity.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import app.config.AppSessionStore

class SignUpTermsPolicyHandler(val activity: SignUpTermsActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.goTermsWeb(AppSessionStore.getInstance(activity).termsPolicyUri)
    }
}
