/*
 * Holds the details of one reservation as an immutable value, with nested data classes for the
 * stay, the booker, the payment and an optional cancellation. Display helpers turn raw fields into
 * screen strings, such as Korean-locale dates, a guest/night label and a comma-grouped price.
 * Visibility flags are computed from status and review fields rather than stored. Cancelling is
 * allowed exactly when cancelInfo is present.
 */
package reservation2

import app.model2.AppsInitData
import app.util.TextHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class ReservationDetailData(val grade: AppsInitData.Data.Grade?, val affiliateId: Long, val affiliateName: String, val affiliatePhone: String,
                                 val reviewScore: Float, val isWriteReview: Boolean, val orderNumber: String?,
                                 val status: ReservationStatus, val stayInfo: StayInfo, val reservationInfo: ReservationInfo,
                                 val paymentInfo: PaymentInfo, val cancelInfo: CancelInfo?) {

    enum class ReservationStatus {CONFIRMED, STANDBY, DEPOSIT, CANCEL, USED}

    data class StayInfo(val checkInCalendar: Calendar?, val checkOutCalendar: Calendar?,
                        val roomName: String, val guests: Int, val nights: String,
                        val address: String?, val latitude: Double?, val longitude: Double?) {

        fun formatDate(calendar: Calendar?) : String {

            // A missing calendar yields an empty string, so both date getters return "" when that
            // date is absent.
            if (calendar == null) {
                return ""
            }

            // Two-digit year, unpadded month and day, Korean short weekday, then 24-hour time.
            val dateFormat = SimpleDateFormat("yy. M. d E HH:mm", Locale.KOREAN)
            return dateFormat.format(calendar.time)
        }

        fun getCheckInCalendarString() : String {
            return formatDate(checkInCalendar)
        }

        fun getCheckOutCalendarString() : String {
            return formatDate(checkOutCalendar)
        }

        fun getGuestAndNightString() : String {
            // With guests 2 and nights "1" this gives "2명 / 1박"; nights is appended exactly as
            // given.
            return guests.toString() + "명 / " + nights + "박"
        }
    }

    data class ReservationInfo(val number: String, val name: String, val phone: String, val securePhone: String) {

        fun isUseSecureNumber() : Boolean {
            // A blank or whitespace-only secure number counts as unused, so getSecurePhoneString
            // falls back to phone.
            return securePhone.isNotBlank()
        }

        fun getSecurePhoneString() : String {
            return if (isUseSecureNumber()) {
                securePhone
            } else {
                phone
            }
        }
    }

    data class PaymentInfo(val totalPrice: Int, val payType: String, val payTypeString: String, val receiptUrl: String?,
                           val payInfoList: List<PayInfo>?, val discountInfoList: List<DiscountInfo>?) {

        fun getTotalPriceString() : String {
            return TextHelper.getCommaString(totalPrice) + "원"
        }

        fun isShowPayType() : Boolean {
            // The pay type is hidden when blank or when it equals FREE in any letter case.
            return payType.isNotBlank() && !"FREE".equals(payType, ignoreCase = true)
        }

        data class PayInfo(val paymentDate: String, val paymentPrice: Int)

        data class DiscountInfo(val discountName: String, val discountPrice: Int)
    }

    data class CancelInfo(val key: String, val rules: List<String>, val reasons: List<String>) : Serializable

    fun isCancelable() : Boolean {
        return cancelInfo != null
    }

    fun isShowReview() : Boolean {
        // A score of zero hides the review even when isWriteReview is true.
        return (status == ReservationStatus.USED && isWriteReview && reviewScore > 0)
    }

    fun isShowReviewWriteButton() : Boolean {
        // Never true together with isShowReview, since one needs isWriteReview false and the other
        // true.
        return (status == ReservationStatus.USED && !isWriteReview)
    }
}
