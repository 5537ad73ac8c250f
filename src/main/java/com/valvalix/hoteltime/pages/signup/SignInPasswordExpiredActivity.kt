/*
 * Screen offering to change an expired password later or now. Both buttons are throttled through
 * IntervalClickHelper and handled by click classes from app.signup. goNextPasswordChange opens
 * SignInPasswordChangeActivity for a result, and onActivityResult closes this screen when that
 * returns RESULT_OK. Back presses are ignored.
 */
package com.valvalix.hoteltime.pages.signup

import app.signup.PasswordLaterRepository
import app.signup.SignInPasswordGoNextClick
import app.signup.SignInPasswordLaterClick
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.SignInPasswordExpiredBinding
import app.log.Logger
import app.observer.PageObserver

class SignInPasswordExpiredActivity : BaseActivity() {

    companion object {
        const val REQ_PASSWORD_CHANGE_ACTIVITY = 400
    }

    /**
     * Lazily built on first access from the activity's ApiManager and an ActivityUiHelper.
     */
    val viewModel: PasswordLaterRepository by lazy { PasswordLaterRepository(ApiManager.getInstance(this), ActivityUiHelper(this)) }
    internal val observerPasswordChangeLater = PageObserver(this, 18)
    private lateinit var binding: SignInPasswordExpiredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_password_expired)

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonChangeLater, SignInPasswordLaterClick(this))
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonChangeNow, SignInPasswordGoNextClick(this))
    }

    internal fun goNextPasswordChange() {
        // Uses REQ_PASSWORD_CHANGE_ACTIVITY (400) so onActivityResult can match the reply to this
        // launch.
        startActivityForResult(Intent(this, SignInPasswordChangeActivity::class.java), REQ_PASSWORD_CHANGE_ACTIVITY)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v("onActivityResult(requestCode = [${requestCode}], resultCode = [${resultCode}], data = [${data}]")
        // Other request codes, and any result other than RESULT_OK such as a cancelled change,
        // leave this screen open.
        when (requestCode) {
            REQ_PASSWORD_CHANGE_ACTIVITY -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The empty body consumes back presses, so back does not close this screen.
     */
    override fun onBackPressed() {
    }
}
