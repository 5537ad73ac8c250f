/*
 * A screen where the user writes the review text and nickname for a ReviewActivity, editing the
 * view model that the activity owns. The view model is taken in onAttach and bound to the layout
 * in onCreateView. Once the view exists, the editable field gets focus and the keyboard. The
 * Complete button sends the review with a click-interval guard, and the keyboard is hidden when
 * the view is destroyed.
 */
package app.rating

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.config.IntervalClickHelper
import app.databinding.WriteReviewBinding
import app.touch.TouchListeners
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.review.ReviewActivity

class WriteReviewFragment : BaseFragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    private lateinit var viewModel: ReviewViewModel
    private lateinit var binding: WriteReviewBinding

    private fun showKeyboard(view: View) {
        // Quietly does nothing when the fragment has no context or the service is not an
        // InputMethodManager.
        val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, NO_FLAGS)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a ReviewActivity or this cast throws. It runs before onCreateView,
        // which needs the lateinit viewModel.
        viewModel = (context as ReviewActivity).viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_write_review, container, false)
        binding.apply {
            // Gives the binding a lifecycle owner so that LiveData expressions in the layout can
            // update.
            lifecycleOwner = this@WriteReviewFragment
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etReview.setOnTouchListener(TouchListeners.touchListener)

        // Goes to the nickname field only when it is editable; otherwise the nickname is already
        // filled in, so the review field gets focus.
        if (viewModel.isEnableEditNickname.get()) {
            binding.etNickname.requestFocus()
            showKeyboard(binding.etNickname)
        } else {
            binding.etReview.requestFocus()
            showKeyboard(binding.etReview)
        }

        IntervalClickHelper.onIntervalClick(binding.btnComplete) {
            viewModel.sendReview()
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard from the window that currently has focus, before super tears the view
        // down. Nothing happens when no view has focus.
        activity?.currentFocus?.windowToken?.let { token ->
            val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return@let
            imm.hideSoftInputFromWindow(token, NO_FLAGS)
        }
        super.onDestroyView()
    }

    override fun transitionAnimation(): BaseFragment.FragmentTransition {
        return BaseFragment.FragmentTransition.SLIDE
    }
}
