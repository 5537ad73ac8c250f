package app.model2

import app.log.Logger
import app.util.NetworkHelper
import com.google.gson.annotations.SerializedName

/**
 * Several fields are var, so equals and hashCode of this data class change when they are
 * reassigned.
 */
data class UserData (
        val user_status             : String?,              // object의 회원 상태의 값 중 하나
        val token                   : String?,              // object의 token의 값
        val token_expires_at        : Long,                 // object의 token_expires_at의 값
        val token_expires_in        : Long,                 // object의 token_expires_in의 값
        val refresh_token           : String?,              // object의 refresh_token의 값
        val refresh_token_expires_at: Long,                 // object의 refresh_token_expires_at 값
        val refresh_token_expires_in: Long,                 // object의 refresh_token_expires_in 값
        val user_id                 : Long,                 // object의 user_id의 값
        val email                   : String?,              // object의 email의 값
        var name                    : String?,              // object의 name의 값
        var points                  : Int,                  // object의 points의 값
        var coupons                 : Int,                  // object의 coupons 값
        var favorite_cnt            : Int,                  // object의 favorite_cnt 값
        var reservation_cnt         : Int,                  // object의 reservation_cnt 값
        val is_signup               : Int,                  // object의 is_signup의 값

        var password_expired        : String?,              // object의 password_expired 값
        var phone_verified          : String?,              // object의 phone_verified의 값
        var policy_agreed           : String?,              // object의 policy_agreed의 값
        var policy_agreement        : MarketingAgreement?,  // object의 policy_agreement의 값
        var is_sns                  : String?,              // object의 is_sns의 값
        var marketing_accept        : MarketingAccept?,     // object의 marketing_accept의 값
        )

{
    // userData 구성 정보들의 모델 데이터.
    data class MarketingAgreement (
            val terms_of_use        : String?,              // 약관에 동의합니다. (필수)
            val over_age_14         : String?,              // 만 14세 이상입니다. (필수)
            val privacy_of_use_m    : String?,              // 개인정보 활용에 동의합니다. (필수)
            val privacy_of_use_o    : String?,              // 개인정보 활용에 동의합니다. (선택)
            val location_of_use     : String?,              // 위치 활용에 동의합니다. (선택)
            var marketing_agreement : String?               // 마케팅 수신 동의 여부 (nullable 필수)
    )


    // push, sms 수신 여부 모델 데이터.
    data class MarketingAccept (
            @SerializedName("push" ) var _push:String?,
            @SerializedName("sms"  ) var _sms :String?,
            @SerializedName("email") var _email:String?
    ){
        /**
         * Each getter reads its field on every access, so it follows later assignments to _email,
         * _push or _sms.
         */
        val isEmail: Boolean get () = NetworkHelper.isYnBoolean( _email, true )
        val isPush : Boolean get () = NetworkHelper.isYnBoolean( _push , true )
        val isSms  : Boolean get () = NetworkHelper.isYnBoolean( _sms , true )
    }

    // 회원 상태 타입.
    enum class UserState {
        ACTIVE,                 // OK. UserState.
        INACTIVE,               // user_status
        TERM_AGREE,             // 회원 가입 미완성
        NOT_TERM_AGREE,         // 약관 미동의
        NEED_MARKETING_AGREE,   // 마케팅 미동의
        NOT_PHONE_AUTH,         // 핸드폰 미인증
        PASSWORD_EXPIRED        // 비밀번호 변경 필요
    }


    // 동적인 계산값이다. get () 변수의 형태로 선언한다.
    val userState: UserState
        // Recomputed on every read, so changes made through the change methods show on the next
        // read, and every read logs. Checks run in a fixed order and the first match wins:
        // INACTIVE, then the terms states, then NOT_PHONE_AUTH, then PASSWORD_EXPIRED, then
        // NEED_MARKETING_AGREE. Reordering them changes which state a user with several flags set
        // gets.
        get () {
            // 1-1) user_status 회원상태 : 계정 비활성화 여부.
            if ( NetworkHelper.isYnBoolean( user_status, false )) {
                Logger.d ( "-- return. USER_STATE.INACTIVE" )
                return UserState.INACTIVE
            }

            // 1-2) policy_agreed 약관 전체 동의 여부.
            if ( NetworkHelper.isYnBoolean( policy_agreed, false ))
                // Only is_signup == 1 gives TERM_AGREE; any other value, including 0, gives
                // NOT_TERM_AGREE.
                return if (is_signup == 1) UserState.TERM_AGREE else UserState.NOT_TERM_AGREE

            // 1-3) phone_verified 핸드폰 인증 여부.
            if ( NetworkHelper.isYnBoolean( phone_verified, false )) {
                Logger.d ( "-- return. USER_STATE.NOT_PHONE_AUTH" )
                return UserState.NOT_PHONE_AUTH
            }

            // 1-4) password_expired 유저 비밀번호 만료 여부.
            if ( NetworkHelper.isYnBoolean( password_expired )) {
                Logger.d ( "-- return. USER_STATE.PASSWORD_EXPIRED" )
                return UserState.PASSWORD_EXPIRED
            }

            // 1-5) marketing_agreement 마케팅 수신 동의 여부.
            if ( policy_agreement?.marketing_agreement == null ) {
                Logger.d ( "-- return. USER_STATE.NOT_MARKETING_AGREE" )
                return UserState.NEED_MARKETING_AGREE
            }

            Logger.d ("-- return. USER_STATE.ACTIVE")
            return UserState.ACTIVE
        }





    // 비밀 번호 만료 시.
    fun changePasswordExpired ( value: Boolean ) { password_expired = NetworkHelper.isYnString( value ) }

    // 폰 인증 완료 시.
    fun changePhoneVerify( value: Boolean ) { phone_verified = NetworkHelper.isYnString( value ) }

    // 약관 동의 완료 시.
    fun changeTermAgree( value: Boolean ) { policy_agreed = NetworkHelper.isYnString( value )}
}
