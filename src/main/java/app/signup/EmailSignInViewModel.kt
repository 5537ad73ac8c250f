/*
 * Classifies the email and password typed on an email sign-in screen and sends the sign-in
 * request. Each change method stores EMPTY, VALID or INVALID in an observable field. isValidCheck
 * is recomputed from both fields, so a bound control sees true only when both are VALID.
 * doFlowEmailLogin posts the credentials along with device identifiers taken from the helper. On
 * success it records the user data in the helper's global state and then posts it to the LiveData
 * it returns.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.InputValidator

class EmailSignInViewModel(
        private val networkManager: ApiManager,
        private val contextProvider: ActivityUiHelper
) {

    private val emailCheckState = ObservableField<InputValidator.CheckState>(InputValidator.CheckState.EMPTY)
    private val passwordCheckState = ObservableField<InputValidator.CheckState>(InputValidator.CheckState.EMPTY)

    private val loginResult = MutableLiveData<UserData>()

    /**
     * Listing both fields as dependencies makes this boolean notify whenever either one changes,
     * and overriding get derives its value from them instead of storing it.
     */
    val isValidCheck: ObservableBoolean = object : ObservableBoolean(emailCheckState, passwordCheckState) {
        override fun get(): Boolean {
            return emailState == InputValidator.CheckState.VALID &&
                    passwordState == InputValidator.CheckState.VALID
        }
    }

    val emailState: InputValidator.CheckState
        get() = emailCheckState.get() ?: InputValidator.CheckState.EMPTY

    val passwordState: InputValidator.CheckState
        get() = passwordCheckState.get() ?: InputValidator.CheckState.EMPTY

    fun changeValidEmail(email: String) {
        // Blank input is checked before the regex, so whitespace-only text reads as EMPTY rather
        // than INVALID.
        emailCheckState.set(
                if (email.isBlank()) InputValidator.CheckState.EMPTY
                else if (InputValidator.REGEX_VALIDATION_EMAIL.matches(email)) InputValidator.CheckState.VALID
                else InputValidator.CheckState.INVALID)
    }

    fun changeValidPassword(password: String) {
        // The only check here is that the password is not blank, so any non-blank text counts as
        // VALID.
        passwordCheckState.set(
                if (password.isBlank()) InputValidator.CheckState.EMPTY
                else InputValidator.CheckState.VALID)
    }

    /**
     * Every call returns the same loginResult instance. Observers added on earlier calls therefore
     * also receive later results. Only success is handled here, so a failed request leaves the
     * value unchanged.
     */
    fun doFlowEmailLogin(email: String, password: String, phoneNumber: String): LiveData<UserData> {

        networkManager.api.postUserSignIn(
                type = AppConstants.LoginType.EMAIL.field,
                oldUid = contextProvider.getOldDeviceId(),
                uid = contextProvider.deviceId,
                email = email,
                password = password,
                phone = phoneNumber,
                appsflyerId = contextProvider.appsFlyerUid
        ).request(contextProvider,
                object : ResultCallback<UserData> {
                    override fun onResultSuccess(t: UserData) {
                        Logger.d("onResultSuccess($t)")
                        // The user data is stored globally before observers are notified, so
                        // anything they open afterwards can already read it.
                        contextProvider.globalVariableHelper.changeUserLoginData(t)
                        loginResult.postValue(t)
                    }
                })

        return loginResult
    }
}
