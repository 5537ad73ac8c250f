/*
 * Settings screen. The marketing-terms row appears only for signed-in users. The permission row
 * opens the system app-details page on Android M and later, and SettingPermissionActivity below
 * that. The version row goes through AppUtils.goNextMarket. Five hidden views each get a
 * SettingClickListener with an index from 0 to 4, and the fifth also gets a long-click
 * HiddenPatternClearListener; hiddenPattern is the shared text these listeners can reach.
 */
package com.valvalix.hoteltime.pages.setting

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.AppSessionStore
import app.config.IntervalClickHelper
import app.core.ApiManager
import app.databinding.ActivitySettingBinding
import app.setting.HiddenPatternClearListener
import app.setting.SettingClickListener
import app.setting.VersionViewModel
import app.util.AppUtils
import com.valvalix.hoteltime.R

class SettingActivity: BaseActivity() {
    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: VersionViewModel by lazy {
        VersionViewModel(ApiManager.getInstance(this))
    }
    lateinit var binding: ActivitySettingBinding
    /**
     * Starts empty and is internal, so classes in the same module, such as the listeners given
     * this activity, can read and change it.
     */
    internal var hiddenPattern: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        initialize()
    }

    fun initialize() {
        // Sign-in state is read once in onCreate, so a later sign-in or sign-out does not change
        // the row until the activity is created again.
        binding.llTermsMarketing.root.visibility = if (AppSessionStore.getInstance(this).isSignIn) {
            View.VISIBLE
        } else {
            View.GONE
        }

        IntervalClickHelper.onIntervalClick(binding.llTermsMarketing.root) {
            MarketingAgreementActivity.startActivity(this)
        }

        IntervalClickHelper.onIntervalClick(binding.llPermissionItem.root) {
            val intent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // FLAG_ACTIVITY_NEW_TASK opens the system settings page in its own task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // A package: URI naming this app opens the details page for this app alone.
                    data = Uri.fromParts("package", packageName, null)
                }
            } else {
                Intent(this@SettingActivity, SettingPermissionActivity::class.java)
            }

            startActivity(intent)
        }

        IntervalClickHelper.onIntervalClick(binding.llVersionItem) {
            AppUtils.goNextMarket(this, packageName)
        }

        // Each button's index is its offset from INITIAL_STATE; for example, vHiddenButton3 gets
        // 2.
        binding.vHiddenButton1.setOnClickListener(SettingClickListener(this, INITIAL_STATE))
        binding.vHiddenButton2.setOnClickListener(SettingClickListener(this, INITIAL_STATE + 1))
        binding.vHiddenButton3.setOnClickListener(SettingClickListener(this, INITIAL_STATE + 2))
        binding.vHiddenButton4.setOnClickListener(SettingClickListener(this, INITIAL_STATE + 3))
        binding.vHiddenButton5.setOnClickListener(SettingClickListener(this, INITIAL_STATE + 4))
        // Only the fifth hidden button reacts to a long press.
        binding.vHiddenButton5.setOnLongClickListener(HiddenPatternClearListener(this))
    }
}
