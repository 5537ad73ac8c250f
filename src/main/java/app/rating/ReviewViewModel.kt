/*
 * Keeps the state of a hotel review form that data binding reads and writes: the hotel and room
 * names, three star ratings, a nickname and the review text. A shared callback on each rating
 * fills in that rating's description, the average and the flags for showing the average and
 * enabling Next. A second callback on the review and nickname fields decides whether Complete is
 * enabled. sendReview posts everything for the order and reports the server's reply through
 * successWriteReviewMessage.
 */
package app.rating

import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model2.DefaultData
import app.network.ResultCallback
import app.order.OrderInfo
import app.request.request
import com.valvalix.hoteltime.R

class ReviewViewModel(
    private val contextProvider: ActivityUiHelper,
    private val networkManager: ApiManager,
    var orderInfo: OrderInfo?
) {
    /**
     * Hotel and room names come from orderInfo in init and stay null when there is no order.
     */
    val hotelName = ObservableField<String>()
    val roomName = ObservableField<String>()
    val progress1Desc = ObservableField<String>()
    val progress2Desc = ObservableField<String>()
    val progress3Desc = ObservableField<String>()
    val avgRate = ObservableField<String>()

    val isShowAverage = ObservableBoolean(false)
    val isEnableNext = ObservableBoolean(false)
    val isEnableComplete = ObservableBoolean(false)
    /**
     * True only when the logged-in user has no name, so the user has to type a nickname.
     */
    val isEnableEditNickname = ObservableBoolean(false)

    val progress1 = ObservableFloat(0f)
    val progress2 = ObservableFloat(0f)
    val progress3 = ObservableFloat(0f)

    val nickName = ObservableField<String>()
    val review = ObservableField<String>()

    private val _successWriteReviewMessage = MutableLiveData<String>()
    val successWriteReviewMessage: LiveData<String>
        get() = _successWriteReviewMessage

    /**
     * Links one rating to its description and updates the figures that depend on all three
     * ratings.
     */
    private fun observeProgress(progress: ObservableFloat, progressDesc: ObservableField<String>) {
        progress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                progressDesc.set(
                    contextProvider.getString(
                        when (progress.get()) {
                            1f -> R.string.review_rating_level_1_description
                            2f -> R.string.review_rating_level_2_description
                            3f -> R.string.review_rating_level_3_description
                            4f -> R.string.review_rating_level_4_description
                            else -> R.string.review_rating_level_5_description
                        }
                    )
                )

                // Unrated bars count as 0 in the average, so ratings of 4, 5 and 3 give 12 / 3 =
                // "4.0", while 4, 0 and 0 give "1.3".
                avgRate.set(String.format("%.1f", (progress1.get() + progress2.get() + progress3.get()) / 3))

                // The average appears once any rating is set, but Next needs all three.
                isShowAverage.set(progress1.get() != 0f || progress2.get() != 0f || progress3.get() != 0f)
                isEnableNext.set(progress1.get() != 0f && progress2.get() != 0f && progress3.get() != 0f)
            }
        })
    }

    init {
        hotelName.set(orderInfo?.affiliateName)
        roomName.set(orderInfo?.roomName)

        val user = contextProvider.globalVariableHelper.loginUserData.value
        val userName: String? = user?.name
        // A user's existing name becomes the nickname and the field is locked; without one it
        // stays null and editable.
        isEnableEditNickname.set(userName == null)
        nickName.set(userName)

        observeProgress(progress1, progress1Desc)
        observeProgress(progress2, progress2Desc)
        observeProgress(progress3, progress3Desc)

        progress1.set(0f)
        progress2.set(0f)
        progress3.set(0f)

        // One callback object is registered on both fields, so editing either one re-checks both.
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (review.get().isNullOrEmpty() || nickName.get().isNullOrEmpty())
                    isEnableComplete.set(false)
                else
                    isEnableComplete.set(review.get()!!.length >= 10 && !TextUtils.isEmpty(nickName.get()))
            }
        }.let {
            review.addOnPropertyChangedCallback(it)
            nickName.addOnPropertyChangedCallback(it)
        }
    }

    /**
     * Does nothing when there is no order number, and a null token, nickname or review throws,
     * which the catch below logs.
     */
    fun sendReview() {
        try {
            orderInfo?.orderNumber?.let { orderNumber ->
                networkManager.api.postReview(
                    contextProvider.token!!,
                    orderNumber,
                    nickName.get()!!,
                    review.get()!!,
                    progress1.get().toInt(),
                    progress3.get().toInt(),
                    progress2.get().toInt(),
                ).request(contextProvider, object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(t: DefaultData) {
                        // Uses postValue so the result can be set from any thread, and falls back
                        // to a local thank-you text when the server sends no message.
                        _successWriteReviewMessage.postValue(t.msg ?: contextProvider.getString(R.string.review_thanks_for_complete))
                    }
                }, true)
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
