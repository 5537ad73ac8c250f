/*
 * Shows the sign-up terms screen, binds its layout to a TermsAgreementViewModel, and wires each
 * agreement row, the all-agree icon and the next button to handler objects that receive this
 * activity. Those handlers reach back through the internal members, so binding must be assigned in
 * onCreate before any of them runs. When the activity started with REQ_PHONE_AUTH_ACTIVITY returns
 * RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
 */
package com.valvalix.hoteltime.pages.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.ActivitySignUpTermsBinding
import app.log.Logger
import app.observer.PageObserver
import app.signup.SignUpTermsAdultClick
import app.signup.SignUpTermsAgeHandler
import app.signup.SignUpTermsAgreeClick
import app.signup.SignUpTermsLocationClick
import app.signup.SignUpTermsMarketingClick
import app.signup.SignUpTermsPolicyHandler
import app.signup.SignUpTermsPrivacyClick
import app.signup.SignUpTermsPrivacyOptionClick
import app.signup.SignUpTermsServiceClick
import app.signup.TermsAgreementViewModel
import app.signup.TermsLinkClick
import app.signup.TermsLocationClick
import app.signup.TermsOptionClick
import app.signup.TermsRequireClick
import app.ui.listeners.DispatchClickListener
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.web.WebActivity

class SignUpTermsActivity : BaseActivity() {
    /**
     * Read once, on first access; null when the launching intent has no token extra.
     */
    internal val userToken by lazy { intent?.getStringExtra(EXTRA_STR_USER_TOKEN) }
    /**
     * Nullable Boolean: false when the extra is absent, and null only when intent itself is null.
     */
    internal val isSignIn by lazy { intent?.getBooleanExtra(EXTRA_IS_SIGN_IN, false) }
    internal val viewModel by lazy { TermsAgreementViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }
    internal val observerIsSnsLogin = PageObserver(this, 23)

    /**
     * Assigned in onCreate; a handler that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivitySignUpTermsBinding

    companion object {
        const val EXTRA_STR_USER_TOKEN = "EXTRA_STR_USER_TOKEN"
        const val EXTRA_IS_SIGN_IN = "EXTRA_IS_SIGN_IN"
        const val REQ_PHONE_AUTH_ACTIVITY: Int = 200
    }

    /**
     * Only the phone-auth request is handled here, and a non-OK result from it leaves this screen
     * open; every other request code goes to BaseActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v(">> onActivityResult(requestCode=[$requestCode], resultCode=[$resultCode], data=[$data])")
        when (requestCode) {
            REQ_PHONE_AUTH_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_terms)
        // Lets the binding observe LiveData with this activity's lifecycle; vm then points layout
        // expressions at the same lazily created instance the handlers use.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.ivIconAll.setOnClickListener(DispatchClickListener(this, 4))
        // Each check row gets two listeners: this check-click one, plus one registered on the same
        // view through IntervalClickHelper below.
        binding.cvCheckItemService.setOnCheckClick(SignUpTermsServiceClick(this))
        binding.cvCheckItemPrivacy.setOnCheckClick(SignUpTermsPrivacyClick(this))
        binding.cvCheckItemPrivacyOption.setOnCheckClick(SignUpTermsPrivacyOptionClick(this))
        binding.cvCheckItem14Years.setOnCheckClick(SignUpTermsAdultClick(this))
        binding.cvCheckItemLocation.setOnCheckClick(SignUpTermsLocationClick(this))
        binding.cvCheckItemMarketing.setOnCheckClick(SignUpTermsMarketingClick(this))

        IntervalClickHelper.onIntervalClick(binding.cvCheckItemService, SignUpTermsPolicyHandler(this))
        IntervalClickHelper.onIntervalClick(binding.cvCheckItem14Years, SignUpTermsAgeHandler(this))
        IntervalClickHelper.onIntervalClick(binding.cvCheckItemPrivacy, TermsRequireClick(this))
        IntervalClickHelper.onIntervalClick(binding.cvCheckItemPrivacyOption, TermsOptionClick(this))
        IntervalClickHelper.onIntervalClick(binding.cvCheckItemLocation, TermsLocationClick(this))
        IntervalClickHelper.onIntervalClick(binding.cvCheckItemMarketing, TermsLinkClick(this))
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonNext, SignUpTermsAgreeClick(this))
    }

    internal fun goTermsWeb(url: String) {
        val intent = Intent(this, WebActivity::class.java)
        // The key is a literal string, so it has to match the key WebActivity reads.
        intent.putExtra("EXTRA_STR_URL", url)
        startActivity(intent)
    }
}
