/*
 * Click handler that ignores the clicked view and asks the invite activity to send its invite
 * request.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity

class InviteRequestClick(private val activity: SignUpInviteActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        activity.requestInvite()
    }
}
