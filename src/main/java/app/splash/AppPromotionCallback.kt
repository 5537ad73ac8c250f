/*
 * Stores the promotion payload in the shared global variables on success and then asks for
 * sign-in. An error skips the storing but still goes on to sign-in, so the promotion step can
 * never end startup.
 */
package app.splash

import app.context.ActivityUiHelper
import app.model2.AppPromoData
import app.model2.ErrorData
import app.network.ResultCallback

class AppPromotionCallback(
    private val startupFlow: StartupFlow,
    private val callback: FlowResultListener
) : ResultCallback<AppPromoData> {
    override fun onResultSuccess(result: AppPromoData) {
        startupFlow.contextProvider.globalVariableHelper.promotion = result.data
        startupFlow.requestSignIn(callback)
    }

    override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
        startupFlow.requestSignIn(callback)
    }
}
