/*
 * Opens one of three demo ActionSheetDialog setups on click, chosen by the index given at
 * construction: 0 is a plain list, 1 is a list of radio items, and any other value is a button
 * sheet. Each click builds a new Builder and dialog holding six items (i from 0 to 5). Each item's
 * callback shows a toast through the application context, so nothing is kept between clicks.
 */
package app.testui

import android.view.View
import com.valvalix.hoteltime.hidden.testPages.TestActionSheetActivity
import dialog.ActionSheetDialog
import app.ui.showToast

class ActionSheetClickListener(
    private val activity: TestActionSheetActivity, private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // apply makes this the activity, so ActionSheetDialog gets the activity as its context,
        // while the item callbacks use applicationContext for their toasts.
        activity.apply {
            // Any index other than 0 or 1, negatives included, falls to the button sheet.
            when(index) {
                // list
                0 -> {
                    ActionSheetDialog(
                        this,
                        ActionSheetDialog.Builder().also {
                            it.setTitle("List Mode Title")
                            it.setSubTitle("List Mode Sub Title")
                            it.setType(ActionSheetDialog.Builder.Type.TYPE_LIST)
                            it.setListItems(arrayListOf<ActionSheetDialog.Builder.Item.ListItem>().also { list ->
                                for (i in 0..5) {
                                    list.add(
                                        ActionSheetDialog.Builder.Item.ListItem("List {$i}") {
                                            applicationContext.showToast("Clicked {$i}")
                                        }
                                    )
                                }
                            })
                        }
                    ).show()
                }
                // list with radio button
                1 -> {
                    ActionSheetDialog(
                        this,
                        ActionSheetDialog.Builder().also {
                            it.setTitle("List Radio Mode Title")
                            it.setSubTitle("List Radio Mode Sub Title")
                            it.setType(ActionSheetDialog.Builder.Type.TYPE_LIST)
                            it.setListItems(arrayListOf<ActionSheetDialog.Builder.Item.ListItem>().also { list ->
                                for (i in 0..5) {
                                    list.add(
                                        ActionSheetDialog.Builder.Item.ListItem("Radio $i", true, (i == 3)) { applicationContext.showToast("Clicked $i") }
                                    )
                                }
                            })
                        }
                    ).show()
                }
                // button
                else -> {
                    ActionSheetDialog(
                        this,
                        ActionSheetDialog.Builder().also {
                            it.setTitle("Button Mode Title")
                            it.setSubTitle("Button Mode Sub Title")
                            it.setType(ActionSheetDialog.Builder.Type.TYPE_BUTTON)
                            it.setButtonItems(arrayListOf<ActionSheetDialog.Builder.Item.ButtonItem>().also { list ->
                                for (i in 0..5) {
                                    list.add(
                                        ActionSheetDialog.Builder.Item.ButtonItem("Action $i", (i % 2) == 0) { applicationContext.showToast("Clicked $i") }
                                    )
                                }
                            })
                        }
                    ).show()
                }
            }
        }
    }
}
