package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityTestSimpleToolbarBinding
import app.testui.RawTextAdapter
import app.testui.ToolbarClickListener
import app.testui.ToolbarTypeClickListener
import com.valvalix.hoteltime.R

/**
 * Test screen of SimpleToolbar: one toolbar over a scroll view and one over a recycler view, both
 * following their content's scroll; the buttons switch the theme (dark, light, fix) and the
 * options (text, left image, images on both sides) of both toolbars.
 */
class TestSimpleToolbarActivity : AppCompatActivity() {

    lateinit var binding: ActivityTestSimpleToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_simple_toolbar)

        val toolbars = arrayOf(binding.stbScrollView, binding.stbRecyclerView)

        binding.nsvScrollView.addMonitorListener(binding.stbScrollView.monitoringListener)

        binding.rvRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rvRecyclerView.adapter = RawTextAdapter(this)
        binding.rvRecyclerView.addMonitorListener(binding.stbRecyclerView.monitoringListener)

        binding.btnTypeDark.setOnClickListener(ToolbarTypeClickListener(toolbars, 0))
        binding.btnTypeLight.setOnClickListener(ToolbarTypeClickListener(toolbars, 1))
        binding.btnTypeFix.setOnClickListener(ToolbarTypeClickListener(toolbars, 2))

        binding.btnOptionText.setOnClickListener(ToolbarClickListener(toolbars, this, 0))
        binding.btnOptionImage.setOnClickListener(ToolbarClickListener(toolbars, this, 1))
        binding.btnOptionImageAll.setOnClickListener(ToolbarClickListener(toolbars, this, 2))
    }
}
