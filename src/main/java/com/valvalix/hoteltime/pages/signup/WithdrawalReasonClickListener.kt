package com.valvalix.hoteltime.pages.signup

import android.view.View
import app.signup.WithdrawalViewModel

/**
 * A tap on a withdrawal reason row: the reason becomes the selected one, and only its row (at
 * index) shows as selected among the rows of llReasonLayout.
 */
class WithdrawalReasonClickListener(
    private val activity: WithdrawalActivity,
    private val index: Int,
    private val reason: WithdrawalViewModel.WithdrawalReason
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.selectedReason.set(reason)
        val reasonLayout = activity.binding.llReasonLayout
        for (i in 0 until reasonLayout.childCount) {
            reasonLayout.getChildAt(i).isSelected = (i == index)
        }
    }
}
