/*
 * Loads one reservation's details from the API and exposes them to the UI as LiveData plus an
 * observable hotel name for data binding. doFlowReservationDetail starts the request and returns
 * the LiveData at once; the success callback later turns the raw response into stay, reservation,
 * payment and cancel sections and posts one ReservationDetailData. Both the request and
 * getReservationDetailInfo share the same reservationDetail holder, so observers see each
 * successful load. An unknown status or a failed request shows an error dialog instead of posting.
 */
package reservation

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.model2.ErrorData
import app.model2.ReservationDetailData as MyReservationDetailResultData
import app.network.ResultCallback
import app.request.request
import app.util.DateUtils
import com.valvalix.hoteltime.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import reservation2.ReservationDetailData
import reservation2.ReservationDetailData.CancelInfo
import reservation2.ReservationDetailData.PaymentInfo.DiscountInfo
import reservation2.ReservationDetailData.PaymentInfo.PayInfo
import reservation2.ReservationDetailData.PaymentInfo
import reservation2.ReservationDetailData.ReservationInfo
import reservation2.ReservationDetailData.ReservationStatus
import reservation2.ReservationDetailData.StayInfo

/**
 * Takes the API client and the UI helper from outside; the helper supplies the token, strings,
 * dialogs and the grade lookup used below.
 */
class ReservationDetailViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    /**
     * Written only on a successful response with a known status, so a binding may still see null
     * before that.
     */
    private val affiliateName = ObservableField<String>()
    val observableAffiliateName: ObservableField<String>
        get() = affiliateName

    /**
     * Stays empty until the first successful response; later successful loads replace the value.
     */
    private val reservationDetail = MutableLiveData<ReservationDetailData>()

    /**
     * Sends nothing when the token or reservationNumber is null, but still returns the LiveData,
     * which then never gets a value from this call.
     */
    fun doFlowReservationDetail(reservationNumber: String?): LiveData<ReservationDetailData> {
        contextProvider.token?.run {
            reservationNumber?.let {
                networkManager.api
                    .getMyReservationDetail(reservationNumber, this)
                    .request(contextProvider, object : ResultCallback<MyReservationDetailResultData> {
                        override fun onResultSuccess(result: MyReservationDetailResultData) {
                            val data = result.data ?: return

                            // The parse(String, ParsePosition) overload returns null on bad input
                            // instead of throwing.
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREA)

                            // On a parse failure return@apply leaves the value from
                            // DateUtils.now() unchanged; a null field gives a null time.
                            val checkinTime = data.checkin_time?.let { DateUtils.now().apply { time = simpleDateFormat.parse(it, ParsePosition(0)) ?: return@apply } }
                            val checkoutTime = data.checkout_time?.let { DateUtils.now().apply { time = simpleDateFormat.parse(it, ParsePosition(0)) ?: return@apply } }

                            // Matches enum names ignoring case, so "confirmed" finds CONFIRMED. A
                            // null or unknown status shows the default network error dialog and
                            // returns before anything is posted.
                            val status = ReservationStatus.values().firstOrNull { it.name.equals(data.reservation_status, ignoreCase = true) }
                                ?: run {
                                    contextProvider.showNetworkErrorDialog(contextProvider.getString(R.string.network_error_default), true)
                                    return
                                }

                            val hotel = data.hotel
                            affiliateName.set(hotel?.name)

                            // Missing fields fall back to empty strings, zero guests and 0.0
                            // coordinates rather than null.
                            val stayInfo = StayInfo(
                                checkinTime,
                                checkoutTime,
                                roomName = data.room_name ?: "",
                                guests = data.guests ?: 0,
                                nights = data.nights ?: "",
                                address = hotel?.address ?: "",
                                latitude = hotel?.latitude ?: 0.0,
                                longitude = hotel?.longitude ?: 0.0
                            )

                            val reservationInfo = ReservationInfo(
                                number = StringBuilder().apply {
                                    // Only a positive id is prefixed. For example, id 123 and
                                    // number "R1" give "123 / R1", id 0 gives "R1", and id 5 with
                                    // a blank number gives "5 / ".
                                    data.id?.takeIf { it > 0 }?.let { id ->
                                        append(id)
                                        append(" / ")
                                    }
                                    if (!reservationNumber.isNullOrBlank()) {
                                        append(reservationNumber)
                                    }
                                }.toString(),
                                name = data.checkin_name ?: "",
                                phone = data.phone ?: "",
                                securePhone = data.secure_number ?: ""
                            )

                            val paymentInfo = PaymentInfo(
                                totalPrice = data.pay_price ?: 0,
                                payType = data.pay_method ?: "",
                                payTypeString = data.pay_method_name ?: "",
                                receiptUrl = data.receipt_url ?: "",
                                payInfoList = data.rooms?.map { PayInfo(it?.checkin ?: "", it?.sale_price ?: 0) }?.toList(),
                                discountInfoList = mutableListOf<DiscountInfo>().apply {
                                    // Zero or null amounts add no row, so a 3000 coupon and 0
                                    // points give a one-item list.
                                    data.discount_coupon?.takeIf { it > 0 }?.run {
                                        add(DiscountInfo(discountName = "쿠폰 사용", discountPrice = this))
                                    }
                                    data.discount_point?.takeIf { it > 0 }?.run {
                                        add(DiscountInfo(discountName = "포인트 사용", discountPrice = this))
                                    }
                                }
                            )

                            // Yields null when the init info is missing or the grade finds no
                            // match.
                            val gradeData = contextProvider.globalVariableHelper.getInitInfo()?.findGrade(hotel?.grade)

                            // postValue is used because LiveData allows it from any thread, so
                            // this works whichever thread runs the callback.
                            reservationDetail.postValue(
                                ReservationDetailData(
                                    grade = gradeData,
                                    affiliateId = hotel?.id ?: 0L,
                                    affiliateName = hotel?.name ?: "",
                                    affiliatePhone = hotel?.phone ?: "",
                                    reviewScore = data.review_score ?: 0f,
                                    isWriteReview = data.evaluation_status ?: false,
                                    orderNumber = data.order_number,
                                    status = status,
                                    stayInfo = stayInfo,
                                    reservationInfo = reservationInfo,
                                    paymentInfo = paymentInfo,
                                    // Cancel info is only set when key, rules and reasons are all present
                                    cancelInfo = data.cancelation
                                        ?.let {
                                            // Null entries are dropped first, so a list holding
                                            // only nulls counts as empty and leaves cancelInfo
                                            // null.
                                            val rules = it.rules?.filterNotNull()
                                            val reasons = it.reasons?.filterNotNull()
                                            if (!it.key.isNullOrBlank() && !rules.isNullOrEmpty() && !reasons.isNullOrEmpty()) {
                                                CancelInfo(
                                                    key = it.key ?: "",
                                                    rules = rules,
                                                    reasons = reasons
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                )
                            )
                        }

                        // Uses the helper passed to the callback, not contextProvider; nothing is
                        // posted, so observers keep any earlier value.
                        override fun onResultError(errorData: ErrorData?, activityHelper: ActivityUiHelper?) {
                            activityHelper?.showNetworkErrorDialog(errorData?.msg, true)
                        }
                    })
            }
        }
        // Returns before the response arrives; callers must observe it for the result.
        return getReservationDetailInfo()
    }

    /**
     * Lets a screen observe the same holder again without sending a new request.
     */
    fun getReservationDetailInfo(): LiveData<ReservationDetailData> {
        return reservationDetail
    }
}
