/*
 * Validates the current, new and confirmation password inputs into observable states, then submits
 * a password change. Each changeValid* call sets one ObservableField. Because validCheck depends
 * on all three fields, data binding is told to re-read it whenever any of them changes.
 * changeValidNewPassword also keeps the new password text, and changeValidNewPasswordConfirm
 * compares against it. The confirmation state is therefore recomputed only when the confirmation
 * field itself changes.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request
import app.util.InputValidator
import app.util.InputValidator.CheckState
import app.util.InputValidator.PasswordStrength

class PasswordChangeViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    private val currentPasswordState: ObservableField<CheckState> = ObservableField(CheckState.EMPTY)
    private val newPasswordState: ObservableField<PasswordStrength> = ObservableField(PasswordStrength.EMPTY)
    private val newPasswordConfirmState: ObservableField<CheckState> = ObservableField(CheckState.EMPTY)
    /**
     * Holds the last text passed to changeValidNewPassword; the confirmation check compares
     * against this value.
     */
    private var newPassword: String = ""

    /**
     * Computed afresh on every get(). It is true only for the combination VALID, SAFE and VALID;
     * for example, VALID, SAFE and INVALID gives false.
     */
    private val validCheck: ObservableBoolean = object : ObservableBoolean(
        currentPasswordState,
        newPasswordState,
        newPasswordConfirmState
    ) {
        override fun get(): Boolean {
            return getCurrentPasswordState() == CheckState.VALID
                && getNewPasswordState() == PasswordStrength.SAFE
                && getNewPasswordConfirmState() == CheckState.VALID
        }
    }
    private val passwordChangeResult = MutableLiveData<DefaultData>()

    fun changeValidCurrentPassword(password: String) {
        // isBlank treats whitespace-only input as EMPTY here, whereas the new password check uses
        // isEmpty.
        if (password.isBlank()) {
            currentPasswordState.set(CheckState.EMPTY)
        } else if (InputValidator.checkValidPasswordLength(password)) {
            currentPasswordState.set(CheckState.VALID)
        } else {
            currentPasswordState.set(CheckState.INVALID)
        }
    }

    fun changeValidNewPassword(password: String) {
        newPassword = password
        newPasswordState.set(
            if (password.isEmpty()) {
                PasswordStrength.EMPTY
            } else if (password.length in 2..7) {
                PasswordStrength.LENGTH
            } else if (!InputValidator.checkValidPasswordLength(password)) {
                PasswordStrength.LENGTH
            } else {
                // Count how many character classes the password uses
                var countType = 0

                if (InputValidator.REGEX_ALPHABET.find(password) != null) {
                    countType++
                }

                if (InputValidator.REGEX_NUMBER.find(password) != null) {
                    countType++
                }

                if (InputValidator.REGEX_SPECIAL_CHARACTER.find(password) != null) {
                    countType++
                }

                // Matching two or three of the patterns gives SAFE. Matching one or none gives
                // WORD, which keeps validCheck false.
                if (countType >= 2) {
                    PasswordStrength.SAFE
                } else {
                    PasswordStrength.WORD
                }
            }
        )
    }

    fun changeValidNewPasswordConfirm(passwordConfirm: String) {
        newPasswordConfirmState.set(
            if (passwordConfirm.isBlank()) {
                CheckState.EMPTY
            } else if (newPassword == passwordConfirm) {
                CheckState.VALID
            } else {
                CheckState.INVALID
            }
        )
    }

    /**
     * The request uses the newPassword parameter, not the stored field. With no token, nothing is
     * sent and the returned LiveData gets no new value. Every call returns the same instance, so a
     * new observer immediately receives the result of an earlier call.
     */
    fun doFlowChangePassword(oldPassword: String, newPassword: String): LiveData<DefaultData> {
        contextProvider.token?.let { token ->
            request(
                networkManager.api.postMyChangePassword(token, oldPassword, newPassword),
                contextProvider,
                object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {
                        // Clears the expired-password flag on the logged-in user data, if present,
                        // before observers hear of the success.
                        contextProvider.globalVariableHelper.loginUserData.value?.changePasswordExpired(false)
                        passwordChangeResult.postValue(result)
                    }
                },
                true
            )
        }

        return passwordChangeResult
    }

    /**
     * ObservableField.get() can return null, so each of these getters falls back to EMPTY.
     */
    fun getCurrentPasswordState(): CheckState = currentPasswordState.get() ?: CheckState.EMPTY

    fun getNewPasswordState(): PasswordStrength = newPasswordState.get() ?: PasswordStrength.EMPTY

    fun getNewPasswordConfirmState(): CheckState = newPasswordConfirmState.get() ?: CheckState.EMPTY

    fun isValidCheck(): ObservableBoolean = validCheck
}
