package app.model2

// 쿠폰 등록
data class CouponRegistData(
    val code: Int?,              // 결과 코드
    val msg: String?,            // 결과 메시지
    val expired_at: String?,     // 쿠폰 사용기한
    val min_price: Int?          // 최소 사용금액
) {
    override fun toString(): String {
        return "MyCouponRegistData(code=$code, msg=$msg, expired_at=$expired_at, min_price=$min_price)"
    }

    // 날짜 부분만 (첫 공백 앞)
    fun getExpiredAt(): String {
        // Keeps the text before the first space, so "X Y" gives "X"; a null value gives "".
        return expired_at?.split(" ")?.getOrNull(0) ?: ""
    }
}
