/*
 * Shows four test buttons, the enabled and disabled variants of two styles. Each button gets its
 * own ToolbarClickListener, which receives this activity, that same button and the integer 3.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TestButtonBinding
import app.testui.ToolbarClickListener
import com.valvalix.hoteltime.R

class TestButtonActivity : AppCompatActivity() {

    private lateinit var binding: TestButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_button)

        // Each button gets a separate listener instance, and the button is passed to its listener,
        // so every listener is tied to one view.
        arrayOf(binding.primaryEnabled, binding.primaryDisabled, binding.secondaryEnabled, binding.secondaryDisabled).forEach {
            it.setOnClickListener(
                ToolbarClickListener(this, it, INITIAL_VALUE + 3)
            )
        }

    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
