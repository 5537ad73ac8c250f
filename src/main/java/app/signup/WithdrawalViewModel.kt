/*
 * Holds the withdrawal form state bound to the UI, works out whether the submit action is allowed,
 * and sends the resignation. The reason, free-text reason and password fields feed ActionValidity,
 * which recomputes its value on each read. On success the user is signed out locally before the
 * server reply is posted to the shared LiveData.
 */
package app.signup

import androidx.annotation.StringRes
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request
import app.util.NetworkHelper
import com.valvalix.hoteltime.R

class WithdrawalViewModel(private val networkManager: ApiManager, val contextProvider: ActivityUiHelper) {
    /**
     * The constant's name is what is sent as the reason, and messageId is its string resource.
     */
    enum class WithdrawalReason(@StringRes val messageId: Int) {
        RSN(R.string.withdrawal_reason_rsn),
        HIL(R.string.withdrawal_reason_hil),
        DIF(R.string.withdrawal_reason_dif),
        SRV(R.string.withdrawal_reason_srv),
        ETC(R.string.withdrawal_reason_etc)
    }

    /**
     * When false, no password is required by the validity check and none is sent.
     */
    val isEmailUser = ObservableBoolean()

    //Validation Part
    val selectedReason = ObservableField<WithdrawalReason>()
    val etcReasonString = ObservableField<String>()
    val password = ObservableField<String>()

    /**
     * Built with the four fields as dependencies, so data binding listeners on it are notified
     * whenever any of them changes.
     */
    val isValidAction: ObservableBoolean = ActionValidity(isEmailUser, selectedReason, etcReasonString, password)

    //Result Part
    private val resultLiveData = MutableLiveData<DefaultData>()

    inner class ActionValidity(vararg args: Observable) : ObservableBoolean(*args) {
        override fun get(): Boolean {
            // ETC needs at least 10 characters, so 9 typed characters keep the action disabled,
            // while any other selected reason passes as it is.
            val hasValidReason = if (selectedReason.get() == null) {
               false
            } else if (selectedReason.get() == WithdrawalReason.ETC) {
                (etcReasonString.get()?:"").length >= 10
            } else {
                true
            }

            // Email users need a non-blank password, and other users pass without one.
            val hasValidPassword = if (isEmailUser.get()) {
                (password.get()?.isNotBlank() == true)
            } else {
                true
            }

            return hasValidReason && hasValidPassword
        }
    }

    fun doFlowWithdrawal(type: String): LiveData<DefaultData> {

        // Without a token or a selected reason, no request is sent and the LiveData is returned
        // unchanged.
        val token = contextProvider.token?: return resultLiveData
        val reason = selectedReason.get()?: return resultLiveData
        // The free-text reason and the password are sent only when they apply, and null otherwise.
        val etcReason = if (reason == WithdrawalReason.ETC) etcReasonString.get() else null
        val sentPassword = if (isEmailUser.get()) password.get() else null

        networkManager.api.postMyResign(token, type, reason.name, etcReason, sentPassword)
                .request(contextProvider,
                        object : ResultCallback<DefaultData> {
                            override fun onResultSuccess(result: DefaultData) {
                                // Signing out before posting means observers already see the user
                                // as signed out.
                                NetworkHelper.localSignOut(contextProvider.globalVariableHelper)
                                resultLiveData.postValue(result)
                            }
                        }, showLoadingBar = true)
        return resultLiveData
    }
}
