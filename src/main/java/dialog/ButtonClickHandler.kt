/*
 * Runs a button item's optional listener, then dismisses the action sheet, as one click callback.
 */
package dialog

class ButtonClickHandler(private val buttonItem: ActionSheetDialog.Builder.Item.ButtonItem, private val dialog: ActionSheetDialog) : (android.view.View?) -> Unit {
    override fun invoke(v: android.view.View?) {
        buttonItem.clickListener?.invoke()
        dialog.dismiss()
    }
}
