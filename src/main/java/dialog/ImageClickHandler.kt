/*
 * Runs the popup builder's optional image listener, then dismisses the popup dialog.
 */
package dialog

class ImageClickHandler(private val builder: PopupDialog.Builder, private val dialog: PopupDialog) : (android.view.View?) -> Unit {
    override fun invoke(v: android.view.View?) {
        builder.getImageClickListener()?.invoke()
        dialog.dismiss()
    }
}
