/*
 * Keeps per-process session state: the signed-in user, cached category, init and promotion data,
 * server time, and URIs looked up in the init data. changeUserLoginData and resetUserLoginData
 * persist the token and update two LiveData streams watched through observeForever.
 * saveInstanceState writes each cached value as Gson JSON into AppPreferences. loadInstanceState
 * reads them back once per instance, applies them through the same setters, then blanks each key.
 * Every URI field is recomputed in setInitInfo, so init data must go through it.
 */
package app.config

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.core.ApiManager
import app.core.ServerEnvironment
import app.log.Logger
import app.log.SingletonHolder
import app.model2.AppPromoData
import app.model2.AppsCategoryData
import app.model2.AppsInitData
import app.model2.UserData
import app.preferences.AppPreferences
import com.google.gson.Gson

class AppSessionStore(val context: Context) {
    private var appRunning = false

    var category: AppsCategoryData? = null
    private var initInfo: AppsInitData.Data? = null
    var promotion: AppPromoData.Data? = null
    var serverTime: Long? = null
    /**
     * Guards loadInstanceState so that restoration runs at most once per instance, even if it is
     * called again.
     */
    private var instanceStateLoaded = false
    var maxCalendarActiveDays = 180
        private set

    /**
     * This and the following URI fields are recomputed together in setInitInfo; a key missing from
     * the init data yields an empty string.
     */
    var imageServerUri = ""
        private set
    var filterUri = ""
        private set
    var searchUri = ""
        private set
    var reservationUri = ""
        private set
    var eventUri = ""
        private set
    var friendUri = ""
        private set
    var faqUri = ""
        private set
    var noticeUri = ""
        private set
    var termsPolicyUri = ""
        private set
    var terms14YearsUri = ""
        private set
    var termsPrivacyUri = ""
        private set
    var termsPrivacyRequireUri = ""
        private set
    var termsPrivacyOptionUri = ""
        private set
    var termsLocationUri = ""
        private set
    var termsMarketingUri = ""

    /**
     * Posts true when the user switches between signed out and signed in, in either direction, so
     * observers must read isSignIn or loginUserData for the resulting state.
     */
    private val loginStateLiveData = MutableLiveData<Boolean>()
    fun addObserverIsLogin(observer: Observer<in Boolean>) {
        loginStateLiveData.observeForever(observer)
    }

    fun removeObserverIsLogin(observer: Observer<in Boolean>) {
        loginStateLiveData.removeObserver(observer)
    }

    private val userLoginLiveData = MutableLiveData<UserData?>()
    val loginUserData: LiveData<UserData?>
        get() = userLoginLiveData
    val isSignIn: Boolean
        get() = (userLoginLiveData.value != null)

    fun addObserverUserLoginData(observer: Observer<UserData?>) {
        userLoginLiveData.observeForever(observer)
    }

    fun removeObserverUserLoginData(observer: Observer<UserData?>) {
        userLoginLiveData.removeObserver(observer)
    }

    fun isRunningApp(): Boolean = appRunning

    fun setIsRunningApp(running: Boolean) {
        appRunning = running
    }

    fun changeUserLoginData(data: UserData) {
        Logger.v(">> changeUserLoginData()")

        val token = data.token

        saveValue("KEY_STR_USER_TOKEN", token ?: "")

        // Only the signed-out to signed-in transition notifies; replacing one user with another
        // does not. postValue is delivered asynchronously, so it arrives after userLoginLiveData
        // has changed.
        if (userLoginLiveData.value == null) {
            loginStateLiveData.postValue(true)
        }

        // LiveData.setValue must be called on the main thread, so this method, resetUserLoginData
        // and loadInstanceState must be too.
        userLoginLiveData.value = data
    }

    fun resetUserLoginData() {
        Logger.v(">> resetUserLoginData()")

        saveValue("KEY_STR_USER_TOKEN", "")
        if (userLoginLiveData.value != null) {
            loginStateLiveData.postValue(true)
        }
        userLoginLiveData.value = null
    }

