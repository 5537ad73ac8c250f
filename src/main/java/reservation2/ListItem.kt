/*
 * Models the rows of a reservation list as a sealed hierarchy in which each subclass fixes its
 * ViewType, so a row's kind can be told from viewType alone. Only ReservationItem carries data;
 * its computed properties turn its calendars and status into display strings and decide which
 * action buttons apply.
 */
package reservation2

import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

sealed class ListItem(val viewType: ViewType) {

    enum class ViewType {
        HEADER, LOGIN, EMPTY, ITEM
    }

    // 예약 내역 타이틀
    class HeaderItem : ListItem(ViewType.HEADER)

    // 로그인
    class LoginItem : ListItem(ViewType.LOGIN)

    // 빈화면
    class EmptyItem : ListItem(ViewType.EMPTY)

    // 예약 목록
    class ReservationItem(
        val reservationId: Long,
        val orderNumber: String?,
        val affiliateId: Long,
        val affiliateName: String,
        val roomName: String,
        val imageUrl: String? = null,
        val status: ReservationStatus,
        val checkInCalendar: Calendar?,
        val checkOutCalendar: Calendar?,
        val address: String?,
        val latitude: Double,
        val longitude: Double,
        val isWriteReview: Boolean,
        val reviewScore: Float = 0f,
    ) : ListItem(ViewType.ITEM) {

        /**
         * The pattern depends on status: confirmed shows month, day, Korean weekday and 24-hour
         * time; standby and deposit drop the time; cancel and used add the year. A null calendar
         * gives an empty string, and the when must cover every status, so a new status needs a
         * branch here.
         */
        private fun formatDate(calendar: Calendar?): String {
            if (calendar == null) return ""
            return when (status) {
                ReservationStatus.CONFIRMED -> SimpleDateFormat("M. d E HH:mm", Locale.KOREAN).format(calendar.time)
                ReservationStatus.STANDBY, ReservationStatus.DEPOSIT -> SimpleDateFormat("M. d E", Locale.KOREAN).format(calendar.time)
                ReservationStatus.CANCEL, ReservationStatus.USED -> SimpleDateFormat("yyyy. M. d E", Locale.KOREAN).format(calendar.time)
            }
        }

        val nightCountString: String
            get() {
                var result = ""
                if (checkInCalendar != null && checkOutCalendar != null) {
                    // Clones are passed to DateUtils, so whatever initTime does to them never
                    // reaches the item's own calendars.
                    val startDate = (checkInCalendar.clone() as Calendar)
                    val endDate = (checkOutCalendar.clone() as Calendar)
                    DateUtils.initTime(startDate)
                    DateUtils.initTime(endDate)
                    val nightCount = DateUtils.diffDate(startDate, endDate)
                    // Only a positive count is shown: a diffDate of 2 gives " · 2박", while 0 or
                    // less, or a missing calendar, leaves the result empty.
                    if (nightCount > 0) {
                        result = " · ${nightCount}박"
                    }
                }
                return result
            }

        val checkInCalendarString: String
            get() = formatDate(checkInCalendar)

        val checkOutCalendarString: String
            get() = formatDate(checkOutCalendar)

        enum class ReservationStatus(val badgeName: String) {
            CONFIRMED(""), // 예약 완료
            STANDBY("예약대기"), // 예약 대기
            DEPOSIT("입금대기"), // 입금 대기
            CANCEL("예약취소"),  // 예약 취소
            USED("") // 이용 완료
        }

        /**
         * CONFIRMED, STANDBY and DEPOSIT show navigation while CANCEL and USED show the option
         * button, so each status shows exactly one of the two.
         */
        val isShowNavigationButton: Boolean
            get() = status == ReservationStatus.CONFIRMED || status == ReservationStatus.STANDBY || status == ReservationStatus.DEPOSIT

        val isShowOptionButton: Boolean
            get() = status == ReservationStatus.CANCEL || status == ReservationStatus.USED

        val isShowReviewWriteButton: Boolean
            get() = status == ReservationStatus.USED && !isWriteReview
    }
}
