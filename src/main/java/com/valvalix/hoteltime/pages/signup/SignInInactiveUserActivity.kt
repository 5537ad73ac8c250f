/*
 * Offers a user with an inactive account either a restore action or a way to use another account.
 * It starts the view model's sign-out flow as soon as the screen is created. The stored user token
 * is read before that sign-out call and handed to the restore click listener, so the listener
 * keeps the value as it stood when the screen opened.
 */
package com.valvalix.hoteltime.pages.signup

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignInInactiveUserBinding
import app.observer.PageObserver
import app.preferences.AppPreferences
import app.signup.RestoreUserClickListener
import app.signup.SignInInactiveCloseHandler
import app.signup.UserRestoreViewModel
import com.valvalix.hoteltime.R

class SignInInactiveUserActivity : BaseActivity() {
    private lateinit var binding: SignInInactiveUserBinding

    val viewModel: UserRestoreViewModel by lazy {
        UserRestoreViewModel(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    val observerUserRestore = PageObserver(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_inactive_user)

        val strToken = AppPreferences.getInstance(this).getString("KEY_STR_USER_TOKEN")

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonOtherAccount, SignInInactiveCloseHandler(this))

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonActive, RestoreUserClickListener(this, strToken))

        // Runs on every creation, including recreation after a configuration change.
        viewModel.doFlowSignOut()
    }

    override fun onBackPressed() {
        // Back navigation is blocked on this screen.
    }

    companion object {
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED
    }

}
