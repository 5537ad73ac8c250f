/*
 * Handles the token sign-in reply, which is the last step of startup. Both outcomes first post the
 * install-status event, then report exactly one FlowResult and hide the loading indicator. On
 * success the user data is saved before its state is mapped, so listeners already see the new
 * login data.
 */
package app.splash

import app.context.ActivityUiHelper
import app.model2.ErrorData
import app.model2.UserData
import app.model2.UserData.UserState
import app.network.ResultCallback

class SignInCallback(
    private val startupFlow: StartupFlow,
    private val callback: FlowResultListener
) : ResultCallback<UserData> {
    override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
        startupFlow.postAppsFlyerEvent()
        callback.onFlowResult(FlowResult.TOAST())
        startupFlow.contextProvider.hideLoading()
    }

    override fun onResultSuccess(result: UserData) {

        startupFlow.postAppsFlyerEvent()

        startupFlow.contextProvider.globalVariableHelper.changeUserLoginData(result)

        when (result.userState) {
            UserState.PASSWORD_EXPIRED -> {
                callback.onFlowResult(FlowResult.PASSWORD_EXPIRED)
            }
            UserState.NOT_TERM_AGREE -> {
                callback.onFlowResult(FlowResult.NOT_TERM_AGREE)
            }
            UserState.NEED_MARKETING_AGREE -> {
                callback.onFlowResult(FlowResult.NEED_MARKETING_AGREE)
            }
            else -> {
                // Every state not listed above gets the same TOAST() result as a failed sign-in.
                callback.onFlowResult(FlowResult.TOAST())
            }
        }

        startupFlow.contextProvider.hideLoading()
    }
}
