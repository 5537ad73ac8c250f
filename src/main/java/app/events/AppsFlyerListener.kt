/*
 * Handles AppsFlyer conversion callbacks. A successful conversion logs its attributes and sets
 * AppConfig.APPSFLYER_STATUS from the is_first_launch value. The failure and open-attribution
 * callbacks do nothing.
 */
package app.events

import app.hotel.AppConfig
import app.log.Logger
import com.appsflyer.AppsFlyerConversionListener

class AppsFlyerListener : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.run {
            keys.forEach {
                Logger.d("appsflyer onConversionDataSuccess attribute:$it,= ${get(it)}")
                if (it == "is_first_launch") {
                    // A Boolean true gives "af_reinstall". False, a non-Boolean value or a null
                    // value gives "af_reopen".
                    AppConfig.APPSFLYER_STATUS =
                        if ((get(it) as? Boolean) == true) "af_reinstall" else "af_reopen"
                    // This returns from onConversionDataSuccess itself, so keys iterated after
                    // is_first_launch are never logged.
                    return
                }
            }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(errorMessage: String?) {
    }
}
