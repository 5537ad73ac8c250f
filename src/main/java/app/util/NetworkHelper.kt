/*
 * Reads device connectivity through ConnectivityManager, reports failures to Firebase Crashlytics,
 * and adds small helpers for sign-out, HTTP error parsing, image URLs and Y/N flags.
 * getNetworkType asks the is* transport checks in a fixed order and returns a label for the first
 * match. Each check reads NetworkCapabilities on API 23 (M) and later, and NetworkInfo before
 * that. logNetworkDisconnect and getNetworkType call each other: the log records the current
 * network type, and getNetworkType logs its own exceptions. Most helpers catch exceptions and
 * return false, null, an empty string or "not_found" instead.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import app.config.AppSessionStore
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.model2.ErrorData
import com.facebook.login.LoginManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.HttpException

object NetworkHelper {

    /**
     * A network with several transports gets the earliest label in the order cellular, wifi,
     * bluetooth, ethernet, vpn.
     */
    fun getNetworkType(context: Context?): String? {
        return try {
            // A null context or a missing manager returns null rather than "not_found", so callers
            // must handle both.
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                when {
                    isCellular(context) -> "cellular"
                    isWifi(context) -> "wifi"
                    isBluetooth(context) -> "bluetooth"
                    isEthernet(context) -> "ethernet"
                    isVpn(context) -> "vpn"
                    else -> "not_found"
                }
            } else {
                // Below API 23 the NetworkInfo type name is returned as is, for example "WIFI" or
                // "MOBILE", so its spelling differs from the lowercase labels above.
                val aInfo = connectivityManager.activeNetworkInfo
                return aInfo?.typeName ?: "not_found"
            }
        } catch (e: Exception) {
            // The failure is written to Crashlytics along with the network type and request
            // headers before falling back to "not_found".
            logNetworkDisconnect(context, e)
            "not_found"
        }
    }

    /**
     * Looks only at the active network: its transport flag on API 23+, or the type of a connected
     * NetworkInfo below that. A missing manager, no active network or an exception all give false.
     */
    fun isBluetooth(context: Context?): Boolean {
        try {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.run {
                        isConnected && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_BLUETOOTH
                    } ?: false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        // Reached only after an exception was logged, since every other path returns inside the
        // try.
        return false
    }

    /**
     * Same check as isBluetooth, using TRANSPORT_ETHERNET or TYPE_ETHERNET.
     */
    fun isEthernet(context: Context?): Boolean {
        try {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.run {
                        isConnected && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_ETHERNET
                    } ?: false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    /**
     * Same check as isBluetooth, using TRANSPORT_CELLULAR or TYPE_MOBILE.
     */
    fun isCellular(context: Context?): Boolean {
        try {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.run {
                        isConnected && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
                    } ?: false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    /**
     * Same check as isBluetooth, using TRANSPORT_VPN or TYPE_VPN.
     */
    fun isVpn(context: Context?): Boolean {
        try {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.run {
                        isConnected && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_VPN
                    } ?: false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    /**
     * Same check as isBluetooth, using TRANSPORT_WIFI or TYPE_WIFI.
     */
    fun isWifi(context: Context?): Boolean {
        try {
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

            return if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                } else {
                    connectivityManager.activeNetworkInfo?.run {
                        isConnected && connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
                    } ?: false
                }
            } else {
                false
            }
        } catch (e: Exception) {
            Logger.e(e)
        }

        return false
    }

    /**
     * Writes a Crashlytics log line with the network type and API headers as JSON, then records
     * the throwable as a non-fatal. With a null context the line reads "Empty Headers". The
     * finally block has no catch, so an exception thrown here reaches the caller.
     */
    fun logNetworkDisconnect(context: Context?, e: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().log("E/Network Disconnect: " + if (context == null) {
                "Empty Headers"
            } else {
                // run yields the result of the last put, which is the same JSONObject, so toString
                // serializes both entries.
                JSONObject().run {
                    put("networkType", getNetworkType(context))
                    // The header map is built by ApiManager for this context and stored under
                    // "headers".
                    put("headers", ApiManager.getInstance(context).makeHeaderMap())
                }.toString()
            })

            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
        }
    }

    /**
     * True if any known network, not only the active one, declares NET_CAPABILITY_INTERNET. This
     * is the declared capability, not a checked connection. A null context gives false.
     */
    fun isNetworkEnable(context: Context?): Boolean {
        try {
            // 실제 Network 정보 여부를 체크해야한다.
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            var isEnable = false

            // If the loop throws, the failure is logged and any true value already found is still
            // returned.
            try {
                for (network in connectivityManager.allNetworks) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities != null) {
                        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            isEnable = true
                        }
                    }

                }
            } catch (e: Exception) {
                logNetworkDisconnect(context, e)
            }

            return isEnable
        } catch (e: Exception) {
            logNetworkDisconnect(context, e)
        }

        return false
    }
    /**
     * 로그아웃 처리(로컬에서 필요한 데이터들을 clear 한다.)
     */
    fun localSignOut(globalVariableHelper: AppSessionStore) {
        // Logs out of the Facebook SDK first, then calls resetUserLoginData on the given store.
        // Neither step catches exceptions.
        val sessionManager: LoginManager? = LoginManager.getInstance()
        sessionManager?.logOut()
        globalVariableHelper.resetUserLoginData()
    }

    /**
     * Only an HttpException with an error body is read. ECODE_SERVER_INSPECT gives an ErrorData
     * holding just that code, and ECODE_400 parses the body JSON into ErrorData with Gson. Any
     * other code, any other throwable, or a parse failure gives null.
     */
    fun parseErrorBody(e: Throwable): ErrorData? {
        return try {
            val exception = (e as? HttpException) ?: return null
            val code = exception.code()
            // The body is checked before the code, so a server-inspect response without a body
            // also returns null.
            val body = exception.response()?.errorBody() ?: return null

            if (code == AppConstants.ECODE_SERVER_INSPECT) {
                ErrorData(AppConstants.ECODE_SERVER_INSPECT, null)
            } else if (code == AppConstants.ECODE_400) {
                val errorAdapter = Gson().getAdapter(ErrorData::class.java) // # nullable exception
                // string() reads the OkHttp body stream, which can be read only once.
                errorAdapter.fromJson(body.string())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    // 이미지 서버 URL 기준으로 리사이즈 옵션을 붙인 이미지 URL 반환
    fun resizeImage(globalVariableHelper: AppSessionStore, url: String?, width: Int = 0, height: Int = 0): String {
        // For a server URI S with host H, a width of 200 and a height of 100, the URL S + "/a.jpg"
        // has its host matched and becomes S + "/resize_200x100/a.jpg". A relative "/a.jpg" has no
        // host and gets the same result by plain prefixing.
        return try {
            Logger.d("resize before Url : $url")

            var result: String? = null

            if (url != null) {
                // The resize segment is added only when both sizes are positive; the default of 0
                // leaves the URL unresized.
                val option = if (width > 0 && height > 0) "/resize_${width}x$height" else ""
                val imageServerUri = globalVariableHelper.imageServerUri
                val serverUri = Uri.parse(imageServerUri)
                result = if (Uri.parse(url).host == serverUri.host) {
                    "$imageServerUri$option${url.substringAfter(serverUri.host.toString())}"
                } else {
                    "$imageServerUri$option$url"
                }
            }

            Logger.d("resize after Url : $result")
            // A null url, or any exception caught below, yields "".
            result ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun isYnNumber(boolean: Boolean): String {
        return if (boolean) "1" else "0"
    }

    fun isYnString(boolean: Boolean): String {
        return if (boolean) "Y" else "N"
    }

    /**
     * True when value is "Y" (for true) or "N" (for false), ignoring case, so "y" matches and a
     * null value gives false.
     */
    fun isYnBoolean(value: String?, boolean: Boolean = true): Boolean {
        return isYnString(boolean).equals(value, true)
    }
}
