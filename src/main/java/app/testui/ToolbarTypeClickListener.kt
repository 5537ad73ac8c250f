/*
 * Click handler that applies one theme to every toolbar in its array. Type 0 sets DARK, type 1
 * sets LIGHT, and any other value sets FIX.
 */
package app.testui

import android.view.View
import com.valvalix.hoteltime.components.title.SimpleToolbar

class ToolbarTypeClickListener(
    private val toolbars: Array<SimpleToolbar>,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> toolbars.forEach {
                it.setType(SimpleToolbar.ToolbarTheme.DARK)
            }
            1 -> toolbars.forEach {
                it.setType(SimpleToolbar.ToolbarTheme.LIGHT)
            }
            else -> toolbars.forEach {
                it.setType(SimpleToolbar.ToolbarTheme.FIX)
            }
        }
    }
}
