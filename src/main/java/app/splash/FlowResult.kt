package app.splash

/**
 * 플로우 결과값
 */
sealed class FlowResult {

    // PASSWORD_EXPIRED - 비밀번호 만료 기간 초과
    object PASSWORD_EXPIRED : FlowResult()

    // NOT_TERM_AGREE - 약관 동의 필요
    object NOT_TERM_AGREE : FlowResult()

    // NEED_MARKETING_AGREE - 마케팅 정보 수신 동의 필요
    object NEED_MARKETING_AGREE : FlowResult()

    // APP_UPDATE - 업데이트 필요
    object APP_UPDATE : FlowResult()

    // TOAST - 토스트 메시지
    class TOAST(val toastMessage: String? = null) : FlowResult()

    // ERROR - 에러 메시지
    class ERROR(val errorMessage: String? = null) : FlowResult()

    // AwsNoticeResult - AWS 점검 메시지
    data class AwsNoticeResult(val goNext: Boolean, val message: String = "") : FlowResult()
}
