/*
 * Click handler that flips the term checkbox in the view model, which makes validAuthNum
 * re-evaluate.
 */
package app.phoneauth.listeners

import android.view.View
import com.valvalix.hoteltime.pages.phoneAuth.PhoneAuthActivity

class ToggleTermClick(private val context: PhoneAuthActivity) : (View?) -> Unit {
    override fun invoke(view: View?) {
        context.viewModel.changeTerm()
    }
}
