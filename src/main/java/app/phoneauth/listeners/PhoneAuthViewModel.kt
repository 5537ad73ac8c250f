/*
 * Holds the phone-verification state for the auth screen and runs its network calls. Text watchers
 * feed changePhoneNumber and changeAuthNumber, which set observable check states. validPhone and
 * validAuthNum are derived ObservableBooleans that recompute from those states, the time-over flag
 * and the term checkbox. The doFlow methods start requests through request() and return LiveData
 * fields that are reused across calls, so observers see whatever the success or error callbacks
 * post. termAgree decides both whether the term checkbox is required and which confirm endpoint is
 * used.
 */
package app.phoneauth.listeners

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.model2.ErrorData
import app.network.ResultCallback
import app.request.request
import app.util.InputValidator
import app.util.NetworkHelper

class PhoneAuthViewModel(private val networkManager: ApiManager, private val contextProvider: ActivityUiHelper) {
    private val requestResult = MutableLiveData<DefaultData>()
    private val confirmResult = MutableLiveData<DefaultData>()
    private val userPhoneVerifyResult = MutableLiveData<Boolean>()
    private val phoneState = ObservableField(InputValidator.CheckState.INVALID)
    private val authState = ObservableField(InputValidator.CheckState.INVALID)
    private val timeOver = ObservableBoolean(false)
    private val checkTerm = ObservableBoolean()
    /**
     * Declared with phoneState as its dependency, so bindings are notified when phoneState changes
     * and get() recomputes from it.
     */
    private val validPhone: ObservableBoolean = object : ObservableBoolean(phoneState) {
        override fun get(): Boolean {
            return phoneState.get() == InputValidator.CheckState.VALID
        }
    }
    /**
     * Notifies on changes to authState, timeOver or checkTerm, while termAgree is a plain field
     * that is read only inside getValidAuthNum.
     */
    private val validAuthNum: ObservableBoolean = object : ObservableBoolean(authState, timeOver, checkTerm) {
        override fun get(): Boolean {
            return getValidAuthNum()
        }
    }
    private var termAgree = false


    /**
     * Example: "" or "  " gives EMPTY, "1234" gives VALID, and "123" or "12345" gives INVALID.
     */
    fun changeAuthNumber(auth: String) {
        authState.set(
            if (auth.isBlank()) InputValidator.CheckState.EMPTY
            else if (auth.length == 4) InputValidator.CheckState.VALID
            else InputValidator.CheckState.INVALID
        )
    }

    // Numbers must start with "01"; 10 or 11 characters are valid, other lengths count as not yet entered
    fun changePhoneNumber(phoneNumber: String, originPhoneNumber: String = "") {
        // The prefix check applies only from two characters on, so "0" yields EMPTY while "02"
        // yields INVALID; "01012345678" is VALID unless it equals a non-blank originPhoneNumber,
        // which gives EQUAL.
        val state = if (phoneNumber.length >= 2 && !phoneNumber.startsWith("01")) {
            InputValidator.CheckState.INVALID
        } else if (originPhoneNumber.isNotBlank() && originPhoneNumber == phoneNumber) {
            InputValidator.CheckState.EQUAL
        } else if (phoneNumber.length in 10..11) {
            InputValidator.CheckState.VALID
        } else {
            InputValidator.CheckState.EMPTY
        }
        phoneState.set(state)
    }

    fun changeTerm() {
        checkTerm.set(!checkTerm.get())
        getValidAuthNum()
    }

    /**
     * Only a success posts to requestResult, and the same LiveData is returned on every call, so
     * it keeps the previous result until a new one arrives.
     */
    fun doFlowRequestPhoneAuth(phoneNumber: String): LiveData<DefaultData> {
        request(networkManager.api.postPhoneRequest(phoneNumber), contextProvider, object : ResultCallback<DefaultData> {
            override fun onResultSuccess(r: DefaultData) {
                requestResult.postValue(r)
            }
        })
        return requestResult
    }

    fun doFlowRequestPhoneAuthConfirm(phoneNumber: String, authNumber: String): LiveData<DefaultData> {
        // When the code is not valid, no request is sent and the existing confirmResult is
        // returned unchanged.
        if (validAuthNum.get())
            if (termAgree) {
                request(networkManager.api.postPhoneConfirmPolicyAgree(phoneNumber, authNumber, contextProvider.token
                        ?: ""), contextProvider, object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(rv: DefaultData) {
                        // Marks the cached login user as having agreed to the policy before
                        // posting the result.
                        contextProvider.globalVariableHelper.loginUserData.value?.let {
                            it.policy_agreed = "Y"
                            contextProvider.globalVariableHelper.changeUserLoginData(it)
                        }
                        confirmResult.postValue(rv)
                    }

                    override fun onResultError(ed: ErrorData?, context: ActivityUiHelper?) {
                        // Posts null so that the observer still gets a value on failure.
                        confirmResult.postValue(null)
                    }
                })
            } else {
                request(networkManager.api.postPhoneConfirm(phoneNumber, authNumber), contextProvider, object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(r: DefaultData) {
                        confirmResult.postValue(r)
                    }
                })
            }
        return confirmResult
    }

    /**
     * Posts true after flagging the cached login user as phone-verified, or posts false on error.
     */
    fun doFlowUserPhoneVerify(phoneNumber: String): LiveData<Boolean> {
        request(networkManager.api.postUserPhoneVerify(contextProvider.token ?: "", phoneNumber), contextProvider, object : ResultCallback<DefaultData> {
            override fun onResultSuccess(r: DefaultData) {
                contextProvider.globalVariableHelper.loginUserData.value?.changePhoneVerify(true)
                userPhoneVerifyResult.postValue(true)
            }

            override fun onResultError(ed: ErrorData?, context: ActivityUiHelper?) {
                userPhoneVerifyResult.postValue(false)
            }
        })
        return userPhoneVerifyResult
    }

    /**
     * Example: an auth state of VALID with no time-out gives true when termAgree is false, but
     * when termAgree is true it also needs checkTerm to be set.
     */
    fun getValidAuthNum(): Boolean {
        if (termAgree) {
            return authState.get() == InputValidator.CheckState.VALID && !timeOver.get() && checkTerm.get()
        } else {
            return authState.get() == InputValidator.CheckState.VALID && !timeOver.get()
        }

    }

    fun isTermAgree(): Boolean {
        return termAgree
    }

    /**
     * Has the same effect as setTermAgree.
     */
    fun isTermAgree(termAgree: Boolean) {
        this.termAgree = termAgree
    }

    fun changeTimeOver(over: Boolean) {
        timeOver.set(over)
    }

    fun doFlowSignOut() {
        NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
    }

    fun getPhoneState(): InputValidator.CheckState {
        // Falls back to INVALID if the field holds null.
        return phoneState.get() ?: InputValidator.CheckState.INVALID
    }

    fun isCheckTerm(): ObservableBoolean {
        return checkTerm
    }

    fun isValidAuthNum(): ObservableBoolean {
        return validAuthNum
    }

    fun isValidPhone(): ObservableBoolean {
        return validPhone
    }

    fun setTermAgree(termAgree: Boolean) {
        this.termAgree = termAgree
    }
}
