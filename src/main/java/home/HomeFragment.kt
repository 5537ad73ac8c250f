/*
 * Shows the home search screen. It inflates the binding, gives it the view model, sets up the
 * hotel list and the horizontal quick-filter row, and sends header clicks through
 * IntervalClickHelper. The region, calendar and filter screens open for a result and carry the
 * view model's current conditions. onActivityResult writes the chosen values back into the view
 * model and then asks it to reload the paged list. Arguments from MainActivity go through the same
 * setters, both when the view is created and when refreshByArguments is called again.
 */
package home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.affiliate.CategoryFilter
import app.base.BaseFragment
import app.base.DataBindingAdapter
import app.base.ItemAdapter
import app.config.IntervalClickHelper
import app.config.LocationHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.HotelSearchBinding
import com.naver.maps.geometry.LatLng
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.calendar.CalendarActivity
import com.valvalix.hoteltime.pages.main.MainActivity
import com.valvalix.hoteltime.pages.map.MapSearchActivity
import com.valvalix.hoteltime.pages.region.RegionActivity
import com.valvalix.hoteltime.pages.web.FilterWebActivity
import com.valvalix.hoteltime.pages.web.SearchWebActivity
import java.util.Calendar

/**
 * Home tab: the search header (region, dates, quick category filters) over the paged hotel list.
 */
class HomeFragment : BaseFragment() {
    /**
     * Request codes that onActivityResult uses to tell the three result screens apart. Any other
     * code goes to the superclass.
     */
    companion object {
        const val REQ_REGION = 100
        const val REQ_CALENDAR = 101
        const val REQ_FILTER = 102
    }

    /**
     * Assigned in onCreateView. moveToScrollTop checks isInitialized because it can be called
     * before the view exists.
     */
    lateinit var binding: HotelSearchBinding

