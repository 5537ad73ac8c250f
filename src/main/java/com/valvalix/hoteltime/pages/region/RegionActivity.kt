/*
 * Shows a modal region picker that builds category tabs from the category list in the app session
 * store, preselects the region passed in the intent, and wires the back and location-option
 * controls to click listeners.
 */
package com.valvalix.hoteltime.pages.region

import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.core.AppConstants
import app.databinding.ActivityRegionBinding
import com.valvalix.hoteltime.R
import region.CloseClickListener
import region.LocationPermissionClickListener

class RegionActivity() : BaseActivity() {
    companion object {
        const val EXTRA_INT_REGION_CODE = "EXTRA_INT_REGION_CODE"
        const val EXTRA_RESULT_INT_REGION_CODE = "EXTRA_RESULT_INT_REGION_CODE"
        const val EXTRA_RESULT_INT_CATEGORY_CODE = "EXTRA_RESULT_INT_CATEGORY_CODE"
    }

    override fun setTransitionAnimation() = BaseActivity.TransitionAnimation.MODAL

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper.
     */
    internal val handler = Handler()

    private lateinit var binding: ActivityRegionBinding

    /**
     * A missing extra falls back to the Seoul region code.
     */
    private val regionCodeLazy = lazy { intent.getIntExtra(EXTRA_INT_REGION_CODE, AppConstants.RegionType.REGION_SEOUL.code) }

    private val regionCode by regionCodeLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_region)

        val category = AppSessionStore.getInstance(this).category

        // Null entries are dropped; if the category or its data is null, the tab pager is never
        // initialised.
        category?.data?.filterNotNull()?.let { categoryList ->

            binding.cvRegionTabViewPager.initTabLayout(categoryList, supportFragmentManager, regionCode)
        }

        IntervalClickHelper.onIntervalClick(binding.ivBack, CloseClickListener(this))

        IntervalClickHelper.onIntervalClick(binding.llGnbOptionLayout, LocationPermissionClickListener(this))
    }
}
