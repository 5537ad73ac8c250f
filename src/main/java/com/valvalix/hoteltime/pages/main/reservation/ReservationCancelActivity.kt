/*
 * Runs a reservation cancellation flow in one fragment container. onCreate reads a CancelInfo from
 * the intent, gives it to a shared ReservationCancelViewModel, and shows the terms fragment.
 * goNextCancelReason later puts the reasons fragment in the same container with the same view
 * model, so both steps share its state. A missing or mistyped extra finishes the activity before
 * any layout is set.
 */
package com.valvalix.hoteltime.pages.main.reservation

import android.os.Bundle
import app.base.BaseActivity
import app.context.ActivityUiHelper
import app.core.ApiManager
import com.valvalix.hoteltime.R
import reservation.GoNextCancelReasonAction
import reservation.ReservationCancelReasonsFragment
import reservation.ReservationCancelTermsFragment
import reservation.ReservationCancelViewModel
import reservation2.ReservationDetailData

class ReservationCancelActivity : BaseActivity() {

    companion object {
        const val EXTRA_SERIALIZABLE_CANCEL_INFO = "EXTRA_SERIALIZABLE_CANCEL_INFO"
    }

    val viewModel by lazy { ReservationCancelViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }

    /**
     * as? yields null for an absent extra or another type, instead of throwing.
     */
    private val cancelInfo by lazy { intent?.getSerializableExtra(EXTRA_SERIALIZABLE_CANCEL_INFO) as? ReservationDetailData.CancelInfo }

    fun goNextCancelReason() {
        startFragment(R.id.fl_fragment_container, ReservationCancelReasonsFragment(viewModel), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // return finish() leaves onCreate at once, so no layout or fragment is created without
        // cancel info.
        val cancelInfo = cancelInfo ?: return finish()
        setContentView(R.layout.activity_reservation_cancel)

        viewModel.apply {
            setCancelInfo(cancelInfo)
        }

        // The terms fragment is started without the third `true` argument that goNextCancelReason
        // passes for the next step.
        startFragment(R.id.fl_fragment_container, ReservationCancelTermsFragment(viewModel).also {
            // The go-next action is given this activity.
            it.setGoNextActionListener(GoNextCancelReasonAction(this))
        })
    }
}
