/*
 * Lists the categories of one region and hands the chosen one back to the hosting activity. The
 * region comes in as a parcelable argument and goes to a RegionViewModel, which fills its
 * observable category list. The layout binding receives that view model, and the RecyclerView gets
 * a data-binding adapter for category rows. Tapping a row finishes the activity with an OK result
 * that carries the row's region and category codes.
 */
package region

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.DataBindingAdapter
import app.base.ItemAdapter
import app.context.ActivityUiHelper
import app.databinding.RegionBinding
import app.model.CategoryData
import app.model2.AppsCategoryData
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R

class RegionFragment : BaseFragment() {
    companion object {
        const val EXTRA_PARCELABLE_REGION_CODE = "EXTRA_PARCELABLE_REGION_CODE"
    }

    /**
     * The view model is built directly from the host activity. It stays null if the fragment has
     * no activity on first read; the binding then gets a null vm and setRegion is skipped.
     */
    private val viewModel: RegionViewModel? by lazy {
        activity?.let {
            RegionViewModel(ActivityUiHelper(it))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<RegionBinding>(
            inflater, R.layout.fragment_region, container, false
        ).apply {
            vm = viewModel
            // Ties the binding's observation of the view model to the fragment view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        val adapter = DataBindingAdapter<CategoryData>(R.layout.item_region_category, BR.category).apply {
            setOnItemClickListener(
                object : ItemAdapter.OnItemClickListener<CategoryData> {
                    override fun onItemClickListener(index: Int, item: CategoryData) {
                        // If the fragment is detached, the click is dropped without a result.
                        val hostActivity = this@RegionFragment.activity ?: return
                        val intent = Intent().apply {
                            // These result keys are literal strings, not constants from the
                            // companion object.
                            putExtra("EXTRA_RESULT_INT_REGION_CODE", item.regionCode)
                            putExtra("EXTRA_RESULT_INT_CATEGORY_CODE", item.categoryCode)
                        }
                        hostActivity.setResult(Activity.RESULT_OK, intent)
                        hostActivity.finish()
                    }
                })
        }

        binding.rvCategoryList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapter(adapter)
        }

        // If there is no region argument, setRegion never runs, so this code adds no rows.
        val region = arguments?.getParcelable<AppsCategoryData.Region>(EXTRA_PARCELABLE_REGION_CODE)
        region?.let {
            viewModel?.setRegion(it)
        }
        return binding.root
    }
}
