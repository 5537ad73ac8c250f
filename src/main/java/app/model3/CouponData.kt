/*
 * Models the rows of a coupon list as a sealed hierarchy: an empty marker, a header holding the
 * usable count, and an item for one coupon with its status, texts and grouped limit details. The
 * header picks a counted or plain title resource depending on the count. Each item derives its
 * enabled state from its status alone.
 */
package app.model3

import android.content.Context
import com.valvalix.hoteltime.R

sealed class CouponData {

    /**
     * 쿠폰 없음
     */
    object CouponDataEmpty : CouponData()

    /**
     * 쿠폰 타이틀
     */
    data class CouponDataHeader(
            val availableCount: Int,
            val isShowContent: Boolean
    ) : CouponData() {
        /**
         * Only a positive count uses the counted format, e.g. 3 is formatted into the title, while
         * 0 or a negative value gives the plain title.
         */
        fun getTitleString(context: Context): String {
            return if (availableCount > 0) {
                context.getString(R.string.coupon_title_with_count, availableCount)
            }
            else {
                context.getString(R.string.coupon_title)
            }
        }

        /**
         * Makes the same choice as getTitleString, but the counted case uses the colored resource
         * and the fallback shares the plain title.
         */
        fun getTitleStringWithColor(context: Context): String {
            return if (availableCount > 0) {
                context.getString(R.string.coupon_title_with_count_and_color, availableCount)
            }
            else {
                context.getString(R.string.coupon_title)
            }
        }
    }

    /**
     * 상세 내용
     */
    data class CouponDataItem(
            val type: CouponStatus,
            val name: String,
            val discountString: String,
            val availableString: String,
            val limitInfo: LinkedHashMap<LimitType, List<String>>
    ) : CouponData() {
        /**
         * Only AVAILABLE counts as enabled, so USED and EXPIRED coupons give false.
         */
        val isEnable: Boolean
            get() = CouponStatus.AVAILABLE == type
        /**
         * Each title is the Korean label shown for that status.
         */
        enum class CouponStatus(val title: String) {
            AVAILABLE("사용가능"),
            USED("사용완료"),
            EXPIRED("기간만료")
            ;
        }

        /**
         * The declaration order here is TARGET, STAY, USE, while limitInfo keeps its own insertion
         * order as a LinkedHashMap.
         */
        enum class LimitType(val title: String) {
            TARGET("사용 대상"),
            STAY("투숙 조건"),
            USE("사용 조건")
            ;
        }

        data class LimitInfo(
                val type: LimitType,
                val description: String
        )

    }
}
