/*
 * Click handler for the test tab pager. Mode 0 replaces the tabs with three tabs labelled Home1,
 * Search1 and NearBy1, and any other mode calls the activity's setupTabs.
 */
package app.testui

import android.view.View
import app.fragment.TabFragment
import com.valvalix.hoteltime.components.TabViewPager
import com.valvalix.hoteltime.hidden.testPages.TestTabPagerActivity

class TabClickListener(
    private val activity: TestTabPagerActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.apply {
                    // All three tabs use the same fragment class, and only their titles differ.
                    val changedTabs = arrayListOf(
                        TabViewPager.TabModel("Home1", TabFragment::class),
                        TabViewPager.TabModel("Search1", TabFragment::class),
                        TabViewPager.TabModel("NearBy1", TabFragment::class)
                    )
                    binding.tabPager.initTabLayout(changedTabs, supportFragmentManager, 1)
                }
            }
            else -> {
                activity.apply {
                    setupTabs()
                }
            }
        }
    }

}
