/*
 * Click handler that shows the withdrawal confirmation dialog with a title, two body lines, a
 * confirm button and a cancel button. Confirming starts the view model's withdrawal flow when the
 * activity has a user type. Separately, it unlinks the Kakao account through the Rx client,
 * running the call on the IO scheduler and handling the result on the main thread.
 */
package app.signup

import android.view.View
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.signup.WithdrawalActivity
import dialog.MessageDialog
import dialog.MessageDialogItem.BodyTextItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.kakao.sdk.user.RxUserApiClient
import app.events.ErrorHandler

/**
 * 최종 회원 탈퇴 확인 Dialog
 */
class WithdrawalDialogHandler(val activity: WithdrawalActivity) : (View?) -> Unit {


    override fun invoke(view: View?) {
        MessageDialog.Builder().let {
            it.setTitle(activity.getString(R.string.withdrawal_check_dialog_title))

            it.setContents(arrayListOf(
                    BodyTextItem(activity.getString(R.string.withdrawal_check_dialog_content_1)),
                    BodyTextItem(activity.getString(R.string.withdrawal_check_dialog_content_2))
            ))

            it.setPrimaryButton(activity.getString(R.string.confirm)) {

                val type = activity.userType
                // When userType is null, the withdrawal request is skipped, but the unlink below
                // still runs.
                if (null != type) {
                    activity.viewModel.doFlowWithdrawal(type)
                        .observe(activity, activity.observableWithdrawal)
                }

                RxUserApiClient.instance
                    .unlink()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(UnlinkHandler.onSuccess, ErrorHandler.UNLINK)


            }

            it.setSecondaryButton(activity.getString(R.string.cancel))
            MessageDialog(activity, it).show()
        }
    }
}
