/*
 * Click handler that asks the completion screen's view model for term agreements and observes the
 * returned LiveData with observerTermAgree.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.pages.signup.SignUpCompleteActivity

class SignUpCompleteTermsHandler(val  activity: SignUpCompleteActivity) : (View?) -> Unit {

    override fun invoke(view: View?) {
        activity.run {

            viewModel
                .requestTermAgrees()
                .observe(this, observerTermAgree)
        }
    }
}
