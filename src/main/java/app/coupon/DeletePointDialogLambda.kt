/*
 * Shows a confirmation dialog when invoked; its primary button asks the point activity's view
 * model to delete all points, and the secondary button carries only the cancel label.
 */
package app.coupon

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.more.PointActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

class DeletePointDialogLambda(
    private val activity: PointActivity
) : () -> Unit {

    override fun invoke() {
        val builder = MessageDialog.Builder()
            .apply {
                setContent(MessageDialogItem.BodyTextItem(activity.getString(R.string.point_delete_popup_message)))
                setPrimaryButton(activity.getString(R.string.point_delete_popup_action_button)) {
                    // Deletion runs only from the primary button, and the view model reloads the
                    // list itself after success.
                    activity.viewModel.doFlowDeleteAllPoint()
                }
                setSecondaryButton(activity.getString(R.string.cancel))
            }
        MessageDialog(activity, builder).show()
    }
}
