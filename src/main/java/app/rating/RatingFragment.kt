/*
 * Shows the rating page of the review flow, bound to the ReviewViewModel owned by its host
 * ReviewActivity. onAttach must fetch the view model before onCreateView binds it. onViewCreated
 * then links scrolling to the title, restyles the average-rate row after layout, and opens
 * WriteReviewFragment on a throttled Next click.
 */
package app.rating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.BaseFragment
import app.config.IntervalClickHelper
import app.databinding.RatingFragmentBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.review.ReviewActivity

class RatingFragment: BaseFragment() {

    lateinit var binding: RatingFragmentBinding
    lateinit var viewModel: ReviewViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        viewModel = (context as ReviewActivity).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rating, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cvScrollView.addMonitorListener(binding.cvTitle.monitoringListener)
        // The listener stays registered, so it runs on every global layout of the view tree, not
        // just the first.
        binding.llAvgRate.viewTreeObserver.addOnGlobalLayoutListener(RatingLayoutListener(this))
        IntervalClickHelper.onIntervalClick(binding.btnNext) {
            (activity as BaseActivity).apply {
                startFragment(R.id.fl_container, WriteReviewFragment(), true)
            }
        }
    }
}
