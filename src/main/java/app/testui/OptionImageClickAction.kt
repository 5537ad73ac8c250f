/*
 * Callback for the test toolbar screen that shows an "Option Image Click" toast when invoked.
 */
package app.testui

import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity
import app.ui.showToast

class OptionImageClickAction(private val activity: TestSimpleToolbarActivity) : () -> Unit {
    override fun invoke() {
        activity.showToast("Option Image Click")
    }

}
