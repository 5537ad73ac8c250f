package app.model2

// 데이터 클래스 정의 (Data Model)
data class MyInfoData(
    val coupons: Int,                 // 쿠폰
    val favorite_cnt: Int,            // 즐겨찾기
    val friend_coupon_use_cnt: Int,   // 친구 쿠폰 사용 수
    val friend_reservation_cnt: Int,  // 친구 예약 수
    val invite_cnt: Int,              // 초대 인원
    val is_notice_message: String?,
    val is_sns: String?,              // SNS 연동 여부
    val password_expired: String?,    // 비밀번호 만료 여부
    val phone_verified: String?,      // 전화번호 인증 여부
    val points: Int,                  // 적립금
    val rcode: String?,
    val reservation_cnt: Int,         // 예약
    val user_rcode: String?,
    val policy_agreed: String?
)
