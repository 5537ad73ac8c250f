/*
 * Validates the sign-up form's email, password and confirmation, then runs sign-up followed by
 * phone verification. Each change method computes a state and stores it in an observable field.
 * isValidCheck depends on all three fields and is true only for a VALID email, a SAFE password and
 * a VALID confirmation. changeValidPassword must run before changeValidPasswordConfirm, because
 * the confirmation is compared with the stored password. After a successful sign-up, signUpResult
 * receives true once phone verification answers, whether it succeeds or fails.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.InputValidator
import app.util.InputValidator.CheckState
import app.util.InputValidator.PasswordStrength
import com.google.firebase.analytics.FirebaseAnalytics

class SignUpViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    /**
     * Only ever receives true, and only from the phone-verification step; a failed sign-up posts
     * nothing.
     */
    private val signUpResult = MutableLiveData<Boolean>()

    private val emailStateField = ObservableField(InputValidator.CheckState.EMPTY)
    private val passwordStateField = ObservableField(InputValidator.PasswordStrength.EMPTY)
    private val passwordConfirmStateField = ObservableField(InputValidator.CheckState.EMPTY)

    /**
     * Holds the last value passed to changeValidPassword; doFlowSignUP takes its own password
     * argument and does not read this.
     */
    private var password = ""

    /**
     * Each getter falls back to EMPTY if its field holds null.
     */
    val emailState: CheckState
        get() = emailStateField.get() ?: InputValidator.CheckState.EMPTY
    val passwordState: PasswordStrength
        get() = passwordStateField.get() ?: InputValidator.PasswordStrength.EMPTY
    val passwordConfirmState: CheckState
        get() = passwordConfirmStateField.get() ?: InputValidator.CheckState.EMPTY

    /**
     * The constructor dependencies make this notify whenever any of the three fields changes, and
     * get() recomputes the result on every read.
     */
    val isValidCheck = object : ObservableBoolean(emailStateField, passwordStateField, passwordConfirmStateField) {
        override fun get(): Boolean {
            return ((emailState == InputValidator.CheckState.VALID)
                    && (passwordState == InputValidator.PasswordStrength.SAFE)
                    && (passwordConfirmState == InputValidator.CheckState.VALID)
                    )
        }
    }

    fun changeValidEmail(email: String) {
        val state = when {
            email.isEmpty() -> InputValidator.CheckState.EMPTY
            InputValidator.REGEX_VALIDATION_EMAIL.matches(email) -> InputValidator.CheckState.VALID
            else -> InputValidator.CheckState.INVALID
        }
        emailStateField.set(state)
    }

    fun changeValidPassword(password: String) {
        this.password = password
        val state = when {
            password.isEmpty() -> InputValidator.PasswordStrength.EMPTY
            // Lengths 2 to 7 are rated LENGTH without calling the length check; a one-character
            // password reaches checkValidPasswordLength instead.
            password.length in 2..7 -> InputValidator.PasswordStrength.LENGTH
            !InputValidator.checkValidPasswordLength(password) -> InputValidator.PasswordStrength.LENGTH
            else -> {
                // count the character classes used: letters, digits, special characters
                var passwordStrength = 0
                // Each regex adds at most one point, whatever the number of matching characters.
                if (InputValidator.REGEX_ALPHABET.find(password) != null) {
                    ++passwordStrength
                }
                if (InputValidator.REGEX_NUMBER.find(password) != null) {
                    ++passwordStrength
                }
                if (InputValidator.REGEX_SPECIAL_CHARACTER.find(password) != null) {
                    ++passwordStrength
                }

                // A password matching only REGEX_ALPHABET scores 1 and is rated WORD; one matching
                // REGEX_ALPHABET and REGEX_NUMBER scores 2 and is rated SAFE.
                if (passwordStrength >= 2) InputValidator.PasswordStrength.SAFE else InputValidator.PasswordStrength.WORD
            }


        }

        passwordStateField.set(state)
    }

    fun changeValidPasswordConfirm(passwordConfirm : String) {
        val state = when {
            // Unlike the password check, which uses isEmpty, a confirmation of only spaces counts
            // as EMPTY here.
            passwordConfirm.isBlank() -> CheckState.EMPTY
            // A confirmation entered before any password is compared with the initial empty
            // string.
            password == passwordConfirm -> CheckState.VALID
            else -> CheckState.INVALID
        }

        passwordConfirmStateField.set(state)
    }

    fun doFlowSignUP(email: String,
                     password: String,
                     phoneNumber : String) : LiveData<Boolean> {
        networkManager.api.postUserSignUp(
            contextProvider.getOldDeviceId(),
            contextProvider.deviceId,
            email, password,
            phoneNumber,
            appsflyerId = contextProvider.appsFlyerUid
        ).request(
            contextProvider,
            object : ResultCallback<UserData> {
                override fun onResultSuccess(result: UserData) {
                    contextProvider.globalVariableHelper.changeUserLoginData(result)

                    try {
                        contextProvider.firebaseAnalytics
                            .logEvent(FirebaseAnalytics.Event.SIGN_UP,null)
                    } catch (e: Exception) {
                        Logger.e(e)
                    }

                    // Phone verification starts only after a successful sign-up and is the only
                    // path that posts to signUpResult.
                    requestUserPhoneVerify(phoneNumber)
                }

                override fun onResultError(
                    errorData: ErrorData?,
                    contextProvider: ActivityUiHelper?
                ) {
                    // Only the default error handling runs, so signUpResult is not updated and
                    // observers receive nothing on failure.
                    super.onResultError(errorData, contextProvider)

                }
            },
            true)

        return signUpResult
    }

    fun requestUserPhoneVerify(phoneNumber: String) {
        // A missing token is sent as an empty string instead of skipping the request.
        networkManager.api.postUserPhoneVerify(contextProvider.token ?: "" ,phoneNumber).request(
            contextProvider,
            object  : ResultCallback<DefaultData>{
                override fun onResultSuccess(result: DefaultData) {
                    // The phone-verified flag is set only if login data is present.
                    contextProvider.globalVariableHelper.loginUserData.value?.changePhoneVerify(true)
                    signUpResult.postValue(true)
                }

                override fun onResultError(
                    errorData: ErrorData?,
                    contextProvider: ActivityUiHelper?
                ) {
                    // A verification failure also posts true, so observers cannot tell it apart
                    // from success.
                    signUpResult.postValue(true)
                }

            }
        )
    }

}
