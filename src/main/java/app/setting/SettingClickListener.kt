/*
 * Click handler whose mode sets its role. Modes 0 to 3 append the digits 1 to 4 to the settings
 * activity's hiddenPattern. Any other mode compares the pattern with a string resource and, on a
 * match, clears it and opens HiddenActivity.
 */
package app.setting

import android.content.Intent
import android.view.View
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.hidden.HiddenActivity
import com.valvalix.hoteltime.pages.setting.SettingActivity
import app.log.Logger

// Digits tapped in sequence build a pattern; the last mode opens the hidden menu when it matches.
class SettingClickListener(private val activity: SettingActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.hiddenPattern += "1"
                Logger.d("hidden Pattern : ${activity.hiddenPattern}")
            }

            1 -> {
                activity.hiddenPattern += "2"
                Logger.d("hidden Pattern : ${activity.hiddenPattern}")
            }

            2 -> {
                activity.hiddenPattern += "3"
                Logger.d("hidden Pattern : ${activity.hiddenPattern}")
            }

            3 -> {
                activity.hiddenPattern += "4"
                Logger.d("hidden Pattern : ${activity.hiddenPattern}")
            }

            else -> {
                Logger.d("hidden Pattern : ${activity.hiddenPattern}")
                // A mismatch leaves the pattern unchanged, so later taps keep appending to it
                // until the long-press clear listener empties it.
                if (activity.getString(R.string.hidden_pattern_key) == activity.hiddenPattern) {
                    activity.hiddenPattern = ""
                    activity.startActivity(Intent(activity, HiddenActivity::class.java))
                }
            }
        }
    }
}
