/*
 * Runs phone-number verification: the user enters a number, requests a code, then confirms it
 * before the 180-second input timer runs out. Input watchers, timer and action callbacks, and
 * click listeners are separate classes that each receive this activity; its public methods and
 * fields are the ones reachable from them. Three intent flags pick the mode. Term-agreed mode
 * changes the title, the close button and the back behaviour. Sign-in, SNS and plain sign-up
 * decide where moveToNextStep goes. The sign-up screens opened from there report back through
 * onActivityResult, which passes RESULT_OK up and closes this screen.
 */
package com.valvalix.hoteltime.pages.phoneAuth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.databinding.PhoneAuthBinding
import app.log.Logger
import app.preferences.AppPreferences
import app.util.InputValidator
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.title.SimpleToolbar
import com.valvalix.hoteltime.pages.signup.SignUpCompleteActivity
import com.valvalix.hoteltime.pages.signup.SignUpInputActivity
import com.valvalix.hoteltime.pages.signup.SignUpInviteActivity
import com.valvalix.hoteltime.pages.web.WebActivity
import dialog.MessageDialog
import dialog.MessageDialogItem
import home.ActionObserver
import app.phoneauth.listeners.AuthNumberWatcher
import app.phoneauth.listeners.AuthTimeOverCallback
import app.phoneauth.listeners.PhoneAuthObserver
import app.phoneauth.listeners.PhoneAuthViewModel
import app.phoneauth.listeners.PhoneNumberWatcher
import app.phoneauth.listeners.RequestPhoneAuthCallback
import app.phoneauth.listeners.RequestPhoneAuthClick
import app.phoneauth.listeners.RequestPhoneAuthConfirmClick
import app.phoneauth.listeners.TermsFourteenYearsClick
import app.phoneauth.listeners.TermsPolicyClick
import app.phoneauth.listeners.TermsPrivacyClick
import app.phoneauth.listeners.ToggleTermClick

class PhoneAuthActivity : BaseActivity() {

    internal lateinit var binding: PhoneAuthBinding

    /**
     * Intent flags are read lazily on first use and are false when the extra is absent.
     */
    private val isSnsUser by lazy { intent.getBooleanExtra(EXTRA_IS_SNS_USER, false) }

    private val isSignIn by lazy { intent.getBooleanExtra(EXTRA_IS_SIGN_IN, false) }

    /**
     * When true, the screen asks to re-agree to the terms: the view model is told, the toolbar
     * shows a close button, and back press offers logout instead of leaving.
     */
    val isTermAgreed by lazy { intent.getBooleanExtra(EXTRA_IS_TERM_AGREE, false) }

    /**
     * Created on first access; onCreate hands it to the binding, which makes it exist before any
     * listener can use it.
     */
    val viewModel by lazy { PhoneAuthViewModel(networkManager = ApiManager.getInstance(this), contextProvider = ActivityUiHelper(activity = this)) }

    /**
     * One observer instance is reused for every code request made through requestPhoneAuth.
     */
    private val requestPhoneAuthObserver = PhoneAuthObserver(context = this, 0)

    val flowObserver = PhoneAuthObserver(context = this, 1)

