/*
 * Runs the splash startup as a chain of network calls, each started from the previous step's
 * callback. On the first run an install report comes first, then device registration, the version
 * check, the category fetch, app init, the promotion and finally token sign-in. doInitFlow shows
 * the loading indicator, and every path that ends the chain reports a FlowResult to the same
 * listener and hides it. Step results are kept in contextProvider's globalVariableHelper and
 * preferencesManager, which the callback classes share. The health check and push counting are
 * separate entry points outside this chain.
 */
package app.splash

import android.os.Build
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.hotel.AppConfig
import app.log.Logger
import app.model2.AppDeviceData
import app.model2.AppsCategoryData
import app.model2.ErrorData
import app.network.ResultCallback
import notice.AwsNoticeData
import app.request.request
import app.util.NetworkHelper
import com.google.gson.Gson
import com.valvalix.hoteltime.service.data.PushData
import java.util.Currency
import io.reactivex.schedulers.Schedulers

class StartupFlow(
    val networkManager: ApiManager,
    val contextProvider: ActivityUiHelper
) {

    /**
     * Saves the two server flags before the version check, so they are stored even when an update
     * stops startup. A missing server version skips the check and goes straight to the category
     * fetch.
     */
    internal fun checkAppUpdate(appDevice: AppDeviceData, flowRes: FlowResultListener) {
        Logger.d(">> checkAppUpdate : $appDevice")

        contextProvider.preferencesManager
            .put("KEY_IS_USER_SIGNIN", appDevice.used_for_signin)
        contextProvider.preferencesManager
            .put(
                "KEY_IS_USER_RECOMMENDATION",
                appDevice.used_for_recommendation
            )

        if (appDevice.app_version != null) {

            val serverParts = appDevice.app_version.split(".")
            val appParts = "2.15.0".split(".")

            var needsUpdate = false

            // 버전 검사 & Update 필요 여부
            Logger.d("version S: ${appDevice.app_version}, A: 2.15.0")
            // Compares each server part numerically against 2.15.0, and the first differing part
            // decides. "2.16.0" gives 16 > 15, so an update is needed. "2.14.9" needs none, and
            // "2.15" matches as a prefix, so it needs none either. A part past the end of 2.15.0
            // counts as 0, so "2.15.0.1" needs an update.
            for ((i, s) in serverParts.withIndex()) {
                Logger.d("check version S: $s, A: ${appParts.getOrElse(i) { "0" }}")

                // A part that is not a number makes a differ from b, so the loop stops with no
                // update. For example, "2.x" against 2.15.0 stops at index 1 with needsUpdate
                // false.
                val a = serverParts[i].toIntOrNull()
                val b = appParts.getOrElse(i) { "0" }.toIntOrNull()

                if (a == b) {
                    needsUpdate = false
                    continue
                }

                needsUpdate = (a != null && b != null) && a > b
                break
            }

            Logger.d("needsUpdate =  $needsUpdate")

            if (needsUpdate) {
                flowRes.onFlowResult(FlowResult.APP_UPDATE)

                contextProvider.hideLoading()
            } else {
                // update 불필요
                // 카테고리 정보 설정

                fetchAppsCategory(flowRes)
            }
        } else {
            fetchAppsCategory(flowRes)
        }
    }

    /**
     * This step runs after app init, and its callback goes on to sign-in on both success and
     * error.
     */
    internal fun requestAppPromotion(
        flowRes: FlowResultListener
    ) {
        networkManager.api.getAppPromo().request(
            contextProvider,
            AppPromotionCallback(this, flowRes)
        )
    }

    internal fun requestAppsInit(flowRes: FlowResultListener) {
        networkManager.api.getAppsInit().request(
            contextProvider,
            AppsInitCallback(flowRes, this)
        )
    }

    /**
     * A missing or blank token is handled like a failed sign-in. The event is still posted,
     * TOAST() is reported and the loading indicator is hidden, with no network call.
     */
    internal fun requestSignIn(flowRes: FlowResultListener) {
        val token = contextProvider.token
        if (token.isNullOrBlank()) {

            // appsflyer 이벤트를 날린다.
            postAppsFlyerEvent()

            flowRes.onFlowResult(FlowResult.TOAST())

            contextProvider.hideLoading()
        } else {
            networkManager.api.postUserSignInByToken(token).request(
                contextProvider,
                SignInCallback(this, flowRes)
            )
        }
    }

    /**
     * Posts an install-status event with device ids and the currency of the first configured
     * locale, fire-and-forget on the io scheduler. The empty handlers drop both the reply and any
     * error, so startup never waits on this call.
     */
    fun postAppsFlyerEvent() {
        // Android N added the locale list, and older versions only expose the single, deprecated
        // locale field.
        val configLocales = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contextProvider.resource.configuration.locales[0]
        } else {
            contextProvider.resource.configuration.locale
        }

        val params = HashMap<String, String>()
        params["X-appsflyer_id"] = contextProvider.appsFlyerUid ?: ""
        params["X-eventName"] = AppConfig.APPSFLYER_STATUS
        params["X-advertising_id"] =
            contextProvider.preferencesManager.getString("pref_device_ad_id") ?: ""
        params["X-imei"] = contextProvider.deviceId
        params["X-eventCurrency"] = Currency.getInstance(configLocales).currencyCode
        params["X-bundleIdentifier"] = "com.valvalix.hoteltime"

        networkManager.api.postAppsflyer(params, "HT")
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })
    }

    /**
     * Saves the category reply to the global variables and moves on to app init. An error ends the
     * flow with ERROR carrying the server message.
     */
    fun fetchAppsCategory(flowRes: FlowResultListener) {
        networkManager.api.getAppsCategory().request(
            contextProvider,
            object : ResultCallback<AppsCategoryData> {

                override fun onResultSuccess(result: AppsCategoryData) {
                    contextProvider.globalVariableHelper.category = result
                    requestAppsInit(flowRes)
                }

                override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
                    flowRes.onFlowResult(FlowResult.ERROR(error?.msg))
                    contextProvider.hideLoading()
                }
            }
        )
    }

    /**
     * Registers the device with the login token and the stored push token, each sent as an empty
     * string when absent. A success hands the reply to checkAppUpdate.
     */
    fun registerAppDevice(flowRes: FlowResultListener) {

        val token = contextProvider.token ?: ""

        val pushToken = contextProvider.preferencesManager
            .getString("KEY_STR_PUSH_TOKEN") ?: ""

        networkManager.api.postAppDevice(
            contextProvider.getOldDeviceId(),
            contextProvider.deviceId,
            token, pushToken
        ).request(
            contextProvider,

            object : ResultCallback<AppDeviceData> {
                override fun onResultSuccess(result: AppDeviceData) {
                    checkAppUpdate(result, flowRes)
                }

                override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {

                    // Error codes 1 and 2 also clear the local login before the error is reported.
                    if (error?.code == 1 || error?.code == 2) {
                        NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
                    }

                    flowRes.onFlowResult(FlowResult.ERROR(error?.msg))
                    contextProvider.hideLoading()
                }
            }
        )
    }

    /**
     * Entry point of the chain. It shows the loading indicator that each ending step hides.
     */
    fun doInitFlow(result: FlowResultListener) {
        contextProvider.showLoading()

        if (contextProvider.preferencesManager.getBoolean("KEY_IS_RUN")) {
            registerAppDevice(result)
        } else {
            // The run flag is written before the install request, so even if that request fails,
            // later launches go straight to registerAppDevice.
            contextProvider.preferencesManager
                .put("KEY_IS_RUN", true)

            val referrerUrl = contextProvider.preferencesManager
                .getString("KEY_STR_REFERRER")

            networkManager.api.postAppInstall(
                contextProvider.getOldDeviceId(),
                contextProvider.deviceId, referrerUrl
            ).request(
                contextProvider,
                AppDeviceCallback(this, result)
            )
        }
    }

    /**
     * Saves the push payload as JSON first, then reports the push count only when both p_id and
     * q_id are present. Any exception is logged and swallowed.
     */
    fun doPushCountFlow(pushData: PushData?) {
        Logger.v(">> doPushCountFlow($pushData)")
        try {
            contextProvider.preferencesManager.put(
                "KEY_STR_PUSH_INFO",
                Gson().toJson(pushData)
            )

            val _pId = pushData?.p_id ?: return
            val _qId = pushData.q_id ?: return
            networkManager.api.getAppPushCountExecute(_pId, _qId).request()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    fun doServerHealthCheck(result: FlowResultListener) {
        networkManager.awsApi.getNotice(networkManager.server.aws).request(
            contextProvider,
            HealthCheckCallback(result),
            true
        )
    }

    class HealthCheckCallback(private val callback: FlowResultListener) : ResultCallback<AwsNoticeData> {
        override fun onResultSuccess(item: AwsNoticeData) {
            // goNext comes from inspectyn through isYnBoolean, with false passed as the fallback,
            // and a missing message becomes an empty string.
            val goNext = NetworkHelper.isYnBoolean(item.data?.inspectyn, false)
            val msg = item.data?.inspectmsg ?: ""
            callback.onFlowResult(FlowResult.AwsNoticeResult(goNext, msg))
        }

        override fun onResultError(error: ErrorData?, activity: ActivityUiHelper?) {
            // an unreachable notice server lets startup go on
            callback.onFlowResult(FlowResult.AwsNoticeResult(true))
        }
    }
}
