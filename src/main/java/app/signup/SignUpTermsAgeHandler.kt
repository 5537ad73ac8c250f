/*
 * Click handler that opens the terms web page at terms14YearsUri, read from the AppSessionStore
 * instance for the activity.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpTermsActivity
import app.config.AppSessionStore

class SignUpTermsAgeHandler(val activity: SignUpTermsActivity) : (View?) -> Unit {


    override fun invoke(view: View?) {
        activity.goTermsWeb(AppSessionStore.getInstance(activity).terms14YearsUri)
    }

}
