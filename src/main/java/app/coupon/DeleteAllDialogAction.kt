/*
 * Builds and shows a two-button confirmation dialog on the recent-affiliate screen. Only the
 * primary button does anything: it asks the activity's view model to delete every entry, while the
 * cancel button gets no listener.
 */
package app.coupon

import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.more.RecentAffiliateActivity
import dialog.MessageDialog
import dialog.MessageDialogItem

/**
 * [RecentAffiliateActivity] 에서
 * 전체 삭제 다이얼로그를 띄우는 action
 */
class DeleteAllDialogAction(
    private val activity: RecentAffiliateActivity
) : () -> Unit {

    override fun invoke() {
        val builder = MessageDialog.Builder().apply {
            setContent(
                MessageDialogItem.BodyTextItem(
                    activity.getString(R.string.recent_delete_all_dialog_content)
                )
            )
            // The delete runs only from this listener, so nothing is removed until the user
            // confirms.
            setPrimaryButton(
                activity.getString(R.string.recent_delete_all_dialog_action),
                listener = {
                    activity.viewModel.doFlowDeleteAll()
                }
            )
            setSecondaryButton(
                activity.getString(R.string.cancel)
            )
        }

        // Each invoke builds and shows a new dialog.
        MessageDialog(activity, builder).apply {
            show()
        }
    }
}
