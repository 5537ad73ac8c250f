/*
 * Toast callback for a test toolbar option image. The toast text includes the OptionSide name the
 * callback was built with, so one class serves each side.
 */
package app.testui

import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.hidden.testPages.TestSimpleToolbarActivity
import app.ui.showToast

class OptionImageTypeClickAction(private val activity: TestSimpleToolbarActivity, private val type:SimpleToolbar.OptionSide):()->Unit{
    override fun invoke() {
        activity.showToast("Option Image ${type.name} Click")
    }

}
