/*
 * First step of reservation cancelling: it shows the terms list and a check toggle. It leaves
 * moving to the next step to a callback set by its host. The check row goes through
 * DispatchClickListener variant 3, which flips termsChecked on the shared view model.
 */
package reservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.base.DataBindingAdapter
import app.config.IntervalClickHelper
import app.databinding.FragmentReservationCancelTermsBinding
import app.ui.listeners.DispatchClickListener
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R

class ReservationCancelTermsFragment(
    val viewModel: ReservationCancelViewModel
) : BaseFragment() {

    lateinit var binding: FragmentReservationCancelTermsBinding
    /**
     * Null until setGoNextActionListener is called; until then a tap on the next button does
     * nothing.
     */
    private var goNextAction: (() -> Unit)? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_reservation_cancel_terms,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter binds each string to the term variable of the item layout.
        binding.rvTerms.adapter = DataBindingAdapter<String>(R.layout.item_reservation_cancel_term, BR.term)
        binding.llTermsCheckContainer.setOnClickListener(DispatchClickListener(this@ReservationCancelTermsFragment, 3))
        IntervalClickHelper.onIntervalClick(binding.cvActionNext) {
            // The callback is read at tap time, so it may be set after the view is created.
            goNextAction?.invoke()
        }
    }

    /**
     * Each call replaces the previous callback.
     */
    fun setGoNextActionListener(listener: () -> Unit) {
        this.goNextAction = listener
    }
}
