/*
 * Signs a user in with a Facebook or Kakao token and a phone number through one shared request,
 * and signs out locally. Creating the flow resets three term-consent preferences to false. On
 * success, the returned user becomes the stored login data, a sign_up analytics event is logged
 * when is_signup is 1, and the listener gets a Success. On failure, the listener gets a Failure
 * carrying the server message, or an empty string.
 */
package app.signup

import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.model2.ErrorData
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper

class SignInFlow(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    /**
     * This runs on every construction, so any saved consent values are cleared each time a flow is
     * created.
     */
    init {
        contextProvider.preferencesManager.apply {
            put("KEY_TERM_PRIVACY_OPTION",false)
            put("KEY_TERM_LOCATION",false)
            put("KEY_TERM_MARKETING",false)
        }
    }

    fun doFlowFacebookSign(token: String,
                           phoneNumber: String,
                           listener: FlowResultListener) {
        signIn(
            AppConstants.LoginType.FACEBOOK,
            token,
            phoneNumber,
            listener
        )
    }

    fun doFlowKakaoSign(token: String,
                        phoneNumber : String,
                        listener: FlowResultListener) {
        signIn(
            AppConstants.LoginType.KAKAO,
            token,
            phoneNumber,
            listener
        )
    }

    fun doFlowSignOut() {
        NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
    }

    private fun signIn(
        loginType: AppConstants.LoginType,
        token: String,
        phoneNumber: String,
        listener: FlowResultListener
    ) {
        // Only the login type, both device ids, the token, the phone number and the AppsFlyer id
        // are sent; the other positional arguments are null.
        networkManager.api.postUserSignIn(
            loginType.field,
            contextProvider.getOldDeviceId(),
            contextProvider.deviceId,
            null,
            token,
            null,
            null,
            phoneNumber,
            appsflyerId = contextProvider.appsFlyerUid
        ).request(
            contextProvider,
            object : ResultCallback<UserData> {
                override fun onResultSuccess(result: UserData) {
                    contextProvider.globalVariableHelper.changeUserLoginData(result)

                    // An analytics exception is only logged, so the listener is still told of
                    // success.
                    try {
                        if (result.`is_signup` == 1)
                            contextProvider.firebaseAnalytics.logEvent("sign_up", null)
                    } catch (e: Exception) {
                        Logger.e(e)
                    }

                    listener.onFlowResult(FlowResult.Success(result))
                }

                override fun onResultError(
                    errorData: ErrorData?,
                    contextProvider: ActivityUiHelper?
                ) {
                    // A null errorData or a null message both become an empty failure message.
                    listener.onFlowResult(FlowResult.Failure(errorData?.msg ?: ""))
                }

            }
        )
    }
}
