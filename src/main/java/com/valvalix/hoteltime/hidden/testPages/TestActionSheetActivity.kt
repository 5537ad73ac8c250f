/*
 * Shows a test screen with three buttons and gives each one its own ActionSheetClickListener. Each
 * listener is built from this activity and a distinct integer (0, 1 or 2) derived from
 * INITIAL_VALUE.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityTestActionSheetBinding
import app.testui.ActionSheetClickListener
import com.valvalix.hoteltime.R

class TestActionSheetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestActionSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before the listeners below are attached, because they read
        // their views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_action_sheet)

        binding.btnList.setOnClickListener(ActionSheetClickListener(this, INITIAL_VALUE))
        binding.btnRadio.setOnClickListener(ActionSheetClickListener(this, INITIAL_VALUE + 1))
        binding.btnButton.setOnClickListener(ActionSheetClickListener(this, INITIAL_VALUE + 2))
    }

    companion object {
        /**
         * Base for the three integers passed to the listeners, so changing it shifts all of them
         * together.
         */
        private const val INITIAL_VALUE = 0
    }
}
