package dialog

import android.view.View

/**
 * Adapts a view click, whose view may be null, into closing the dialog.
 * Closes the popup without writing any hide record.
 */
class DismissClickListener(private val dialog: PopupDialog) : (View?) -> Unit {

    override fun invoke(v: View?) {
        dialog.dismiss()
    }
}
