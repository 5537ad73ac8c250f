/*
 * Validates a single email field and requests a password-reset email. changeValidEmail stores
 * EMPTY, VALID or INVALID. isValidCheck depends on that field and is true only for VALID.
 * doFlowSendEmail posts the email and, on success, pushes the response into the LiveData it
 * returns.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiManager
import app.context.ActivityUiHelper
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request
import app.util.InputValidator

class ResetPasswordViewModel(
        private val networkManager: ApiManager,
        private val contextProvider: ActivityUiHelper
        ) {

    private val emailCheckState = ObservableField<InputValidator.CheckState>(InputValidator.CheckState.EMPTY)

    private val sendEmailResult = MutableLiveData<DefaultData>()

    val isValidCheck: ObservableBoolean = object : ObservableBoolean(emailCheckState) {
        override fun get(): Boolean {
            return emailState == InputValidator.CheckState.VALID
        }
    }

    val emailState: InputValidator.CheckState
        get() = emailCheckState.get() ?: InputValidator.CheckState.EMPTY

    fun changeValidEmail(email: String) {
        // Blank input maps to EMPTY before the regex runs, so whitespace-only text is never
        // reported as INVALID.
        emailCheckState.set(
                if (email.isBlank()) InputValidator.CheckState.EMPTY
                else if (InputValidator.REGEX_VALIDATION_EMAIL.matches(email)) InputValidator.CheckState.VALID
                else InputValidator.CheckState.INVALID)
    }

    /**
     * The same sendEmailResult is returned on every call, so observers added by repeated sends all
     * receive each later response. postValue delivers on the main thread whichever thread the
     * callback uses.
     */
    fun doFlowSendEmail(email: String): LiveData<DefaultData> {

        networkManager.api.postUserPw(
            email = email
        ).request(contextProvider,
                object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(t: DefaultData) {
                        sendEmailResult.postValue(t)
                    }
                }, true)

        return sendEmailResult
    }
}
