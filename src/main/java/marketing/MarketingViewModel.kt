/*
 * Sends the user's marketing consent to the server and reports the outcome as a MarketingState on
 * doNext. postMarketingAgreement sends the request with the user's token, and AgreementCallback
 * handles the reply. On success it updates the cached login user's consent fields and posts
 * AgreementChanged. On error it shows any message as a toast and posts AgreementFailed.
 */
package marketing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper

class MarketingViewModel(private val networkManager: ApiManager,
                         private val contextProvider: ActivityUiHelper) {
    
    private val doNextState = MutableLiveData<MarketingState>()
    val doNext: LiveData<MarketingState> = doNextState

    fun postMarketingAgreement(currentlyAgree: Boolean) {
        // A missing token is sent as an empty string; the request is still made.
        networkManager.api.postMarketingAcceptAll(NetworkHelper.isYnString(currentlyAgree), contextProvider.token ?: "")
            .request(contextProvider, AgreementCallback(currentlyAgree, this))
    }

    sealed class MarketingState {
        class AgreementChanged(val isOn: Boolean): MarketingState()
        object AgreementFailed : MarketingState()
    }

    class AgreementCallback(private val agree: Boolean, private val viewModel: MarketingViewModel) : ResultCallback<DefaultData> {
        override fun onResultError(errData: ErrorData?, helper: ActivityUiHelper?) {
            val msg = errData?.msg?:""
            if(msg.isNotBlank()) {
                helper?.showToast(msg)
            }
            // postValue hands the state to the main thread, so this callback may run on any
            // thread.
            viewModel.doNextState.postValue(MarketingState.AgreementFailed)
        }

        override fun onResultSuccess(result: DefaultData) {
            val ynString = NetworkHelper.isYnString(agree)

            // If no login user is cached, nothing is updated here, but AgreementChanged is still
            // posted below.
            viewModel.contextProvider.globalVariableHelper
                .loginUserData.value?.let { loginUserData ->
                loginUserData.marketing_accept = UserData.MarketingAccept(
                    ynString, ynString, ynString
                )
                // A new MarketingAgreement gets only its marketing value; the other five fields
                // stay null.
                if (loginUserData.policy_agreement == null) {
                    loginUserData.policy_agreement = UserData.MarketingAgreement(
                        null, null, null, null, null, NetworkHelper.isYnString(agree)
                    )
                } else {
                    loginUserData.policy_agreement!!.marketing_agreement = NetworkHelper.isYnString(agree)
                }
            }  

            viewModel.doNextState.postValue(MarketingState.AgreementChanged(agree))
        }
    }
}
