/*
 * Handles the app-init reply. Non-null data is saved as init info, and startup moves on to the
 * promotion request. A null payload or an error ends the flow with ERROR and hides the loading
 * indicator.
 */
package app.splash

import app.context.ActivityUiHelper
import app.model2.AppsInitData
import app.model2.ErrorData
import app.network.ResultCallback

class AppsInitCallback(
    private val callback: FlowResultListener,
    private val startupFlow: StartupFlow
) : ResultCallback<AppsInitData> {
    override fun onResultSuccess(result: AppsInitData) {
        val data = result.data
        if (data == null) {
            // A null payload has no server message, so ERROR is built without one, unlike the
            // error path below.
            callback.onFlowResult(FlowResult.ERROR())
            startupFlow.contextProvider.hideLoading()
        } else {
            startupFlow.contextProvider.globalVariableHelper.setInitInfo(data)
            startupFlow.requestAppPromotion(callback)
        }
    }

    override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
        callback.onFlowResult(FlowResult.ERROR(error?.msg))
        startupFlow.contextProvider.hideLoading()
    }
}
