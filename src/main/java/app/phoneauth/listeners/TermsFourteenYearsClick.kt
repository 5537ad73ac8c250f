/*
 * Click handler that opens the fourteen-years terms URI, read from the AppSessionStore instance,
 * through the activity's goTermsWeb.
 */
package app.phoneauth.listeners

import android.view.View
import app.config.AppSessionStore
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class TermsFourteenYearsClick(private val context: PhoneAuthActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        context.goTermsWeb(AppSessionStore.getInstance(context).terms14YearsUri)
    }
}
