/*
 * Asks the server to extend the password expiry and publishes the response through LiveData. On
 * success, it clears the logged-in user's expired-password flag before posting.
 */
package app.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request

class PasswordLaterRepository(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
){
    private val passwordLaterResult = MutableLiveData<DefaultData>()

    /**
     * Sends nothing when there is no token. The same LiveData is returned on every call, so it
     * keeps the last posted value and delivers it again to any observer that subscribes later.
     */
    fun doFlowPasswordLater(): LiveData<DefaultData> {
        contextProvider.token?.let { token ->
            request(
                networkManager.api.getExtendPassword(token),
                contextProvider,
                object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {
                        contextProvider.globalVariableHelper.loginUserData.value?.changePasswordExpired(false)
                        passwordLaterResult.postValue(result)
                    }
                },
                true
            )
        }

        return passwordLaterResult
    }
}
