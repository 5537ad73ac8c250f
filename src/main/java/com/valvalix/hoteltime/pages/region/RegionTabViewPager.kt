/*
 * Shows a tab strip linked to a ViewPager, with one RegionFragment page per region. Nothing is set
 * up until initTabLayout is called. It links the TabLayout to the pager before setting the
 * adapter, so the TabLayout builds one tab per page. Each tab is then given a data-bound custom
 * view with the region's icon. One PageSelectionListener remembers the last position and moves the
 * v_selected_bg overlay from the old tab to the new one. At the end, the tab whose region id
 * equals regionCode is selected and highlighted.
 */
package com.valvalix.hoteltime.pages.region

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import app.core.AppConstants
import app.databinding.RegionTabBinding
import kr.bradefen.commonlib.components.RoundedImageView
import app.log.Logger
import app.model2.AppsCategoryData
import region.RegionFragment
import app.ui.dpToPx

class RegionTabViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot set to true, inflate returns this LinearLayout, so view is this same
     * object and the lookups below search its inflated children.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_region_tab_view_pager, this, true)

    val tab_layout = view.findViewById<RegionTabLayout>(R.id.tab_layout)
    val view_pager = view.findViewById<ViewPager>(R.id.view_pager)
    /**
     * One shared instance holds prevPosition between selections, including the direct call made at
     * the end of initTabLayout.
     */
    private val pageListener = PageSelectionListener()

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
     * RESUMED; the other pages stay at STARTED.
     */
    private inner class RegionPagerAdapter(private val models: List<AppsCategoryData.Region>, fm: FragmentManager): FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // FragmentPagerAdapter calls this only when it has no fragment for the position yet, so a
        // new RegionFragment is made once per page.
        override fun getItem(position: Int): Fragment {
            val fragment = RegionFragment()

            fragment.arguments = Bundle().apply {
                // Region is Parcelable, so it is put in as it is.
                putParcelable("EXTRA_PARCELABLE_REGION_CODE", models[position])
            }
            return fragment
        }

        override fun getCount() = models.size
    }

    private inner class PageSelectionListener: ViewPager.SimpleOnPageChangeListener() {
        /**
         * This starts at 0, so the first selection hides the overlay on tab 0 before showing the
         * new one.
         */
        var prevPosition: Int = 0

        override fun onPageSelected(position: Int) {
            Logger.v(">> onPageSelected($position)")
            val prevSelectedView = tab_layout.getTabAt(prevPosition)?.customView
            val selectedView = tab_layout.getTabAt(position)?.customView

            // The old tab is hidden before the new one is shown, so when prevPosition equals
            // position, the overlay still ends up visible.
            prevSelectedView?.findViewById<View>(R.id.v_selected_bg)?.visibility = View.GONE
            selectedView?.findViewById<View>(R.id.v_selected_bg)?.visibility = View.VISIBLE

            prevPosition = position
        }
    }

    fun initTabLayout(models: List<AppsCategoryData.Region>, fm: FragmentManager, regionCode: Int, mode: Int = TabLayout.MODE_SCROLLABLE) {
        var checkedPosition = 0

        // An empty list returns before the tab layout or pager is touched, leaving the view with
        // no tabs and no adapter.
        if (models.isEmpty()) {
            return
        }

        tab_layout.tabMode = mode

        tab_layout.setupWithViewPager(view_pager)
        view_pager.adapter = RegionPagerAdapter(models, fm)
        view_pager.addOnPageChangeListener(pageListener)
        // The limit equals the page count, so every region page stays alive; with 5 regions, the
        // limit is 5.
        view_pager.offscreenPageLimit = models.size

        // The TabLayout's first child is its tab strip; it gets 15dp of start and end padding.
        tab_layout.getChildAt(0)?.let { child ->
            ViewCompat.setPaddingRelative(child, context.dpToPx(15f), 0, context.dpToPx(15f), 0)
        }

        models.forEachIndexed { index, region ->
            val tabBinding: RegionTabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_region_tab, null, false)

            tabBinding.setVariable(BR.region, region)

            tabBinding.root.findViewById<RoundedImageView>(R.id.iv_icon)?.let { ivIcon ->
                var resource = R.drawable.img_area_seoul

                for (type in AppConstants.RegionType.values()) {
                    // A null id is compared as 0, and if no RegionType code matches, the icon
                    // stays img_area_seoul.
                    if (type.code == (region.id ?: 0)) {
                        resource = type.imageResId
                        break
                    }
                }

                ivIcon.setImageDrawable(ContextCompat.getDrawable(context, resource))
            }

            // A null id can never match, and if several regions share regionCode, the last index
            // wins.
            region.id?.let { id ->
                if (regionCode == id) {
                    checkedPosition = index
                }
            }

            tab_layout.getTabAt(index)?.customView = tabBinding.root
        }

        // checkedPosition stays 0 when no region matches regionCode.
        view_pager.currentItem = checkedPosition
        // The listener is called directly so the highlight is applied here, whether or not the
        // pager sends a selection event for this position.
        pageListener.onPageSelected(checkedPosition)
    }
}
