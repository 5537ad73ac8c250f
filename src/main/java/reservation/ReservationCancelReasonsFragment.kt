/*
 * Second step of reservation cancelling: it lists the cancel reasons and confirms the cancel
 * request. Rows are built from the view model's cancelInfo once the activity exists. A confirm
 * dialog's cancel button then starts the request through the same view model, and the result is
 * observed on the view lifecycle.
 */
package reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.base.BaseFragment.FragmentTransition
import app.config.IntervalClickHelper
import app.databinding.ReservationCancelReasonsBinding
import app.observer.PageObserver
import com.valvalix.hoteltime.R
import dialog.MessageDialog
import dialog.MessageDialogItem
import kr.bradefen.commonlib.components.CUnitTextView

class ReservationCancelReasonsFragment(
    val viewModel: ReservationCancelViewModel
) : BaseFragment() {

    lateinit var binding: ReservationCancelReasonsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reservation_cancel_reasons,
            container,
            false
        )
        binding.lifecycleOwner = this
        // The layout binds against the shared view model, so data bound in it follows the same
        // cancelInfo and selectedReason the terms step and the request use.
        binding.vm = this.viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Rows are built only while the fragment has a context; a null cancelInfo or reason list
        // leaves the container empty.
        this.context?.let { context ->
            val options = viewModel.cancelInfo.get()?.reasons
            options?.forEachIndexed { index, option ->
                val item = LayoutInflater.from(context).inflate(
                    R.layout.item_reservation_cancel_reason, binding.llReasonContainer, false
                )
                item.findViewById<CUnitTextView>(R.id.tv_label).text = option
                // The row's index and reason text are handed to the listener with mode 1.
                item.setOnClickListener(ClickListener(this, index, option, 1))
                binding.llReasonContainer.addView(item)
            }
        }
        // The cancel request waits on a confirm dialog: its primary button only closes it, and its
        // secondary button sends the request.
        IntervalClickHelper.onIntervalClick(binding.cvActionNext) {
            val dialog = MessageDialog.Builder().apply {
                setContent(MessageDialogItem.BodyTextItem(getString(R.string.reservation_cancel_popup_content)))
                setPrimaryButton(getString(R.string.close))
                setSecondaryButton(getString(R.string.reservation_cancel_popup_button_cancel)) {
                    reservationCancel()
                }
            }
            // The dialog is shown only while the fragment still has a context.
            context?.let { MessageDialog(it, dialog).show() }
        }
    }

    private fun reservationCancel() {
        val result = viewModel.doFlowReservationCancel()
        // doFlowReservationCancel returns the same LiveData on every call, so removing earlier
        // observers keeps repeated confirms from stacking several observers.
        result.removeObservers(viewLifecycleOwner)
        result.observe(viewLifecycleOwner, PageObserver(this, 5))
    }

    override fun transitionAnimation(): FragmentTransition {
        return FragmentTransition.SLIDE
    }
}
