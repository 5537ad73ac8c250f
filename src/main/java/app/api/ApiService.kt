/*
 * Declares the app's backend HTTP endpoints as Retrofit interface methods, each returning an
 * RxJava Single that emits one converted response body or an error. Retrofit builds the
 * implementation from the annotations: the verb and relative path, @Field values sent as a
 * form-encoded body, @Query values appended to the URL, and @Path values substituted into the
 * braces. Calls in the user, my, reservation and review groups pass the session token explicitly,
 * mostly as a form field and for GETs as a query. The me/favorites and me/viewed calls declare no
 * token parameter. No request is sent until the returned Single is subscribed, and each
 * subscription issues its own request.
 */
package app.api

import app.core.AppConstants
import app.model2.AffiliatesData
import app.model2.AffiliatesMapData
import app.model2.AppDateTime
import app.model2.AppDeviceData
import app.model2.AppInstallData
import app.model2.AppPromoData
import app.model2.AppsCategoryData
import app.model2.AppsInitData
import app.model2.CouponListData
import app.model2.CouponRegistData
import app.model2.DefaultData
import app.model2.HotelInfoDetailData
import app.model2.MeFavoriteData
import app.model2.MeFavoriteExistData
import app.model2.MeFavoriteSetData
import app.model2.MeViewedData
import app.model2.MeViewedDeleteData
import app.model2.MyInfoData
import app.model2.MyPointData
import app.model2.MyProfileData
import app.model2.ReservationDetailData
import app.model2.MyReservationData
import app.model2.UserData
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin callers may omit defaulted parameters, but those form fields and queries are still sent
 * with the default value; a parameter passed as null is left out of the request entirely, so
 * nullable arguments are the way to send fewer fields.
 */
interface ApiService {

    /**
     * A GET, so the token travels in the URL query rather than in a form body as in the POST calls
     * below.
     */
    @GET("user/extend_passwd")
    fun getExtendPassword(@Query("token") token: String): @JvmSuppressWildcards Single<DefaultData>


