/*
 * A click handler usable as a function value; it calls goNextSignIn on the given header view and
 * ignores the clicked view.
 */
package moreheader

import android.view.View
import com.valvalix.hoteltime.pages.main.more.view.MoreHeaderView

class SignInClickAction(val headerView: MoreHeaderView) : (View?) -> Unit {

    override fun invoke(view: View?) {
        headerView.goNextSignIn()
    }

}
