/*
 * Tracks push, SMS and email marketing consent as observable flags and sends changes to the
 * server. doFlowLoadMarketingStatus seeds the flags from user data. doFlowChangeMarketingStatus
 * posts one channel's new value, and only on success does MarketingStatusCallback set the matching
 * flag, update the cached logged-in user and publish a MarketingData through successMessage. On
 * failure the flags are left unchanged.
 */
package app.setting

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.ApiManager
import app.context.ActivityUiHelper
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.MarketingData
import app.model2.NotificationChannel2
import app.model2.UserData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper
import app.core.AppConstants
import com.valvalix.hoteltime.R
import java.util.Date

class MarketingViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {


    /**
     * Holds one request's channel and requested value, so the success path applies exactly that
     * change.
     */
    class MarketingStatusCallback(
        private val type: NotificationChannel2,
        private val viewModel: MarketingViewModel,
        private val value: Boolean
    ) : ResultCallback<DefaultData> {

        override fun onResultSuccess(t: DefaultData) {
            // Each branch sets the channel's flag and cached consent, then yields the channel's
            // label, which becomes the message's category.
            val category = when (type) {
                NotificationChannel2.PUSH -> {
                    viewModel.observablePushStatus.set(value)
                    // The safe calls skip the cache when no user is loaded or the user has no
                    // consent record, but the observable flag is still set.
                    viewModel.contextProvider.globalVariableHelper.loginUserData.value?.marketing_accept?._push =
                        NetworkHelper.isYnString(value)
                    viewModel.contextProvider.getString(R.string.main_more_setting_push_label)
                }

                NotificationChannel2.SMS -> {
                    viewModel.observableSmsStatus.set(value)
                    viewModel.contextProvider.globalVariableHelper.loginUserData.value?.marketing_accept?._sms =
                        NetworkHelper.isYnString(value)
                    viewModel.contextProvider.getString(R.string.main_more_setting_sms_label)
                }

                NotificationChannel2.EMAIL -> {
                    viewModel.observableEmailStatus.set(value)
                    viewModel.contextProvider.globalVariableHelper.loginUserData.value?.marketing_accept?._email =
                        NetworkHelper.isYnString(value)
                    viewModel.contextProvider.getString(R.string.main_more_setting_email_label)
                }
            }
            val mentionPhrase = if (value) {
                viewModel.contextProvider.getString(R.string.marketing_agree_)
            } else {
                viewModel.contextProvider.getString(
                    R.string.marketing_disagree_
                )
            }
            // postValue delivers the message to observers on the main thread. The timestamp is the
            // moment of success, formatted with DATE_FORMAT_KOR.
            viewModel.successMessage.postValue(
                MarketingData(
                    AppConstants.DATE_FORMAT_KOR.format(Date()), mentionPhrase, category
                )
            )
        }

        override fun onResultError(error: ErrorData?, contextProvider: ActivityUiHelper?) {
            // When error is null, it is null too and the blank check skips the toast. The toast
            // goes through the helper passed to this method.
            error?.msg.let {
                if (!it.isNullOrBlank()) {
                    contextProvider?.showToast(it)
                }
            }
        }
    }

    private val pushStatus = ObservableBoolean()
    private val smsStatus = ObservableBoolean()
    private val emailStatus = ObservableBoolean()

    private val successMessage = MutableLiveData<MarketingData>()
    fun getSuccessMessage(): LiveData<MarketingData> = successMessage

    fun doFlowChangeMarketingStatus(type: NotificationChannel2, value: Boolean) {
        // A missing token is sent as an empty string instead of stopping the request.
        val token = contextProvider.token ?: ""
        // The channel is sent as its lower-cased enum name, such as email for EMAIL, and the value
        // is converted by NetworkHelper.isYnNumber.
        val result = networkManager.api.postMarketingAccept(
            type.name.lowercase(),
            NetworkHelper.isYnNumber(value),
            token
        )
        result.request(
            contextProvider, MarketingStatusCallback(
                type,
                this,
                value
            )
        )
    }

    fun doFlowLoadMarketingStatus(
        userData: UserData
    ) {
        val marketingAccept = userData.marketing_accept
        // A missing consent record turns all three flags off.
        pushStatus.set(marketingAccept?.isPush ?: false)
        smsStatus.set(marketingAccept?.isSms ?: false)
        emailStatus.set(marketingAccept?.isEmail ?: false)
    }


    val observablePushStatus: ObservableBoolean
        get() = pushStatus

    val observableSmsStatus: ObservableBoolean
        get() = smsStatus

    val observableEmailStatus: ObservableBoolean
        get() = emailStatus
}