    /**
     * Created on the first confirm request and kept for later ones.
     */
    private var authConfirmObserver: ActionObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth)
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.setLifecycleOwner(this)
        binding.vm = viewModel

        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        if (isTermAgreed) {
            viewModel.isTermAgree(isTermAgreed)
            binding.titleBar.setCloseType(SimpleToolbar.CloseType.CLOSE)
            binding.cvPageTitle.run {
                setTitle(R.string.sign_in_term_phone_title)
                setSubTitle(null)
            }
        }

        // The phone field is set up and focused first, since it is the first input the user fills.
        binding.cvInputPhone.requestFocus()
        binding.cvInputPhone.execute()
        binding.cvInputPhone.setNestedScrollView(scrollView = binding.cvMonitoringScrollView)
        binding.cvInputPhone.setFilter(arrayOf(InputValidator.FILTER_NUMBER))
        binding.cvInputPhone.addTextChangedListener(PhoneNumberWatcher(context = this))

        // The code field's timer limit is set through the builder before execute() is called.
        binding.cvInputAuth.builder.setTimerLimitSeconds(TIMER_LIMIT_SECONDS)
        binding.cvInputAuth.execute()
        binding.cvInputAuth.setNestedScrollView(scrollView = binding.cvMonitoringScrollView)
        binding.cvInputAuth.setFilter(arrayOf(InputValidator.FILTER_NUMBER))
        binding.cvInputAuth.addTextChangedListener(AuthNumberWatcher(context = this))
        binding.cvInputAuth.setOnTimeOverListener(AuthTimeOverCallback(context = this))
        binding.cvInputAuth.setActionListener(RequestPhoneAuthCallback(context = this))

        // Every tappable element gets its own listener object built with this activity, registered
        // through IntervalClickHelper.
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonSend, RequestPhoneAuthClick(context = this))
        IntervalClickHelper.onIntervalClick(binding.cvActionButtonNext, RequestPhoneAuthConfirmClick(context = this))
        IntervalClickHelper.onIntervalClick(binding.cvTerm, ToggleTermClick(context = this))
        IntervalClickHelper.onIntervalClick(binding.viewPhoneAuthTerm.tvTermService, TermsPolicyClick(context = this))
        IntervalClickHelper.onIntervalClick(binding.viewPhoneAuthTerm.tvTerm14Years, TermsFourteenYearsClick(context = this))
        IntervalClickHelper.onIntervalClick(binding.viewPhoneAuthTerm.tvTermPrivacy, TermsPrivacyClick(context = this))

    }

    override fun finish() {
        // The soft keyboard is hidden on every finish path, including those from onActivityResult
        // and logout.
        hideSoftKey()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.v(">> onActivityResult(requestCode=[$requestCode], resultCode=[$resultCode], data=[$data])")
        when (requestCode) {
            // From the input screen, only success closes this screen. A cancel returns the user
            // here to try again.
            REQ_INPUT_ACTIVITY -> if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // The invite and complete screens always close this screen, and RESULT_OK is passed on
            // only when they returned it.
            REQ_INVITE_ACTIVITY,
            REQ_COMPLETE_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // In term-agreed mode back does not leave directly. The dialog's logout button signs out
        // and finishes, and the update button is given no action here.
        if (isTermAgreed) {
            MessageDialog(
                context = this,
                MessageDialog.Builder().apply {
                    setContent(MessageDialogItem.BodyTextItem(getString(R.string.sign_in_term_phone_update_content)))
                    setSecondaryButton(getString(R.string.logout)) {
                        flowLogoutFinish()
                    }
                    setPrimaryButton(getString(R.string.update))
                }
            ).show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The caller receives RESULT_OK even though the user chose to sign out.
     */
    fun flowLogoutFinish() {
        viewModel.doFlowSignOut()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A null URL is ignored, so no web page opens.
     */
    fun goTermsWeb(url: String?) {
        if (url != null) {
            startActivity(Intent(this@PhoneAuthActivity, WebActivity::class.java).apply {
                putExtra("EXTRA_STR_URL", url)
            })
        }
    }

    fun requestPhoneAuth() {
        val phoneNumber = binding.cvInputPhone.getText()
        // With no phone text, no request is made and nothing is observed.
        if (phoneNumber != null) {
            viewModel.doFlowRequestPhoneAuth(phoneNumber).observe(this, requestPhoneAuthObserver)
        }
    }

    fun requestPhoneAuthConfirm() {
        val phoneNumber = binding.cvInputPhone.getText()
        // A missing code is sent as an empty string, but a missing phone number skips the request
        // entirely.
        val authNumber = binding.cvInputAuth.getText() ?: ""
        if (phoneNumber != null) {
            val data = viewModel.doFlowRequestPhoneAuthConfirm(phoneNumber, authNumber)
            // The confirm observer is created once and reused; each request hands it the number sent
            if (authConfirmObserver == null) {
                authConfirmObserver = ActionObserver(this, phoneNumber, 2)
            }
            // The observer was built with the first number, so each request overwrites extra to
            // match the number just sent.
            authConfirmObserver!!.extra = phoneNumber
            data.observe(this, authConfirmObserver!!)
        }
    }

    /**
     * The send button is shown again and the next button hidden, so the user can request a fresh
     * code.
     */
    fun showAuthRequestButton() {
        binding.cvActionButtonSend.visibility = View.VISIBLE
        binding.cvActionButtonNext.visibility = View.GONE
    }

    /**
     * 초대 인증코드 요청/입력 페이지 혹은 가입완료 페이지로 이동 (페이지 데이터 - 추천인코드 입력 내역 유무)
     */
    fun moveToNextStep() {
        // The checks go in order, so sign-in takes precedence. For example, with both isSignIn and
        // isSnsUser true, the screen just returns RESULT_OK and finishes.
        if (isSignIn) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (isSnsUser) {
            // An SNS user goes to the complete screen when this preference is true and to the
            // invite screen otherwise.
            val isJoinUser = AppPreferences.getInstance(applicationContext).getBoolean("KEY_IS_USER_RECOMMENDATION")
            if (isJoinUser) startActivityForResult(Intent(this@PhoneAuthActivity, SignUpCompleteActivity::class.java), REQ_COMPLETE_ACTIVITY)
            else startActivityForResult(Intent(this@PhoneAuthActivity, SignUpInviteActivity::class.java), REQ_INVITE_ACTIVITY)
        } else {
            startActivityForResult(Intent(this@PhoneAuthActivity, SignUpInputActivity::class.java).apply {
                // The verified number is forwarded to the input screen, or an empty string if the
                // field has no text.
                putExtra("EXTRA_PHONE_NUMBER", binding.cvInputPhone.getText() ?: "")
            }, REQ_INPUT_ACTIVITY)
        }
    }

    companion object {
        /**
         * 인증번호 유효시간 180초 (3분)
         */
        const val TIMER_LIMIT_SECONDS = 180

        const val EXTRA_IS_SNS_USER = "EXTRA_IS_SNS_USER"
        const val EXTRA_IS_SIGN_IN = "EXTRA_IS_SIGN_IN"
        const val EXTRA_IS_TERM_AGREE = "EXTRA_IS_TERM_AGREE"

        /**
         * These three codes must stay distinct, since onActivityResult tells the child screens
         * apart by them.
         */
        const val REQ_INPUT_ACTIVITY = 200
        const val REQ_INVITE_ACTIVITY = 201
        const val REQ_COMPLETE_ACTIVITY = 202
    }
}
