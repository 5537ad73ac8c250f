/*
 * Runs a phone-number change screen where the user edits a number, requests an authentication code
 * and confirms it. onCreate wires both inputs and both buttons to watcher and listener objects
 * that call back into requestPhoneAuth, requestPhoneAuthConfirm and showAuthRequestButton. Each
 * request method reads the current input text, starts a flow on the shared view model and observes
 * the returned LiveData with this activity as lifecycle owner.
 */
package com.valvalix.hoteltime.pages.phoneAuth

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.core.ApiManager
import app.context.ActivityUiHelper
import app.databinding.PhoneChangeBinding
import app.phoneauth.listeners.AuthNumberWatcher2
import app.phoneauth.listeners.ConfirmPhoneAuthClickListener
import app.phoneauth.listeners.PhoneAuthViewModel
import app.phoneauth.listeners.PhoneNumberWatcher2
import app.phoneauth.listeners.RequestPhoneAuthAction
import app.phoneauth.listeners.RequestPhoneAuthClickListener
import app.phoneauth.listeners.PhoneChangeObserver
import app.phoneauth.listeners.TimeOverAction
import app.util.InputValidator
import com.valvalix.hoteltime.R
import home.ActionObserver

class PhoneNumberChangeActivity() : BaseActivity() {
    companion object {
        /**
         * Countdown length given to the code input's timer builder; 180 seconds is three minutes.
         */
        const val TIMER_LIMIT_SECONDS = 180
        const val EXTRA_STR_PHONE_NUMBER = "EXTRA_STR_PHONE_NUMBER"
    }

    internal lateinit var binding: PhoneChangeBinding

    /**
     * Read once on first access; a missing extra becomes an empty string, so the phone input
     * starts blank.
     */
    val phoneNumber: String by lazy { intent.getStringExtra(EXTRA_STR_PHONE_NUMBER) ?: "" }

    /**
     * Kept as a Lazy so the view model is built on first use; assigning binding.vm in onCreate
     * forces creation there at the latest.
     */
    private val vmLazy = lazy { PhoneAuthViewModel(ApiManager.getInstance(this), ActivityUiHelper(this)) }

    val vm by vmLazy

    private val requestObserver = PhoneChangeObserver(this, 0)

    private val authCodeObserver = PhoneChangeObserver(this, 1)

    // Created on first confirm request and reused afterwards, with the number of the last request
    private var confirmObserver: ActionObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_change)
        // Needed so LiveData expressions in the layout are observed with this activity's lifecycle
        // and refresh the views.
        binding.lifecycleOwner = this
        binding.vm = vm

        binding.cvMonitoringScrollView.addMonitorListener(binding.titleBar.monitoringListener)

        binding.cvInputPhone.run {
            setText(phoneNumber)
            requestFocus()
            execute()
            setNestedScrollView(this@PhoneNumberChangeActivity.binding.cvMonitoringScrollView)
            // Only digits pass this filter, here and on the code input below.
            setFilter(arrayOf(InputValidator.FILTER_NUMBER))
            addTextChangedListener(PhoneNumberWatcher2(this@PhoneNumberChangeActivity))
        }

        binding.cvInputAuth.run {
            builder.setTimerLimitSeconds(TIMER_LIMIT_SECONDS)
            execute()
            setNestedScrollView(this@PhoneNumberChangeActivity.binding.cvMonitoringScrollView)
            setFilter(arrayOf(InputValidator.FILTER_NUMBER))
            addTextChangedListener(AuthNumberWatcher2(this@PhoneNumberChangeActivity))
            setOnTimeOverListener(TimeOverAction(this@PhoneNumberChangeActivity))
            setActionListener(RequestPhoneAuthAction(this@PhoneNumberChangeActivity))
        }

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonSend, RequestPhoneAuthClickListener(this@PhoneNumberChangeActivity))

        IntervalClickHelper.onIntervalClick(binding.cvActionButtonNext, ConfirmPhoneAuthClickListener(this@PhoneNumberChangeActivity))
    }

    fun requestPhoneAuth() {
        val phone = binding.cvInputPhone.getText()
        // A null text means no request is made and the view model is not called.
        if (phone != null) {
            // Every call subscribes the one shared requestObserver to the LiveData returned for
            // that request.
            vm.doFlowRequestPhoneAuth(phone).observe(this, requestObserver)
        }
    }

    fun requestPhoneAuthConfirm() {
        val phone = binding.cvInputPhone.getText()
        // A missing code is sent as an empty string, while a missing phone skips the confirm
        // entirely.
        val authCode = binding.cvInputAuth.getText() ?: ""
        if (phone != null) {
            val data = vm.doFlowRequestPhoneAuthConfirm(phone, authCode)
            if (confirmObserver == null) {
                confirmObserver = ActionObserver(this, phone, 3)
            }
            // Set on every call, including right after creation, so the extra always equals the
            // phone sent in this request.
            confirmObserver!!.extra = phone
            data.observe(this, confirmObserver!!)
        }
    }

    fun showAuthRequestButton() {
        binding.cvActionButtonSend.visibility = View.VISIBLE
        // GONE, unlike INVISIBLE, also frees the Next button's layout space.
        binding.cvActionButtonNext.visibility = View.GONE
    }

    override fun finish() {
        // Runs for every path that ends in finish(), so the keyboard is hidden before the window
        // closes.
        hideSoftKey()
        super.finish()
    }
}
