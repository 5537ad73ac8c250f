/*
 * Click handler that runs the func of the activity's menu item at the position fixed when the
 * listener was built.
 */
package app.hidden

import android.view.View
import com.valvalix.hoteltime.hidden.HiddenActivity

class HiddenItemClickListener(private val activity: HiddenActivity,
                              private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.menuItems[position].func.invoke()
    }
}
