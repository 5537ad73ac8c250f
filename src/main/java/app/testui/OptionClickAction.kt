/*
 * Callback for the test toolbar screen that shows an "Option Click" toast when invoked.
 */
package app.testui

import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity
import app.ui.showToast

class OptionClickAction(private val activity: TestSimpleToolbarActivity) : () -> Unit {
    override fun invoke() {
        activity.showToast("Option Click")
    }
}
