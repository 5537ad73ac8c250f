/*
 * Stores the invite code the user typed and submits it through the profile update call.
 * changeInviteCode keeps the code and the send-enabled flag in step. doFlowInvite sends the last
 * stored code and reports the outcome through one shared LiveData. On success it posts the server
 * response. On failure it shows any non-blank server message as a toast, then posts null.
 */
package app.signup

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.model2.ErrorData
import app.network.ResultCallback
import app.request.request

class InviteViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    private var inviteCode: String? = null
        set(value) { field = value }
    val enableInviteSend = ObservableBoolean()
    private val inviteResult = MutableLiveData<DefaultData?>()

    fun changeInviteCode(code : String) {
        this.inviteCode = code
        // A code made only of spaces counts as blank, so sending stays disabled.
        enableInviteSend.set(!code.isBlank())
    }

    fun doFlowInvite(): LiveData<DefaultData?> {
        val token = contextProvider.token
        // With no token, no request is made and this call never updates the returned LiveData.
        if (token != null) {
            networkManager.api.postMyProfile(
                token,
                contextProvider.getOldDeviceId(),
                contextProvider.deviceId,
                null,
                null,
                null,
                inviteCode
            ).request(
                contextProvider,
                object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {
                        inviteResult.postValue(result)
                    }

                    override fun onResultError(
                        errorData: ErrorData?,
                        contextProvider: ActivityUiHelper?
                    ) {
                        errorData?.msg?.also {
                            if(it.isNotBlank()){
                                contextProvider?.showToast(it)
                            }
                        }
                        inviteResult.postValue(null)
                    }

                },
                true
            )
        }

        // Every call returns the same LiveData instance, so observers added on earlier calls also
        // receive later results.
        return inviteResult
    }
}
