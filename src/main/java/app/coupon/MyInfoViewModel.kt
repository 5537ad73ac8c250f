/*
 * Loads the signed-in user's profile and signs the user out through the API, exposing each outcome
 * as LiveData. Both flows read the token from the UI helper and make no request when it is null,
 * yet still return their LiveData, which then receives nothing from that call. Profile fields are
 * copied into a MyInfoData, while sign-out clears local login state and posts true whether the
 * server call succeeds or fails.
 */
package app.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.MyProfileData
import app.model3.MyInfoData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper

class MyInfoViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    private val myInfoLiveData = MutableLiveData<MyInfoData>()

    val myInfo: LiveData<MyInfoData>
        get() = myInfoLiveData


    private val signOutResult = MutableLiveData<Boolean>()

    /**
     * Every call returns the same backing LiveData, so repeated loads post into one stream that
     * callers may already observe.
     */
    fun doFlowLoadProfile(): LiveData<MyInfoData> {
        contextProvider.token?.let { token ->
            request(
                call = networkManager.api.getMyProfile(
                    token = token
                ),
                contextProvider = contextProvider,
                resultCallback = object : ResultCallback<MyProfileData> {
                    override fun onResultSuccess(result: MyProfileData) {
                        myInfoLiveData.postValue(
                            MyInfoData(
                                name = result.name,
                                checkin_name = result.checkin_name,
                                phone = result.phone,
                                regtype = result.regtype
                            )
                        )
                    }
                },
                showProgress = true
            )
        }
        return myInfoLiveData
    }

    fun doFlowSignOut(): LiveData<Boolean> {
        contextProvider.token?.let { token ->
            request(
                call = networkManager.api.postUserSignOut(
                    token = token
                ),
                contextProvider = contextProvider,
                resultCallback = object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {

                        // The server message is shown only when it has visible text.
                        if (!result.msg.isNullOrBlank()) {
                            contextProvider.showToast(result.msg)
                        }

                        // Local state is cleared before true is posted, so observers reacting to
                        // the result already see a signed-out helper.
                        NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
                        signOutResult.postValue(true)
                    }

                    // A failed call still clears local login state when a UI helper is passed and
                    // still posts true, so observers see the same outcome as on success.
                    override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                        uiHelper?.let { NetworkHelper.localSignOut(it.globalVariableHelper) }
                        signOutResult.postValue(true)
                    }
                },
                showProgress = true
            )
        }
        return signOutResult
    }
}
