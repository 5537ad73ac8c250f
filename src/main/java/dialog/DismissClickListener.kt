package dialog

/**
 * Closes the popup without writing any hide record.
 */
class DismissClickListener(private val dialog: PopupDialog) : (android.view.View?) -> Unit {
    override fun invoke(v: android.view.View?) {
        dialog.dismiss()
    }
}
