/*
 * Handles a tap on one action-sheet row. For radio items it first unselects and unchecks every row
 * in the list area; it then marks the tapped row selected, checks its icon when that view is
 * Checkable, runs the item's listener and posts the dismiss.
 */
package dialog

import android.widget.LinearLayout

class ListItemClickHandler(private val listItem: ActionSheetDialog.Builder.Item.ListItem, private val dialog: ActionSheetDialog, private val layout: LinearLayout) : (android.view.View?) -> Unit {
    override fun invoke(v: android.view.View?) {
        // Non-radio taps skip this reset, so earlier selections stay set.
        if (listItem.isRadio) {
            dialog.binding.llListArea.let {
                for (i in 0 until it.childCount) {
                    it.getChildAt(i)?.let { child ->
                        child.isSelected = false
                        val radioImageView = (child.findViewById<android.view.View>(com.valvalix.hoteltime.R.id.iv_icon) as? androidx.appcompat.widget.AppCompatImageView)
                        if (radioImageView != null && radioImageView is android.widget.Checkable) {
                            radioImageView.isChecked = false
                        }
                    }
                }
            }
        }
        layout.isSelected = true
        val radioImageView = (layout.findViewById<android.view.View>(com.valvalix.hoteltime.R.id.iv_icon) as? androidx.appcompat.widget.AppCompatImageView)
        if (radioImageView != null && radioImageView is android.widget.Checkable) {
            radioImageView.isChecked = true
        }

        listItem.clickListener?.invoke()

        // Posted rather than called directly, so dismissal happens after this callback and the
        // listener have returned.
        dialog.handler.post { dialog.dismiss() }
    }
}
