/*
 * Builds and holds two Retrofit service clients: a notice client fixed to an S3 host, and a main
 * client whose base URL follows the current ServerEnvironment and whose builder gets headers
 * through HeaderSupplier. Each makeHeader call rebuilds the header map from AppPreferences,
 * AppsFlyer and the device locale. changeServer swaps the environment and rebuilds the main client
 * from the same builder. Instances come from the companion SingletonHolder, which uses
 * ApiManagerFactory.
 */
package app.core

import android.content.Context
import android.os.Build

import app.api.ApiService
import app.api.NoticeService
import app.http.HttpClientFactory
import app.hotel.AppConfig
import app.log.Logger
import app.log.SingletonHolder
import app.preferences.AppPreferences
import app.util.DeviceIdUtils

import com.appsflyer.AppsFlyerLib

import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import retrofit2.Retrofit

import java.util.Currency
import java.util.Locale

class ApiManager(val context: Context) {
    /**
     * Starts at REAL; only changeServer can change it, and makeHeaderMap reads it to decide on the
     * LOCAL-only headers.
     */
    var server = ServerEnvironment.REAL
        private set
    /**
     * Replaced by changeServer, so a caller holding an older reference keeps talking to the
     * previous base URL.
     */
    var api: ApiService
        private set
    val awsApi: NoticeService
    private val retrofitBuilder: Retrofit.Builder

    //싱글톤 팩토리
    companion object : SingletonHolder<ApiManager, Context>(ApiManagerFactory)

    private val awsBuilder: Retrofit.Builder

    init {
        // Built without the header supplier that the main builder gets.
        awsBuilder = HttpClientFactory()
            .setEnableLog(true)
            .create()
        retrofitBuilder = HttpClientFactory()
            .setEnableLog(true)
            .addHeaders(HeaderSupplier(this))
            .create()
        awsApi = awsBuilder
            .baseUrl("https://s3.ap-northeast-2.amazonaws.com/")
            .build()
            .create(NoticeService::class.java)


        api = retrofitBuilder
            .baseUrl(server.domain)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * LOCAL has no domain of its own, so its client is pointed at DEV's domain while server still
     * records LOCAL.
     */
    internal fun changeServer(server: ServerEnvironment) {
        this.server = server
        api = retrofitBuilder
            .baseUrl(if (server == ServerEnvironment.LOCAL) ServerEnvironment.DEV.domain else server.domain)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Any exception is logged and the map built so far is returned. For example,
     * Currency.getInstance throws for a locale with no supported country, so X-eventCurrency and
     * X-bundleIdentifier are left out.
     */
    fun makeHeaderMap(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        try {
            var locale: Locale
            // Android N and later expose a locale list; the first entry is the primary locale, and
            // older versions use the single locale field.
            locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.getResources().getConfiguration().getLocales().get(0)
            } else {
                context.getResources().getConfiguration().locale
            }
            map["User-Agent"] = "Roomly/2.15.0 " + System.getProperty(
                "http.agent"
            )
            var token: String? = AppPreferences.getInstance(context)
                .getString("KEY_STR_USER_TOKEN")
            var deviceId: String? = AppPreferences.getInstance(context)
                .getString("KEY_STR_DEVICE_ID")
            // Null ids become an empty string so the header values stay non-null.
            if (deviceId == null) deviceId = ""
            var oldDeviceId: String? = AppPreferences.getInstance(context)
                .getString("KEY_STR_OLD_DEVICE_ID")
            if (oldDeviceId == null) oldDeviceId = ""
            // Authorization is added only for a non-null, non-blank token, so a token of only
            // spaces sends no Authorization header.
            if (!(token == null || token.isBlank())) {
                map["Authorization"] = "Bearer $token"
            }
            map["X-Version"] = "2.15.0"
            map["X-Platform"] = DeviceIdUtils.getPlatformString()
            map["X-OS-Version"] = Build.VERSION.RELEASE
            map["X-Device-Id"] = deviceId
            map["X-Device-Old-Id"] = oldDeviceId
            map["X-Output-Format"] = "legacy;roomly"
            // These two headers are sent only when the LOCAL environment is active.
            if (server == ServerEnvironment.LOCAL) {
                map["X-Dev-User"] = server.domain
                map["gateway"] = "https://dev-api-gw.roomly.example"
            }
            // The AppsFlyer id may be null, in which case an empty value is sent.
            map["X-appsflyer-id"] = AppsFlyerLib.getInstance()
                .getAppsFlyerUID(context.applicationContext) ?: ""
            map["X-eventName"] = AppConfig.APPSFLYER_STATUS
            map["X-advertising-id"] = AppPreferences.getInstance(context).getString("pref_device_ad_id") ?: ""
            map["X-imei"] = deviceId
            map["X-eventCurrency"] =
                Currency.getInstance(locale).getCurrencyCode()
            map["X-bundleIdentifier"] = "com.example.roomly"
        } catch (e: Exception) {
            Logger.e(e)
        }
        return map
    }

    fun makeHeader(): Headers {
        return makeHeaderMap().toHeaders()
    }
}
