/*
 * Reads the Play install referrer once per init call. init connects an InstallReferrerClient, and
 * ReferrerSetupListener receives the setup result. On OK, the listener reads the referrer details
 * and passes the referrer string to onInstallReferrerReceive. That method stores the string in
 * AppPreferences and logs it as a Firebase Analytics event. The connection is closed in a finally
 * block after the setup callback, so each client serves a single read.
 */
package app.referrer

import android.content.Context
import android.content.Intent
import app.log.Logger
import app.preferences.AppPreferences
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 인스톨 리퍼러에 대한 처리를 담당합니다.
 */
object InstallReferrerManager {

    /**
     * 초기화
     * @param context
     */
    fun init(context: Context) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        // The listener holds the same client so it can read the referrer and then close the
        // connection.
        referrerClient.startConnection(ReferrerSetupListener(referrerClient, context))
    }

    /**
     * 유입 경로를 받았을 경우 처리
     * @param context
     * @param referrer 응답
     */
    private fun onInstallReferrerReceive(
        context: Context,
        referrer: String?
    ) {
        try {
            // Null or empty referrers are ignored, so neither preferences nor analytics are
            // touched.
            if (!referrer.isNullOrEmpty()) {
                // 유입 경로로 처리해야할 로직을 구현합니다.
                AppPreferences.getInstance(context).put("KEY_STR_REFERRER", referrer)

                // The intent only carries data: its extras Bundle, holding the single referrer
                // entry, becomes the event's parameters.
                val intent = Intent("com.android.vending.INSTALL_REFERRER")
                intent.putExtra("referrer", referrer)
                FirebaseAnalytics.getInstance(context).logEvent("referrer", intent.extras)
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * 리스너 정의
     */
    class ReferrerSetupListener(
        private val referrerClient : InstallReferrerClient,
        private val context: Context
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            try {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        Logger.d("onInstallReferrerSetupFinished : InstallReferrerResponse.OK")
                        // Reading installReferrer can throw RemoteException; the surrounding catch
                        // logs it.
                        val response = referrerClient.installReferrer
                        val referrerUrl: String = response.installReferrer
                        val referrerClickTime: Long = response.referrerClickTimestampSeconds
                        val appInstallTime: Long = response.installBeginTimestampSeconds
                        val instantExperienceLaunched: Boolean = response.googlePlayInstantParam

                        Logger.d("referrer : $referrerUrl")
                        Logger.d("referrerClickTime : $referrerClickTime")
                        Logger.d("appInstallTime : $appInstallTime")
                        Logger.d("instantExperienceLaunched : $instantExperienceLaunched")

                        onInstallReferrerReceive(context, referrerUrl)
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Logger.d("onInstallReferrerSetupFinished : InstallReferrerResponse.SERVICE_UNAVAILABLE")
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Logger.d("onInstallReferrerSetupFinished : InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                    }
                }
            } catch (e: Exception) {
                Logger.e(e)
            } finally {
                // Runs for any response code, including unhandled ones and exceptions, so the
                // service connection is released.
                referrerClient.endConnection()
            }
        }

        /**
         * Nothing happens on disconnect and no reconnect is attempted, so a connection dropped
         * before setup yields no referrer.
         */
        override fun onInstallReferrerServiceDisconnected() {
            // 연결 끊어짐
        }
    }
}
