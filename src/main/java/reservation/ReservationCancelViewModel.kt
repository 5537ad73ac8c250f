/*
 * Holds the state that the cancel screens share, namely the cancel info, the terms check and the
 * chosen reason, and sends the cancel request. Fragments fill this state through the setters and
 * toggles, then call doFlowReservationCancel and observe the LiveData it returns. The same
 * LiveData instance serves every call.
 */
package reservation

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.DefaultData
import app.network.ResultCallback
import app.request.request
import reservation2.ReservationDetailData

class ReservationCancelViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) : ViewModel() {
    val cancelInfo = ObservableField<ReservationDetailData.CancelInfo>()
    val termsChecked = ObservableBoolean()
    val selectedReason = ObservableField<String?>()
    /**
     * Kept private so only the success callback writes to it; callers get it read-only as
     * LiveData.
     */
    private val resultMessage = MutableLiveData<String>()

    fun doFlowReservationCancel(): LiveData<String> {
        // A missing token, cancel info or reason returns early without a request, so the caller's
        // observer gets no new value from this call.
        val token = contextProvider.token ?: return resultMessage
        val info = cancelInfo.get() ?: return resultMessage
        val reason = selectedReason.get() ?: return resultMessage
        // The request carries the cancel info's key, the chosen reason text and the session token.
        networkManager.api.postReservationCancel(info.key, reason, token)
            .request(contextProvider, object : ResultCallback<DefaultData> {
                override fun onResultSuccess(t: DefaultData) {
                    // A null or blank msg is posted as an empty message, so the result dialog
                    // still shows and closes the screen. postValue works from whatever thread the
                    // callback runs on.
                    resultMessage.postValue(t.msg ?: "")
                }
            })

        return resultMessage
    }

    fun changeTermsChecked() {
        // ObservableBoolean starts false, so the first call sets it to true and the next sets it
        // back to false.
        termsChecked.set(!termsChecked.get())
    }

    fun setCancelInfo(value: ReservationDetailData.CancelInfo) {
        cancelInfo.set(value)
    }

    fun setSelectedReason(reason: String) {
        selectedReason.set(reason)
    }

}
