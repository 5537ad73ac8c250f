/*
 * Click handler that opens the URI in termsPrivacyRequireUri from the AppSessionStore instance,
 * through the activity's goTermsWeb.
 */
package app.phoneauth.listeners

import android.view.View
import app.config.AppSessionStore
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class TermsPrivacyClick(private val context: PhoneAuthActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        context.goTermsWeb(AppSessionStore.getInstance(context).termsPrivacyRequireUri)
    }
}
