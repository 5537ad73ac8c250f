package app.model2

// 내 쿠폰 List
data class CouponListData (
    val count: Int?, // 쿠폰 갯수
    val list: List<Coupon>?    // 쿠폰 정보 목록
) {
    /**
     * Prints the label MyCouponData instead of the class name, and each list element prints
     * through Coupon.toString.
     */
    override fun toString(): String {
        return "MyCouponData(count=$count, list=$list)"
    }

    /**
     * Every field is nullable with no default, so callers must allow for null in each one.
     */
    data class Coupon(
        val name: String?,           // 쿠폰명
        val dc_type: String?,        // 쿠폰적용타입
        val dc_info: Int?,           // 쿠폰금액, % 정보
        val comment: String?,        // 쿠폰 상세 설명
        val expire_type: Int?,       // 만료여부
        val expire_date: String?,    // 만료일
        val expire_diffday: Int?,    // 만료 n 일 전
        val limit_aff: String?,      // 매장 지정
        val limit_price: Int?,       // 최소 쿠폰 사용 조건
        val limit_discount: Int?,    // 쿠폰중복사용
        val limit_weekday: String?,  // 쿠폰 사용가능한 요일
        val weekDaysAvailability: String?,  // 쿠폰 사용가능한 요일
        val limit_purchase: Int?,    // 유료쿠폰 사용가능여부
        val limit_grade: List<String>?,  // 쿠폰 사용 가능한 멤버쉽 등급정보
        val limit_max_checkin: String?, // 입실 가능한 최대날짜
        val limit_min_checkin: String?, // 입실 가능한 최소날짜
        val use_from: String?       // 사용처

    ) {
        /**
         * This replaces the generated toString, so a field added to the constructor will not show
         * up in the output unless it is added here too.
         */
        override fun toString(): String {
            return "Coupon(name=$name, dc_type=$dc_type, dc_info=$dc_info, " +
                    "comment=$comment, expire_type=$expire_type, expire_date=$expire_date, " +
                    "expire_diffday=$expire_diffday, limit_aff=$limit_aff, " +
                    "limit_price=$limit_price, limit_discount=$limit_discount, " +
                    "limit_weekday=$limit_weekday, weekDaysAvailability=$weekDaysAvailability, " +
                    "limit_purchase=$limit_purchase, limit_grade=$limit_grade, " +
                    "limit_max_checkin=$limit_max_checkin, limit_min_checkin=$limit_min_checkin, " +
                    "use_from=$use_from)"
        }
    }
}
