/*
 * Backs the profile-edit form: two observable text fields validate themselves on every set and
 * store an EMPTY, INVALID or VALID state, and an observable boolean derived from both states
 * reports whether the form may be submitted. Submitting posts the new nickname and check-in name
 * with the old and current device IDs; on success the result is posted and the cached login user's
 * name is updated.
 */
package app.coupon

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

class ProfileEditViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    /**
     * Shared across calls, so each successful submit posts into the same LiveData.
     */
    private val resultLiveData = MutableLiveData<DefaultData>()

    private val nickNameState =
        ObservableField<InputValidator.CheckState>(InputValidator.CheckState.EMPTY)

    private val checkInNameState =
        ObservableField<InputValidator.CheckState>(InputValidator.CheckState.EMPTY)

    /**
     * Overriding set makes every write, including one from two-way data binding, recompute the
     * nickname state.
     */
    val nickName = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            nickNameState.set(
                when {
                    value.isNullOrBlank() -> {
                        InputValidator.CheckState.EMPTY
                    }
                    // Any match of REGEX_INVALIDATION_HANGUL in the text makes it INVALID; the
                    // blank check comes first, so the regex never sees null.
                    InputValidator.REGEX_INVALIDATION_HANGUL.containsMatchIn(value) -> {
                        InputValidator.CheckState.INVALID
                    }
                    else -> {
                        InputValidator.CheckState.VALID
                    }
                }
            )
            // set notifies only when the state value differs, so this forces dependents such as
            // isValidCheck to re-evaluate even when it stays the same.
            nickNameState.notifyChange()
        }
    }

    val checkInName = object : ObservableField<String>() {
        override fun set(value: String?) {
            super.set(value)
            checkInNameState.set(
                when {
                    value.isNullOrBlank() -> {
                        InputValidator.CheckState.EMPTY
                    }
                    // The check-in name needs at least two characters, e.g. "A" is INVALID; blank
                    // input was already handled above.
                    value.length < 2 -> {
                        InputValidator.CheckState.INVALID
                    }
                    InputValidator.REGEX_INVALIDATION_HANGUL.containsMatchIn(value) -> {
                        InputValidator.CheckState.INVALID
                    }
                    else -> {
                        InputValidator.CheckState.VALID
                    }
                }
            )
            checkInNameState.notifyChange()
        }
    }

    /**
     * Built with both state fields as dependencies, so it notifies whenever either changes, and
     * get recomputes from them instead of returning a stored value.
     */
    val isValidCheck =
        object : ObservableBoolean(nickNameState, checkInNameState) {
            // The very first read always reports false
            private var isFirstGet = true
            override fun get(): Boolean {
                // Both states must be VALID and a null state counts as EMPTY, e.g. nickname VALID
                // with check-in INVALID gives false.
                val validCheck = if (!isFirstGet)
                    (nickNameState.get() ?: InputValidator.CheckState.EMPTY) == InputValidator.CheckState.VALID
                            && (checkInNameState.get()
                        ?: InputValidator.CheckState.EMPTY) == InputValidator.CheckState.VALID
                else
                    false

                // The flag is cleared on the first call whatever the states are, so from the
                // second read on the result follows the fields.
                if (isFirstGet) isFirstGet = false
                return validCheck
            }
        }

    /**
     * Returns the shared LiveData even when the token is null, in which case no request is made.
     */
    fun doFlowChangeMyInfo(nickName: String, checkInName: String): LiveData<DefaultData> {
        contextProvider.token?.let { token ->
            request<DefaultData>(
                call = networkManager.api.postMyProfile(
                    token = token,
                    oldUid = contextProvider.getOldDeviceId(),
                    uid = contextProvider.deviceId,
                    name = nickName,
                    checkInName = checkInName
                ),
                contextProvider = contextProvider,
                resultCallback = object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {
                        // The result is posted before the cached user is changed.
                        resultLiveData.postValue(result)
                        // Only the name is copied into the cached user; the check-in name is sent
                        // to the server but not stored locally here.
                        contextProvider.globalVariableHelper.loginUserData.value?.let { userData ->
                            userData.name = nickName
                            contextProvider.globalVariableHelper.changeUserLoginData(userData)
                        }
                    }
                },
                showProgress = true
            )
        }
        return resultLiveData
    }
}