    /** Built on first use, which is after the fragment is attached. */
    val viewModel: HomeViewModel by lazy {
        // Built directly rather than through a ViewModelProvider, so region, dates and filters
        // belong to this fragment object.
        HomeViewModel(ApiManager.getInstance(requireActivity()), ActivityUiHelper(requireActivity()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_home, container, false)
        // Binds LiveData to the view's lifecycle, so binding updates stop when the view is
        // destroyed, even while the fragment instance remains.
        binding.lifecycleOwner = viewLifecycleOwner
        // Screen width in dp, stored as a float for layout bindings that read observableWidthDp.
        viewModel.observableWidthDp.set(resources.configuration.screenWidthDp.toFloat())
        binding.setVm(viewModel)

        // HomeAdapter receives this fragment, which gives it access to checkLoginToAction.
        val homeAdapter = HomeAdapter(HomeDiffCallback(), this)
        binding.rvHomeList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHomeList.adapter = homeAdapter

        binding.rvQuickFilter.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Each chip binds its CategoryFilter to the BR.category variable. A tap flips that filter
        // in the view model, which republishes the row and reloads the list.
        binding.rvQuickFilter.adapter = DataBindingAdapter<CategoryFilter>(R.layout.item_home_category_filter, BR.category).apply {
            setOnItemClickListener(object : ItemAdapter.OnItemClickListener<CategoryFilter> {
                override fun onItemClickListener(position: Int, item: CategoryFilter) {
                    viewModel.toggleQuickFilter(item)
                }
            })
        }

        // The expanded and collapsed header forms run the same actions. IntervalClickHelper limits
        // rapid repeat taps from stacking screens.
        IntervalClickHelper.onIntervalClick(binding.tvExpendLocation) { goNextRegion() }
        IntervalClickHelper.onIntervalClick(binding.tvCollapseLocation) { goNextRegion() }
        IntervalClickHelper.onIntervalClick(binding.tvExpendCalendar) { goNextCalendar() }
        IntervalClickHelper.onIntervalClick(binding.tvCollapseCalendar) { goNextCalendar() }
        IntervalClickHelper.onIntervalClick(binding.ivMap) { goNextMap() }
        IntervalClickHelper.onIntervalClick(binding.ivSearch) { goNextSearch() }
        IntervalClickHelper.onIntervalClick(binding.fabFilter) { goNextFilter() }

        // Applied before the list observer is attached. refreshAffiliateList only invalidates a
        // list that already exists, so with no list yet it does nothing and the first load uses
        // these values.
        refreshByArguments(arguments)
        // Each invalidation produces a new PagedList, which submitList diffs against the old one
        // using HomeDiffCallback.
        viewModel.liveAffiliateList.observe(viewLifecycleOwner) { homeAdapter.submitList(it) }

        return binding.root
    }

    /**
     * Applies a region code (0 or less keeps the current one) and stay dates (kept when absent)
     * from MainActivity's arguments, then reloads the list.
     */
    fun refreshByArguments(args: Bundle?) {
        if (args != null) {
            val regionCode = args.getInt(MainActivity.EXTRA_INT_REGION_CODE, 0)
            // A missing key reads as 0, so the current region is kept. Category 0 means the whole
            // region with no quick filter selected.
            if (regionCode > 0) {
                viewModel.setRegion(regionCode, 0)
            }
            val checkIn = args.getSerializable(MainActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR) as? Calendar
            val checkOut = args.getSerializable(MainActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR) as? Calendar
            // Both dates are required. A bundle with only one of them keeps the current schedule.
            if (checkIn != null && checkOut != null) {
                viewModel.setSchedule(checkIn, checkOut)
            }
        }
        // The list is reloaded even when args is null.
        viewModel.refreshAffiliateList()
    }

    fun moveToScrollTop() {
        // Guards against calls made before onCreateView has run.
        if (::binding.isInitialized) {
            binding.rvHomeList.scrollToPosition(0)
            // Expands the app bar so the search header shows again along with the first item.
            binding.appbar.setExpanded(true)
        }
    }

    /** Runs the action once signed in, through MainActivity's sign-in flow. */
    fun checkLoginToAction(action: () -> Unit) {
        (activity as? MainActivity)?.checkLoginToAction(action)
    }

    private fun goNextRegion() {
        startActivityForResult(Intent(requireContext(), RegionActivity::class.java).apply {
            // Sends the current region so the region screen can start from it.
            putExtra(RegionActivity.EXTRA_INT_REGION_CODE, viewModel.regionCode)
        }, REQ_REGION)
    }

    private fun goNextCalendar() {
        startActivityForResult(Intent(requireContext(), CalendarActivity::class.java).apply {
            // The current check-in and check-out Calendars, which CalendarActivity returns under
            // different result keys.
            putExtra(CalendarActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, viewModel.startCalendarInfo)
            putExtra(CalendarActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, viewModel.endCalendarInfo)
        }, REQ_CALENDAR)
    }

    private fun goNextMap() {
        startActivity(Intent(requireContext(), MapSearchActivity::class.java).apply {
            // No region while Home searches by location: the map then searches around the device.
            putExtra(MapSearchActivity.EXTRA_INT_REGION_CODE, if (viewModel.latitude == null) viewModel.regionCode else 0)
            // Stay dates travel with the map search in either mode.
            putExtra(MapSearchActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, viewModel.startCalendarInfo)
            putExtra(MapSearchActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, viewModel.endCalendarInfo)
        })
    }

    private fun goNextSearch() {
        startActivity(Intent(requireContext(), SearchWebActivity::class.java).apply {
            putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, viewModel.startCalendarInfo)
            putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, viewModel.endCalendarInfo)
        })
    }

    private fun goNextFilter() {
        startActivityForResult(Intent(requireContext(), FilterWebActivity::class.java).apply {
            putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_IN_CALENDAR, viewModel.startCalendarInfo)
            putExtra(SearchWebActivity.EXTRA_SERIALIZABLE_CHECK_OUT_CALENDAR, viewModel.endCalendarInfo)
            // The current filter string, which may be null, so the filter page starts from it. The
            // call type is the fixed value "APP".
            putExtra(FilterWebActivity.EXTRA_SERIALIZATION_FILTERS, viewModel.observableFilters.get())
            putExtra(FilterWebActivity.EXTRA_STR_CALL_TYPE, "APP")
        }, REQ_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQ_REGION -> if (resultCode == Activity.RESULT_OK) {
                // A region-code extra marks a region choice. The region falls back to the current
                // one, and the category falls back to 0, the whole region.
                if (data != null && data.hasExtra(RegionActivity.EXTRA_RESULT_INT_REGION_CODE)) {
                    viewModel.setRegion(
                        data.getIntExtra(RegionActivity.EXTRA_RESULT_INT_REGION_CODE, viewModel.regionCode),
                        data.getIntExtra(RegionActivity.EXTRA_RESULT_INT_CATEGORY_CODE, 0)
                    )
                    viewModel.refreshAffiliateList()
                } else {
                    // No region in the result: the user chose "my location".
                    viewModel.contextProvider.loadLocation(object : LocationHelper.LocationLoadedListener {
                        override fun onLoadedLocation(location: LatLng) {
                            // setLocation also empties the quick filters. The reload happens only
                            // once the location callback fires.
                            viewModel.setLocation(location.latitude, location.longitude)
                            viewModel.refreshAffiliateList()
                        }
                    })
                }
            }
            // A cancelled result, or one missing either date, leaves the schedule and the list
            // unchanged.
            REQ_CALENDAR -> if (resultCode == Activity.RESULT_OK && data != null) {
                val checkIn = data.getSerializableExtra(CalendarActivity.EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_IN) as? Calendar
                val checkOut = data.getSerializableExtra(CalendarActivity.EXTRA_RESULT_SERIALIZATION_SELECT_CHECK_OUT) as? Calendar
                if (checkIn != null && checkOut != null) {
                    viewModel.setSchedule(checkIn, checkOut)
                    viewModel.refreshAffiliateList()
                }
            }
            REQ_FILTER -> if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra passes null, which clears the filter string. The list
                // reloads in both cases.
                viewModel.setFilters(data?.getStringExtra(FilterWebActivity.RESULT_DATA_STR_FILTER))
                viewModel.refreshAffiliateList()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
