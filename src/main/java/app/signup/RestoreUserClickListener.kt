/*
 * On click, starts the restore request with the stored key and observes the result through the
 * activity's restore observer.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignInInactiveUserActivity

class RestoreUserClickListener(val activity: SignInInactiveUserActivity, val restoreKey: String?): (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.viewModel.doFlowUserRestore(restoreKey).observe(activity, activity.observerUserRestore)
    }
}
