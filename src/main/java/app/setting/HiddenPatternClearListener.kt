/*
 * Long-press handler on the settings screen that empties the activity's hidden pattern and logs
 * it. It returns true to consume the long press.
 */
package app.setting

import android.view.View
import com.valvalix.hoteltime.pages.setting.SettingActivity
import app.log.Logger

class HiddenPatternClearListener(private val activity:SettingActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        activity.hiddenPattern = ""
        Logger.d("hidden Pattern Clear: ")
        return true
    }
}
