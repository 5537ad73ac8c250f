/*
 * Moves on to device registration after the app-install reply, whether it succeeds or fails. The
 * reply itself is discarded, so a failed install call never stops startup.
 */
package app.splash

import app.model2.AppInstallData
import app.model2.ErrorData
import app.network.ResultCallback
import app.context.ActivityUiHelper

class AppDeviceCallback(
    private val startupFlow: StartupFlow,
    private val callback: FlowResultListener
) : ResultCallback<AppInstallData> {
    override fun onResultSuccess(item: AppInstallData) {
        startupFlow.registerAppDevice(callback)
    }

    override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
        startupFlow.registerAppDevice(callback)
    }
}
