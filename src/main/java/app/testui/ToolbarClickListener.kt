/*
 * Drives the toolbar and button test screens from one click class, with untyped payload and host
 * values that are cast per index. Indices 0 to 2 expect an array of SimpleToolbar and a
 * TestSimpleToolbarActivity, and they rework the option area of every toolbar in the array. Any
 * other index expects a TestButtonActivity payload and an ActionButton host, and it shows a toast.
 * A mismatched pair throws ClassCastException only when the click arrives, not at construction.
 */
package app.testui

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ActionButton
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.hidden.testPages.TestButtonActivity
import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity
import app.ui.showToast

class ToolbarClickListener(

    private val payload: Any,
    private val host: Any,
    private val index: Int

) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when(index) {

            /*
                topBar - option text
            */
            0 -> {
                val toolbars = payload as Array<SimpleToolbar>
                val activity = host as TestSimpleToolbarActivity
                // Mode 0 calls the one-argument setOptionImage for every OptionSide value, then
                // gives each toolbar the text "Option" and a text click action.
                toolbars.forEach { toolbar ->
                    SimpleToolbar.OptionSide.values().forEach { side ->
                        toolbar.setOptionImage(side)
                    }
                    toolbar.setOptionText("Option")
                    toolbar.setOnOptionTextClickListener(OptionClickAction(activity))
                }
            }

            /*
                topBtn - option button
            */
            1 -> {
                val toolbars = payload as Array<SimpleToolbar>
                val activity = host as TestSimpleToolbarActivity
                toolbars.forEach { toolbar ->
                    toolbar.setOptionText("")
                    toolbar.setOptionImage(SimpleToolbar.OptionSide.LEFT, AppCompatResources.getDrawable(activity, R.drawable.ic_settings))
                    // RIGHT is passed no drawable and gets no new listener here.
                    toolbar.setOptionImage(SimpleToolbar.OptionSide.RIGHT)
                    toolbar.setOnOptionImageClickListener(SimpleToolbar.OptionSide.LEFT, OptionImageClickAction(activity))
                }
            }

            /*
                all option buttons change
            */
            2 -> {
                val toolbars = payload as Array<SimpleToolbar>
                val activity = host as TestSimpleToolbarActivity
                toolbars.forEach { toolbar ->
                    toolbar.setOptionText("")
                    SimpleToolbar.OptionSide.values().forEach { side ->
                        toolbar.setOptionImage(side, AppCompatResources.getDrawable(activity, R.drawable.ic_nav_home_on))
                        // Each side gets its own OptionImageTypeClickAction carrying that side, so
                        // the handler can tell which image was pressed.
                        toolbar.setOnOptionImageClickListener(side, OptionImageTypeClickAction(activity, side))
                    }
                }
            }

            /*
                Button Style Test
            */
            else -> {
                (payload as TestButtonActivity).apply {
                    // The string template calls the host's toString, so the toast shows whatever
                    // ActionButton prints for itself.
                    showToast("Clicked ${host as ActionButton}")
                }
            }
        }
    }
}
