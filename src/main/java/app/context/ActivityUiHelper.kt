/*
 * Wraps one Activity and sends common UI chores through it: dialogs, toasts, the loading overlay,
 * string and color lookup, deep-link parsing and location loading. Most properties are getters
 * that fetch a singleton or preference value on each access instead of caching it. The only state
 * the helper holds is the last disconnection toast. The server health check asks the notice API,
 * and every result path ends in the inspection dialog, which closes the app when dismissed.
 */
package app.context

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.AppSessionStore
import app.config.DeepLinkRouter
import app.config.LocationHelper
import app.core.ApiManager
import app.model2.ErrorData
import app.network.ResultCallback
import app.preferences.AppPreferences
import app.request.hideLoading
import app.request.request
import app.request.showLoading
import app.ui.showToast
import app.util.AppUtils
import app.util.NetworkHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvalix.hoteltime.R
import dialog.MessageDialog
import dialog.MessageDialogItem
import notice.AwsNoticeData

/** 각 activity에서 사용 할 수 있는 공통 Helper 클래스
 *  */
class ActivityUiHelper(val activity: Activity) {

    /**
     * The last toast from showToastNetworkDisconnection. It is null until the first call, and each
     * later call cancels it before replacing it.
     */
    var currentToast: Toast? = null

    /**
     * 서버 공지를 조회하여 점검 상태에 따라 점검 다이얼로그를 띄운다.
     * */
    public fun doServerHealthCheck() {
        // Every callback path shows the inspection dialog. A success whose inspectyn reads as yes
        // passes the server's message. Any other success, or any error, uses the default text. The
        // loading bar is shown while the request runs.
        ApiManager.getInstance(activity).awsApi.getNotice(ApiManager.getInstance(activity).server.aws).request(
            callback = object :
                ResultCallback<AwsNoticeData> {
                override fun onResultSuccess(result: AwsNoticeData) {
                    // If inspectyn is yes but inspectmsg is null or blank,
                    // showNetworkInspectDialog still falls back to the default inspection string.
                    if (NetworkHelper.isYnBoolean(result.data?.inspectyn)) {
                        showNetworkInspectDialog(result.data?.inspectmsg)
                    } else {
                        showNetworkInspectDialog()
                    }
                }

                override fun onResultError(
                    error: ErrorData?,
                    helper: ActivityUiHelper?
                ) {
                    showNetworkInspectDialog()
                }
            },
            showLoadingBar = true)
    }

    /**
     * This overload formats the string resource with the given arguments. For example,
     * getString(id, 3) fills a placeholder with 3.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String {
        return activity.getString(id, *formatArgs)
    }

    val isConnectionNetwork: Boolean
        get() = NetworkHelper.isNetworkEnable(activity)
    val preferencesManager: AppPreferences
        get() = AppPreferences.getInstance(activity)
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(activity)
    val globalVariableHelper: AppSessionStore
        get() = AppSessionStore.getInstance(activity)
    val resource
        get() = activity.resources
    val localBroadcastManager: LocalBroadcastManager
        get() = LocalBroadcastManager.getInstance(activity)

    /** 기기아이디 */
    val deviceId: String
        get() = preferencesManager.getString("KEY_STR_DEVICE_ID") ?: ""

    /**
     * 기존 기기아이디
     */
    fun getOldDeviceId(): String {
        // A missing key gives an empty string instead of null, the same as deviceId.
        return preferencesManager.getString("KEY_STR_OLD_DEVICE_ID") ?: ""
    }

    fun parseScheme(url: String) {
        DeepLinkRouter.preParser(activity, Uri.parse(url))
    }

    fun showLoading() {
        activity.showLoading()
    }

    fun hideLoading() {
        activity.hideLoading()
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(activity, id)
    }

    fun getString(@StringRes id: Int): String {
        return activity.getString(id)
    }

    fun finish() {
        activity.finish()
    }

    /** 사용자 토큰 */
    val token: String?
        get() = preferencesManager.getString("KEY_STR_USER_TOKEN")
    val appsFlyerUid
        get() = AppsFlyerLib.getInstance().getAppsFlyerUID(activity.applicationContext)


    /**
     * 사용하던 네트워크가 안될 때..
     */
    fun showToastNetworkDisconnection() {
        // The previous toast is cancelled first, so repeated disconnection messages replace each
        // other instead of queuing up.
        currentToast?.cancel()
        currentToast =
                Toast.makeText(activity, getString(R.string.network_error_disconnect), Toast.LENGTH_SHORT)
        currentToast?.show()
    }

    /**
     * 위치 불러오기
     *
     * @param loadedListener
     * @param showLoading
     * @param requestPermission
     */
    fun loadLocation(
        loadedListener: LocationHelper.LocationLoadedListener,
        showLoading: Boolean = false,
        requestPermission: Boolean = false
    ) {
        // By default this shows no loading overlay and asks for no permission. The caller must opt
        // in to either.
        LocationHelper.loadLocation(activity, loadedListener, showLoading, requestPermission)
    }

    /**
     * 네트워크 접근이 되지 않아서 다이얼로그를 띄워서 메시지를 보여줄 때
     * @param errorMsg
     * @param forceFinish
     */
    fun showNetworkErrorDialog(
        errorMsg: String? = null,
        forceFinish: Boolean = false
    ) {
        // A null, empty or whitespace-only message falls back to network_error_default.
        val msg = if (errorMsg.isNullOrBlank()) {
            getString(R.string.network_error_default)
        } else {
            errorMsg
        }
        val builder: MessageDialog.Builder = MessageDialog.Builder()
        builder.setContent(MessageDialogItem.BodyTextItem(msg))
        builder.setSecondaryButton(getString(R.string.confirm), null)
        // On dismissal the activity finishes only when forceFinish is true. Otherwise only the
        // dialog closes.
        builder.setOnDismissListener { if (forceFinish) finish() }
        MessageDialog(activity, builder).show()
    }

    /**
     * 점검 메시지 다이얼로그, 닫으면 앱을 종료한다.
     * @param errorMsg
     */
    fun showNetworkInspectDialog(
        errorMsg: String? = null
    ) {
        val builder: MessageDialog.Builder = MessageDialog.Builder()
        // Uses the same blank check as showNetworkErrorDialog, but the fallback is
        // network_error_inspect.
        val msg = if (errorMsg.isNullOrBlank()) {
            getString(R.string.network_error_inspect)
        } else {
            errorMsg
        }
        builder.setContent(MessageDialogItem.BodyTextItem(msg))
        builder.setSecondaryButton(getString(R.string.close), null)
        // Dismissal always calls AppUtils.appKilled, whatever message was shown, so nothing can
        // continue after an inspection notice.
        builder.setOnDismissListener { AppUtils.appKilled(activity) }
        MessageDialog(activity, builder).show()
    }


    /**
     * Toast 메시지
     */
    fun showToast(message: String) {
        // Passes the message to the activity's showToast extension. Unlike
        // showToastNetworkDisconnection, it does not touch currentToast.
        activity.showToast(message)
    }
}
