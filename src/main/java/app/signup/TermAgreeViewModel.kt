/*
 * Sends the optional term choices stored in preferences, then the marketing choice, and on success
 * mirrors them into the logged-in user data and clears the stored options. The two requests are
 * chained with flatMap, so the marketing call runs only after the first one succeeds. One LiveData
 * is kept and returned from every call, so repeated calls share it.
 */
package app.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper.isYnNumber
import app.util.NetworkHelper.isYnString
import com.valvalix.hoteltime.R

class TermAgreeViewModel(internal val networkManager: ApiManager, internal val contextProvider: ActivityUiHelper) {

    /**
     * Only ever receives true, and is returned from every call.
     */
    private val resultLiveData = MutableLiveData<Boolean>()

    // Clears the stored optional term choices after they were sent
    private fun resetTerm() {
        // Only the two optional keys are reset, and the marketing key is left as stored.
        contextProvider.preferencesManager.apply {
            put("KEY_TERM_PRIVACY_OPTION", false)
            put("KEY_TERM_LOCATION", false)
        }
    }

    /**
     * Sends the two optional choices, then passes the result through MarketingAcceptAllRequest with the
     * marketing choice. Only success posts true; an error posts nothing, so observers get no
     * value.
     */
    fun requestTermAgrees(): LiveData<Boolean> {
        val optional = contextProvider.preferencesManager.getBoolean("KEY_TERM_PRIVACY_OPTION")
        val location = contextProvider.preferencesManager.getBoolean("KEY_TERM_LOCATION")
        val marketing = contextProvider.preferencesManager.getBoolean("KEY_TERM_MARKETING")
        // Booleans are sent in the isYnNumber form, and a missing token is sent as an empty
        // string.
        networkManager.api.postOptionTermAgree(isYnNumber(optional), isYnNumber(location), contextProvider.token?: "")
                .flatMap(MarketingAcceptAllRequest(this, marketing))
                    .request(contextProvider,
                            object : ResultCallback<DefaultData> {
                                override fun onResultSuccess(result: DefaultData) {
                                    Logger.d("onResultSuccess($result)")

                                    resetTerm()

                                    // If no user data is loaded, the local update is skipped but
                                    // true is still posted.
                                    contextProvider.globalVariableHelper.loginUserData.value?.let {
                                        it.changeTermAgree(true)
                                        // All three marketing fields take the single marketing
                                        // choice.
                                        it.marketing_accept = UserData.MarketingAccept(isYnString(marketing), isYnString(marketing), isYnString(marketing))
                                        // The first three agreements are always marked as agreed,
                                        // and the last three follow the optional, location and
                                        // marketing choices in that order.
                                        it.policy_agreement = UserData.MarketingAgreement(isYnString(true), isYnString(true), isYnString(true), isYnString(optional), isYnString(location), isYnString(marketing))

                                    }

                                    resultLiveData.postValue(true)
                                }

                                override fun onResultError(error: ErrorData?, helper: ActivityUiHelper?) {
                                   // Only a toast is shown, and nothing happens when the helper is
                                   // null.
                                   helper?.showToast(helper.getString(R.string.network_error_confirm_aging))
                                }
                            }, true)

        return resultLiveData
    }
}