    fun loadInstanceState() {
        Logger.v("loadInstanceState($instanceStateLoaded)")

        if (instanceStateLoaded) return

        instanceStateLoaded = true
        var restored: Any?

        restored = loadValue("KEY_GLOBAL_CATEGORY", AppsCategoryData::class.java)
        // Each restore step follows one pattern. A missing key, an empty string or the saved JSON
        // literal null all load as null and are skipped. A loaded value is applied, and its key is
        // overwritten with an empty string so it is not restored twice.
        if (restored != null) {
            category = restored as AppsCategoryData?
            saveValue("KEY_GLOBAL_CATEGORY", "")
        }

        restored = loadValue(
            "KEY_GLOBAL_INIT_INFO",
            AppsInitData.Data::class.java
        )
        if (restored != null) {
            // Goes through setInitInfo rather than the field, so maxCalendarActiveDays and every
            // URI are recomputed from the restored data.
            setInitInfo(restored as AppsInitData.Data?)
            saveValue("KEY_GLOBAL_INIT_INFO", "")
        }

        restored =
            loadValue("KEY_GLOBAL_PROMOTION", AppPromoData.Data::class.java)
        if (restored != null) {
            promotion = restored as AppPromoData.Data?
            saveValue("KEY_GLOBAL_PROMOTION", "")
        }

        restored = loadValue("KEY_GLOBAL_SIG_IN", UserData::class.java)
        if (restored != null) {
            // Replays a full sign-in: the token is saved again, and observers are notified if
            // nobody was signed in.
            changeUserLoginData(restored as UserData)
            saveValue("KEY_GLOBAL_SIG_IN", "")
        }

        restored = loadValue("KEY_GLOBAL_SERVER", ServerEnvironment::class.java)
        if (restored != null) {
            ApiManager.getInstance(context)
                .changeServer(restored as ServerEnvironment)
            saveValue("KEY_GLOBAL_SERVER", "")
        }

        restored = loadValue("KEY_GLOBAL_SERVER_TIME", Long::class.java)
        if (restored != null) {
            serverTime = restored as Long?
            saveValue("KEY_GLOBAL_SERVER_TIME", "")
        }

        appRunning = true
    }

    /**
     * Null values are written too, as the JSON text null, which a later loadInstanceState skips.
     */
    fun saveInstanceState() {
        Logger.v("saveInstanceState()")

        var json: String?
        json = Gson().toJson(category)
        saveValue("KEY_GLOBAL_CATEGORY", json)
        json = Gson().toJson(initInfo)
        saveValue("KEY_GLOBAL_INIT_INFO", json)
        json = Gson().toJson(promotion)
        saveValue("KEY_GLOBAL_PROMOTION", json)
        json = Gson().toJson(userLoginLiveData.value)
        saveValue("KEY_GLOBAL_SIG_IN", json)
        json = Gson().toJson(ApiManager.getInstance(context).server)
        saveValue("KEY_GLOBAL_SERVER", json)
        json = Gson().toJson(serverTime)
        saveValue("KEY_GLOBAL_SERVER_TIME", json)
    }

    /**
     * Reads the preference string and parses it with Gson. A missing key becomes an empty string,
     * which parses to null. A stored null or malformed JSON also returns null, because the parse
     * exception is caught.
     */
    fun <T> loadValue(key: String, cls: Class<T>?): T? {
        var value: T? = null
        val json: String = AppPreferences.getInstance(context)
            .getString(key) ?: ""

        try {
            value = Gson().fromJson<T>(json, cls)
        } catch (ignore: Exception) {
        }
        return value
    }

    fun getInitInfo(): AppsInitData.Data? = initInfo

    fun setInitInfo(initInfo: AppsInitData.Data?) {
        this.initInfo = initInfo

        // Non-positive values are ignored. For example, 0 keeps the current value (180 by
        // default), while 365 replaces it with 365.
        if ((initInfo != null) && (initInfo.maxCalendarActiveDays.toInt() > 0)) {
            maxCalendarActiveDays = initInfo.maxCalendarActiveDays.toInt()
        }

        // With a null initInfo, every lookup below returns an empty string, so all URIs are
        // cleared.
        filterUri = findInitValue("FILTER_URI")
        searchUri = findInitValue("SEARCH_URI")
        reservationUri = findInitValue("ORDER_URI")
        imageServerUri = findInitValue("IMAGE_URI")
        eventUri = findInitValue("WEB_EVENT_URI")
        friendUri = findInitValue("WEB_FRIEND_URI")
        faqUri = findInitValue("WEB_FAQ_URI")
        noticeUri = findInitValue("WEB_NOTICE_URI")
        termsPolicyUri = findInitValue("WEB_TERM_POLICY_URI")
        terms14YearsUri = findInitValue("WEB_JOIN_14_YEARSOLD_URI")
        termsPrivacyUri = findInitValue("WEB_TERM_PRIVACY_URI")
        termsPrivacyRequireUri = findInitValue("WEB_JOIN_PRIVACY_REQUIRE_URI")
        termsPrivacyOptionUri = findInitValue("WEB_JOIN_PRIVACY_SELECT_URI")
        termsLocationUri = findInitValue("WEB_TERM_LOCATION_URI")
        termsMarketingUri = findInitValue("WEB_JOIN_MARKETING_ALARM")
    }

    // Value of the first init uri entry with the given ename, or "" if none
    fun findInitValue(ename: String?): String {
        val uri = initInfo?.uri
        if (uri != null) {
            for (item in uri) {
                // The comparison is null-safe, so a null ename matches a null entry or an entry
                // whose ename is null.
                if (item?.ename == ename) return item?.value ?: ""
            }
        }
        return ""
    }

    fun saveValue(key: String, value: String?) {
        AppPreferences.getInstance(context).put(key, value)
    }

    companion object :
        SingletonHolder<AppSessionStore, Context>(::AppSessionStore)
}