    //=========================================================================
    // USER
    //=========================================================================
    @FormUrlEncoded
    @POST("user/sns_agree")
    fun postUserSnsAgree(
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 회원가입
    @FormUrlEncoded
    @POST("user/signup")
    fun postUserSignUp(
        @Field("olduid") oldUid: String,
        @Field("uid") uid: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("phone") phone: String? = null,
        @Field("dev_type") device_type: String = "A",
        @Field("version") version: String = "2.15.0",
        @Field("type") type: String = AppConstants.LoginType.EMAIL.field,
        @Field("appsflyer_id") appsflyerId: String? = null,
    ): @JvmSuppressWildcards Single<UserData>

    // 로그인
    @POST("user/signin")
    @FormUrlEncoded
    fun postUserSignIn(
        @Field("type") type: String,
        @Field("olduid") oldUid: String,
        @Field("uid") uid: String,
        @Field("token") token: String? = null,
        @Field("social_token") social_token: String? = null,
        @Field("email") email: String? = null,
        @Field("password") password: String? = null,
        @Field("phone") phone: String? = null,
        @Field("version") version: String = "2.15.0",
        @Field("dev_type") device_type: String = "A",
        @Field("appsflyer_id") appsflyerId: String? = null
    ): @JvmSuppressWildcards Single<UserData>

    /**
     * Shares the user/signin path with postUserSignIn but sends only token, type and an optional
     * appsflyer_id; type defaults to AppConstants.LoginType.TOKEN.field, whereas postUserSignIn
     * makes the caller pass type and sends version and dev_type defaults as well.
     */
    @POST("user/signin")
    @FormUrlEncoded
    fun postUserSignInByToken(
        @Field("token") token: String,
        @Field("type") type: String = AppConstants.LoginType.TOKEN.field,
        @Field("appsflyer_id") appsflyerId: String? = null
    ): @JvmSuppressWildcards Single<UserData>

    // 로그아웃
    @POST("user/signout")
    @FormUrlEncoded
    fun postUserSignOut(@Field("token") token: String): @JvmSuppressWildcards Single<DefaultData>

    // 비밀번호 발송 (이메일)
    @POST("user/pw")
    @FormUrlEncoded
    fun postUserPw(@Field("email") email: String): @JvmSuppressWildcards Single<DefaultData>

    // 회원 복원
    @POST("user/restore")
    @FormUrlEncoded
    fun postUserRestore(@Field("token") token: String): @JvmSuppressWildcards Single<DefaultData>

    // 개인정보고지·위치정보 동의
    @POST("user/policy")
    @FormUrlEncoded
    fun postOptionTermAgree(
        @Field("privacy_of_use_o") privacyOption: String,
        @Field("location_of_use") location: String,
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 개인정보고지_전화번호 동의
    @POST("user/policy_phone")
    @FormUrlEncoded
    fun postPhoneConfirmPolicyAgree(
        @Field("phone_number") phoneNumber: String,
        @Field("digit") digit: String,
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 마케팅 동의
    @POST("user/marketing_accept")
    @FormUrlEncoded
    fun postMarketingAccept(
        @Field("marketing_type") type: String,
        @Field("is_accepted") isAccepted: String,
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 마케팅 동의 ALL
    @POST("user/marketing_agreement")
    @FormUrlEncoded
    fun postMarketingAcceptAll(
        @Field("marketing_agreement") isAccepted: String,
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 회원 인증 시 핸드폰 번호 인증
    @POST("user/phone_verify")
    @FormUrlEncoded
    fun postUserPhoneVerify(
        @Field("token") token: String,
        @Field("phone_number") phoneNumber: String
    ): @JvmSuppressWildcards Single<DefaultData>


    //=========================================================================
    //MY
    //=========================================================================

    // 내정보 (회원정보)
    @GET("my/info")
    fun getMyInfo(@Query("token") token: String): @JvmSuppressWildcards Single<MyInfoData>

    // 리스팅 예약 목록
    @GET("my/reservation")
    fun getMyReservation(@Query("token") token: String): @JvmSuppressWildcards Single<MyReservationData>

    // 리스팅 예약 상세
    @GET("my/reservation/{orderNumber}")
    fun getMyReservationDetail(
        @Path("orderNumber") orderNumber: String,
        @Query("token") token: String
    ): @JvmSuppressWildcards Single<ReservationDetailData>

    // 리스팅 예약 삭제
    @POST("reservation/delete/{orderNumber}")
    @FormUrlEncoded
    fun postReservationDelete(
        @Field("token") token: String,
        @Path("orderNumber") orderNumber: String,
    ): @JvmSuppressWildcards Single<DefaultData>

    // 리스팅 예약 취소
    @POST("reservation/cancel")
    @FormUrlEncoded
    fun postReservationCancel(
        @Field("key") key: String,
        @Field("reason") reason: String,
        @Field("token") token: String
    ): @JvmSuppressWildcards Single<DefaultData>

    // 내정보 (포인트)
    @GET("my/point")
    fun getMyPoint(
        @Query("token") token: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 20
    ): @JvmSuppressWildcards Single<MyPointData>

    /**
     * Same my/point path as getMyPoint but as a POST with only the token and a DefaultData result;
     * the GET variant instead pages with offset 0 and limit 20 unless the caller overrides them.
     */
    @FormUrlEncoded
    @POST("my/point")
    fun postMyPoint(@Field("token") token: String) : @JvmSuppressWildcards Single<DefaultData>

    /**
     * olduid and uid are always sent; name, checkin_name, phone and user_r_code default to null
     * and are then omitted, so a call that sets only phone sends token, olduid, uid and phone and
     * nothing else.
     */
    @POST("my/profile")
    @FormUrlEncoded
    fun postMyProfile(
        @Field("token") token: String,
        @Field("olduid") oldUid: String,
        @Field("uid") uid: String,
        @Field("name") name: String? = null,
        @Field("checkin_name") checkInName: String? = null,
        @Field("phone") phone: String? = null,
        @Field("user_r_code") inviteCode: String? = null,
    ): @JvmSuppressWildcards Single<DefaultData>

    /**
     * GET counterpart of postMyProfile on the same path, keyed only by the token query.
     */
    @GET("my/profile")
    fun getMyProfile(@Query("token") token: String): Single<MyProfileData>

    /**
     * Both passwords go in the form body; a non-2xx HTTP response reaches the caller as an error
     * on the Single rather than as a DefaultData value.
     */
    @POST("my/changepw")
    @FormUrlEncoded
    fun postMyChangePassword(
        @Field("token") token: String,
        @Field("old_pw") oldPassword: String,
        @Field("new_pw") newPassword: String
    ): @JvmSuppressWildcards Single<DefaultData>

    /**
     * Reads the coupon list for the token's user; postMyCoupon below uses the same path with POST
     * and returns CouponRegistData.
     */
    @GET("my/coupon")
    fun getMyCoupon(@Query("token") token: String): @JvmSuppressWildcards Single<CouponListData>

    /**
     * Registers one coupon code for the token's user.
     */
    @POST("my/coupon")
    @FormUrlEncoded
    fun postMyCoupon(
        @Field("token") token: String,
        @Field("coupon_code") couponCode: String
    ): @JvmSuppressWildcards Single<CouponRegistData>

    // 회원탈퇴
    @POST("my/resign")
    @FormUrlEncoded
    fun postMyResign(
        @Field("token") token: String,
        @Field("type") type: String,
        @Field("category") category: String? = null,
        @Field("reason") reason: String? = null,
        @Field("pw") password: String? = null
    ): @JvmSuppressWildcards Single<DefaultData>

    //=========================================================================
    //PHONE
    //=========================================================================
    // 휴대폰 인증번호 요청 (인증번호 전송)
    @FormUrlEncoded
    @POST("phone/request")
    fun postPhoneRequest(
        @Field("phone_number") phone_number: String,
    ): @JvmSuppressWildcards Single<DefaultData>

    // 휴대폰 인증번호 확인
    @FormUrlEncoded
    @POST("phone/confirm")
    fun postPhoneConfirm(
        @Field("phone_number") phone_number: String,
        @Field("digit") digit: String,
    ): @JvmSuppressWildcards Single<DefaultData>


    //=========================================================================
    //APP
    //=========================================================================
    @FormUrlEncoded
    @POST("app/install")
    fun postAppInstall(
        @Field("olduid") oldUid: String,
        @Field("uid") uid: String,
        @Field("referrer") referrer: String?,
        @Field("device_type") device_type: String = "A",
        @Field("version") version: String = "2.15.0"
    ): @JvmSuppressWildcards Single<AppInstallData>

    /**
     * token and pushToken are nullable and dropped from the form when null, so a device with
     * neither a login nor a push token still sends olduid, uid, device_type and version.
     */
    @FormUrlEncoded
    @POST("app/device")
    fun postAppDevice(
        @Field("olduid") oldUid: String,
        @Field("uid") uid: String,
        @Field("token") token: String?,
        @Field("push_token") pushToken: String?,
        @Field("device_type") device_type: String = "A",
        @Field("version") version: String = "2.15.0"
    ): @JvmSuppressWildcards Single<AppDeviceData>

    /**
     * Sends pid and qid as query values; the response is declared as Single<Any>, so no typed
     * model is bound to the body.
     */
    @GET("app/pushcount/exec")
    fun getAppPushCountExecute(
        @Query("pid") pid: String,
        @Query("qid") qid: String,
    ): @JvmSuppressWildcards Single<Any>

    /**
     * Same pid and qid pair as getAppPushCountExecute, sent to the pay counter path instead.
     */
    @GET("app/pushcount/pay")
    fun getAppPushCountPay(
        @Query("pid") pid: String,
        @Query("qid") qid: String,
    ): @JvmSuppressWildcards Single<Any>

    /**
     * Takes no parameters, so the result depends only on the server's state.
     */
    @GET("app/promo")
    fun getAppPromo(): @JvmSuppressWildcards Single<AppPromoData>


    //=========================================================================
    //리뷰
    //=========================================================================
    @FormUrlEncoded
    @POST("my/review")
    fun postReview(
        @Field("token") token: String,
        @Field("order_number") orderNumber: String,
        @Field("nickname") nickname: String,
        @Field("comment") comment: String,
        @Field("score") score: Int,
        @Field("score1") score1: Int,
        @Field("score2") score2: Int,
    ): @JvmSuppressWildcards Single<DefaultData>

    /**
     * Reads the date and time as the server reports it, returned as AppDateTime.
     */
    @GET("app/datetime")
    fun getDateTime(): @JvmSuppressWildcards Single<AppDateTime>

    //=========================================================================
    // Hotel
    //=========================================================================
    @GET("hotel/info/{id}")
    fun getHotelInfoDetail(
            @Path("id") id: Long,
            @Query("checkin") checkIn: String,
            @Query("checkout") checkOut: String,
            @Query("token") token: String? = null
    ): @JvmSuppressWildcards Single<HotelInfoDetailData>

    //=========================================================================
    // Apps init
    //=========================================================================
    @GET("apps/init")
    fun getAppsInit(): @JvmSuppressWildcards Single<AppsInitData>

    //=========================================================================
    // Category
    //=========================================================================
    @GET("apps/category")
    fun getAppsCategory(): @JvmSuppressWildcards Single<AppsCategoryData>

    //=========================================================================
    //Home
    //=========================================================================
    @GET("affiliates")
    fun getAffiliates(
            @Query("checkin") checkIn: String,
            @Query("checkout") checkOut: String,
            @Query("latitude") latitude: Double? = null,
            @Query("longitude") longitude: Double? = null,
            @Query("searchType") searchType: String = "REGION",
            @Query("region") region: Int? = null,
            @Query("categories") categories: String? = null,
            @Query("page") page: Int = 1,
            @Query("size") size: Int = 30,
            @Query("filters") filters: String? = null,
    ): @JvmSuppressWildcards Single<AffiliatesData>

    /**
     * Map variant of getAffiliates: searchType defaults to "MAP" instead of "REGION", and an
     * optional mapLocation replaces categories; with only the two dates given, the query is
     * checkin, checkout, page=1, size=30 and searchType=MAP, because the null coordinates, region
     * and filters are dropped.
     */
    @GET("affiliates/map")
    fun getAffiliatesMap(
        @Query("checkin") checkIn: String,
        @Query("checkout") checkOut: String,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("mapLocation") mapLocation: String? = null,
        @Query("region") region: Int? = null,
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 30,
        @Query("searchType") searchType: String = "MAP",
        @Query("filters") filters: String? = null,
    ): @JvmSuppressWildcards Single<AffiliatesMapData>

    /*
    * 즐겨찾기 목록 > 항목이 있는지 존재여부 체크를 위한 API
    */
    @GET("me/favorites/{affiliateId}/exist")
    fun getMeFavoriteExist(
        @Path("affiliateId") affiliateId: Long
    ): @JvmSuppressWildcards Single<MeFavoriteExistData>

    /**
     * Pages default to 1 with 20 items, the same as getMeViewed and smaller than the 30 used by
     * the affiliate searches.
     */
    @GET("me/favorites")
    fun getMeFavorites(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20,
    ): @JvmSuppressWildcards Single<MeFavoriteData>

    /**
     * POST and DELETE on the same me/favorites/{affiliateId} path add and remove one favourite and
     * both return MeFavoriteSetData; the Long id is written into the path.
     */
    @POST("me/favorites/{affiliateId}")
    fun postMeFavorite(
        @Path("affiliateId") affiliateId: Long
    ): @JvmSuppressWildcards Single<MeFavoriteSetData>

    /**
     * Removes the favourite that postMeFavorite adds, using the same path with DELETE.
     */
    @DELETE("me/favorites/{affiliateId}")
    fun deleteMeFavorite(
        @Path("affiliateId") affiliateId: Long
    ): @JvmSuppressWildcards Single<MeFavoriteSetData>

    /**
     * Paged the same way as getMeFavorites, from page 1 with 20 items by default.
     */
    @GET("me/viewed")
    fun getMeViewed(
        @Query("page") page: Int = 1,
        @Query("size") size: Int = 20,
    ): @JvmSuppressWildcards Single<MeViewedData>

    /**
     * Has no parameters, so it sends one DELETE to the whole me/viewed path rather than naming a
     * single item.
     */
    @DELETE("me/viewed")
    fun deleteMeViewed(
    ): @JvmSuppressWildcards Single<MeViewedDeleteData>

    @POST("exhibition-api/etc/appsflyer")
    fun postAppsflyer(
        @HeaderMap headers: Map<String, String>,
        @Query("serviceType") serviceType: String = "HT"
    ): @JvmSuppressWildcards Single<Any>
}
