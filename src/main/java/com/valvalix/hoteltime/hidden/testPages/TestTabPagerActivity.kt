/*
 * A test screen with a tab pager of ten titled tabs and two buttons. Every tab is backed by the
 * same TabFragment class, and the tabs differ only in their title strings. onCreate inflates the
 * layout into binding and only then builds the tabs and attaches the listeners, because both steps
 * read views from binding. The two buttons each get their own TabClickListener, built with index 0
 * for btnFix and 1 for btnScrollable.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TestTabPagerBinding
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.TabViewPager
import app.fragment.TabFragment
import app.testui.TabClickListener

class TestTabPagerActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_TAB: Int = 0
    }

    lateinit var binding: TestTabPagerBinding

    /**
     * The ten tabs repeat five titles with suffixes 1 and 2. The list is handed to initTabLayout
     * with supportFragmentManager. This must not run before binding is assigned, or reading the
     * lateinit property throws.
     */
    fun setupTabs() {
        val tabs =
            arrayListOf(
                TabViewPager.TabModel("Home1", TabFragment::class),
                TabViewPager.TabModel("Search1", TabFragment::class),
                TabViewPager.TabModel("NearBy1", TabFragment::class),
                TabViewPager.TabModel("MyPage1", TabFragment::class),
                TabViewPager.TabModel("More1", TabFragment::class),
                TabViewPager.TabModel("Home2", TabFragment::class),
                TabViewPager.TabModel("Search2", TabFragment::class),
                TabViewPager.TabModel("NearBy2", TabFragment::class),
                TabViewPager.TabModel("MyPage2", TabFragment::class),
                TabViewPager.TabModel("More2", TabFragment::class))

        binding.tabPager.initTabLayout(tabs, supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, before setupTabs and the listener calls that read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_tab_pager)

        setupTabs()

        binding.btnFix.setOnClickListener(TabClickListener(this, 0))
        binding.btnScrollable.setOnClickListener(TabClickListener(this, 1))
    }
}
