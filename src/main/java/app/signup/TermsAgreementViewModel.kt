/*
 * Holds a terms screen's six checkbox states as observable booleans, and each change method flips
 * one of them. checkAll is derived as true only when all six are checked, and setting it pushes
 * the same value into every box. isValidCheck requires only service, privacy and adult.
 * doFlowTermAgree saves the three optional choices to preferences and reports whether a non-empty
 * token was given.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiManager
import app.context.ActivityUiHelper
import app.log.Logger

class TermsAgreementViewModel(
        networkManager: ApiManager,
        private val contextProvider: ActivityUiHelper) {

    val checkService = ObservableBoolean()
    val checkAdult = ObservableBoolean()
    val checkPrivacy = ObservableBoolean()
    val checkPrivacyOption = ObservableBoolean()
    val checkLocation = ObservableBoolean()
    val checkMarketing = ObservableBoolean()
    private val termAgreeUserIdResult = MutableLiveData<Int>()
    private val termAgreeResult = MutableLiveData<Boolean>()


    /**
     * The six dependencies make checkAll notify its observers whenever any single box changes.
     */
    val checkAll: ObservableBoolean = object : ObservableBoolean(checkService, checkPrivacy, checkPrivacyOption, checkAdult, checkLocation, checkMarketing) {
        override fun set(value: Boolean) {
            Logger.d("fooAll.set($value)")
            super.set(value)
            // Each child set notifies that box's observers when its value changes. Through the
            // dependency lists, it also notifies checkAll and isValidCheck.
            checkService.set(value)
            checkPrivacy.set(value)
            checkPrivacyOption.set(value)
            checkAdult.set(value)
            checkLocation.set(value)
            checkMarketing.set(value)
        }

        override fun get(): Boolean {
            return checkService.get() and checkPrivacy.get() and checkPrivacyOption.get() and checkAdult.get() and checkLocation.get() and checkMarketing.get()
        }
    }

    /**
     * True only when service, privacy and adult are all checked. For example, those three checked
     * with marketing and location off still counts as valid.
     */
    val isValidCheck: ObservableBoolean = object : ObservableBoolean(checkService, checkPrivacy, checkAdult, checkLocation) {
        override fun get(): Boolean {
            return checkService.get() and checkPrivacy.get() and checkAdult.get()
        }
    }

    fun changeService() {
        checkService.set(!checkService.get())
    }

    fun changePrivacy() {
        checkPrivacy.set(!checkPrivacy.get())
    }

    fun changePrivacyOption() {
        checkPrivacyOption.set(!checkPrivacyOption.get())
    }

    fun changeAdult() {
        checkAdult.set(!checkAdult.get())
    }

    fun changeLocation() {
        checkLocation.set(!checkLocation.get())
    }

    fun changeMarketing() {
        checkMarketing.set(!checkMarketing.get())
    }

    /**
     * This reads the derived value, so any unchecked box turns all six on. For example, five
     * checked gives get false, so set(true) checks all six. Only when all six are checked does it
     * clear them.
     */
    fun changeAll() {
        checkAll.set(!checkAll.get())
    }

    /**
     * Every call returns the same termAgreeResult, so earlier observers also see later outcomes.
     */
    fun doFlowTermAgree(token: String?,
                        agreePrivacyOption: Boolean,
                        agreeLocation: Boolean,
                        agreeMarketing: Boolean): LiveData<Boolean> {

        val preferencesManager = contextProvider.preferencesManager
        preferencesManager.put("KEY_TERM_PRIVACY_OPTION", agreePrivacyOption)
        preferencesManager.put("KEY_TERM_LOCATION", agreeLocation)
        preferencesManager.put("KEY_TERM_MARKETING", agreeMarketing)
        // The preferences above are saved whatever the token is. The result is false for a null or
        // empty token and true otherwise. setValue must run on the main thread.
        termAgreeResult.value = if (token.isNullOrEmpty()) false else true

        return termAgreeResult
    }
}
