package reservation

import android.view.View

/**
 * Row click of the cancel screens. type 1: a cancel reason row of [ReservationCancelReasonsFragment]
 * (target) at [index] with the reason text [value]; that row alone becomes selected and the reason is
 * stored in the view model.
 */
class ClickListener(
    private val target: Any,
    private val index: Int,
    private val value: String,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val fragment = target as ReservationCancelReasonsFragment
                val container = fragment.binding.llReasonContainer
                for (i in 0 until container.childCount) {
                    container.getChildAt(i).isSelected = i == index
                }
                fragment.viewModel.selectedReason.set(value)
            }
        }
    }
}
