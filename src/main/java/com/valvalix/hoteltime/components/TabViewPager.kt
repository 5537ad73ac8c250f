/*
 * Combines a tab strip, a view pager and a divider from one layout, with each tab's fragment built
 * from its class. initTabLayout attaches the adapter, keeps every page offscreen, pads the tab
 * strip and registers page-change and global-layout listeners that receive this view. The divider
 * is shown only while a scroll monitor reports a vertical offset above zero.
 */
package com.valvalix.hoteltime.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valvalix.hoteltime.R
import kotlin.reflect.KClass
import app.ui.listeners.TabPageChangeListener
import app.ui.listeners.TabPagerLayoutListener
import app.monitoring.MonitorListenable
import app.ui.dpToPx

class TabViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToRoot true, inflate returns the root, so this field refers to this view itself.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.view_tab_layout, this, true)

    val tab_layout: TabLayout = view.findViewById(R.id.tab_layout)!!
    val view_pager: ViewPager = view.findViewById(R.id.view_pager)!!
    val divider: View = view.findViewById(R.id.divider)!!

    data class TabModel(
            val name: String,
            val fragment: KClass<out Fragment>
    )

    /**
     * Shows the divider while the content is scrolled down, and hides it once scrollY returns to
     * 0.
     */
    internal val scrollListener = object : MonitorListenable.MonitorListener {
        override fun onMonitorScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            showTabDivider(scrollY > 0)
        }
    }

    // Follows the first-child chain until a scroll monitor is found.
    internal fun findMonitor(view: View): MonitorListenable? {
        // Returns the view itself if it is a monitor; otherwise it checks only the first child at
        // each level, so a monitor in a later sibling is never found and an empty group yields
        // null.
        var current = view
        while (true) {
            if (current is MonitorListenable) {
                return current
            }
            if (current is ViewGroup && current.childCount > 0) {
                current = current.getChildAt(0)
            } else {
                return null
            }
        }
    }

    internal fun showTabDivider(show: Boolean) {
        divider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setPageLimit(limit: Int) {
        view_pager.offscreenPageLimit = limit
    }

    /**
     * An empty list returns before any adapter is attached; mode 0 is TabLayout.MODE_SCROLLABLE.
     */
    fun initTabLayout(models: List<TabModel>, fm: FragmentManager, mode: Int = 0) {
        if (models.isEmpty()) {
            return
        }

        tab_layout.tabMode = mode
        tab_layout.setupWithViewPager(view_pager)
        view_pager.adapter = TabPagerAdapter(models, fm)
        // A limit equal to the page count keeps every tab's fragment alive once it has been
        // created.
        setPageLimit(models.size)

        // Adds 10dp of start and end padding to the tab layout's first child.
        tab_layout.getChildAt(0)?.let {
            ViewCompat.setPaddingRelative(it, context.dpToPx(10f), 0, context.dpToPx(10f), 0)
        }

        view_pager.addOnPageChangeListener(TabPageChangeListener(this))
        view_pager.viewTreeObserver.addOnGlobalLayoutListener(TabPagerLayoutListener(this))
    }

    inner class TabPagerAdapter(
            private val models: List<TabModel>,
            fm: FragmentManager
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = models.size

        /**
         * Uses reflection to build a new fragment, so each fragment class needs a public
         * no-argument constructor or this call throws.
         */
        override fun getItem(position: Int): Fragment =
                models[position].fragment.java.newInstance()

        override fun getPageTitle(position: Int): CharSequence? = models[position].name
    }
}
