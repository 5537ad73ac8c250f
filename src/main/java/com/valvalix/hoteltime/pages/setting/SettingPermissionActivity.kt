/*
 * Shows two permission toggles. Tapping a row asks the PermissionStatusManager to set the opposite
 * of that row's current switch state. The layout is bound to the manager, so the switches reflect
 * what it exposes. onCreate must inflate the binding before initialize runs, because the click
 * handlers read the lateinit binding.
 */
package com.valvalix.hoteltime.pages.setting

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.databinding.SettingPermissionBinding
import app.setting.PermissionStatusManager
import com.valvalix.hoteltime.R

class SettingPermissionActivity : BaseActivity() {

    private lateinit var binding: SettingPermissionBinding

    private val viewModel: PermissionStatusManager by lazy { PermissionStatusManager(ActivityUiHelper(this)) }

    fun initialize() {

        IntervalClickHelper.onIntervalClick(binding.llPhoneContainer) {

            // The switch itself is not flipped here; only the requested value is sent to the
            // manager.
            val newValue = !binding.scSwitchPhone.isChecked

            viewModel.setPhoneStatus(newValue)

        }

        IntervalClickHelper.onIntervalClick(binding.llLocationContainer) {

            val newValue = !binding.scSwitchLocation.isChecked

            viewModel.setLocationStatus(newValue)

        }

    }

    // ==============================
    // LIFECYCLE
    // ==============================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_permission)
        binding.lifecycleOwner = this

        binding.vm = viewModel

        initialize()
    }
}
