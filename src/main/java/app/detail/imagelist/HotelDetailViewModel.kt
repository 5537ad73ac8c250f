/*
 * Holds the state of a hotel detail screen as data-binding observables and fills them from network
 * responses. A caller first runs initData to set the hotel id and dates. doFlowCheckServerTime
 * then refreshes the shared server time and reports whether the check-in date is missing or
 * already past. doFlowLoadHotelInfo sends one request, and its callback splits the response into
 * image, top, room, promotion, recommend, location, facilities and etc sections before raising the
 * loaded flag. Favorite state is read by doFlowLoadFavorite and flipped by doFlowSetFavorite, both
 * keyed by the same hotelId, while the calendar string recomputes whenever either date field
 * changes.
 */
package app.detail.imagelist

import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.hotel.AppConfig
import app.log.Logger
import app.model2.AppDateTime
import app.model2.ErrorData
import app.model2.HotelInfoDetailData
import app.model2.MeFavoriteExistData
import app.model2.MeFavoriteSetData
import app.network.ResultCallback
import app.request.request
import app.util.AppUtils
import app.util.DateUtils
import app.util.NetworkHelper
import app.util.TextHelper
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem.EtcInfo
import hotel.info.HotelInfoItem.FacilitiesInfo
import hotel.info.HotelInfoItem.ImageInfo
import hotel.info.HotelInfoItem.LocationInfo
import hotel.info.HotelInfoItem.NearInfo
import hotel.info.HotelInfoItem.PromotionInfo
import hotel.info.HotelInfoItem.RecommendInfo
import hotel.info.HotelInfoItem.RoomInfo
import hotel.info.HotelInfoItem.TopInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 숙소 정보 데이터를 담고 추가로 가공하기 위한 클래스.
 */
class HotelDetailViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {

    /**
     * Replaced as a whole on each successful load; activeDateList builds a new array on every
     * read, so callers cannot change this list through it.
     */
    private val activeDates = mutableListOf<String>()
    val activeDateList: Array<String>
        get() = activeDates.toTypedArray()
    /**
     * Set to true only after every section field of a successful load has been set, so views bound
     * to it see complete data.
     */
    private val loadedInfo = ObservableBoolean(false)
    val observableLoadedInfo: ObservableBoolean
        get() = this.loadedInfo

    private val hotelTitle = ObservableField<String>()
    val observableHotelTitle: ObservableField<String>
        get() = this.hotelTitle

    private val hotelFavorite = ObservableBoolean(false)
    val observableHotelFavorite: ObservableBoolean
        get() = this.hotelFavorite

    private val imageInfo = ObservableField<ImageInfo>()
    val observableImageInfo: ObservableField<ImageInfo>
        get() = imageInfo

    private val topInfo = ObservableField<TopInfo>()
    val observableTopInfo: ObservableField<TopInfo>
        get() = topInfo

    private val roomInfo = ObservableField<RoomInfo>()
    val observableRoomInfo: ObservableField<RoomInfo>
        get() = roomInfo

    private val promotionInfo = ObservableField<PromotionInfo>()
    val observablePromotionInfo: ObservableField<PromotionInfo>
        get() = promotionInfo

    private val recommendInfo = ObservableField<RecommendInfo>()
    val observableRecommendInfo: ObservableField<RecommendInfo>
        get() = recommendInfo

    private val locationInfo = ObservableField<LocationInfo>()
    val observableLocationInfo: ObservableField<LocationInfo>
        get() = locationInfo

    private val nearInfo = ObservableField<NearInfo>()
    val observableNearInfo: ObservableField<NearInfo>
        get() = nearInfo

    private val facilitiesInfo = ObservableField<FacilitiesInfo>()
    val observableFacilitiesInfo: ObservableField<FacilitiesInfo>
        get() = facilitiesInfo

    private val etcInfo = ObservableField<EtcInfo>()
    val observableEtcInfo: ObservableField<EtcInfo>
        get() = etcInfo

    /**
     * Null until initData or changeCalendar sets it; read dates through getCheckInCalendar and
     * getCheckOutCalendar, which supply fallbacks.
     */
    private val checkInCalendar = ObservableField<Calendar>()
    val observableCheckInCalendar: ObservableField<Calendar>
        get() = this.checkInCalendar
    private val checkOutCalendar = ObservableField<Calendar>()
    val observableCheckOutCalendar: ObservableField<Calendar>
        get() = this.checkOutCalendar
    /**
     * Declared after both calendar fields so they already exist when passed in as dependencies; a
     * set on either of them notifies this field's observers, which then call its get again.
     */
    private val calendarString = CalendarStringField(checkInCalendar, checkOutCalendar)
    val observableCalendarString: ObservableField<String>
        get() = calendarString

    /**
     * Only stores values and sends no request, so it must run before any doFlow method, because
     * every request uses hotelId.
     */
    fun initData(hotelId: Long, checkInCalendar: Calendar, checkOutCalendar: Calendar) {
        this.hotelId = hotelId
        this.checkInCalendar.set(checkInCalendar)
        this.checkOutCalendar.set(checkOutCalendar)
    }

    /**
     * Each call to doFlowCheckServerTime returns this same instance, so an observer may first see
     * a value posted by an earlier call.
     */
    private val serverTimeValid = MutableLiveData<Boolean>()
    /**
     * Returns true when no check-in is stored or it falls before server today; for example, with
     * server today on the 10th, a check-in on the 9th gives true.
     */
    private fun checkServerTime(): Boolean {
        Logger.v("checkServerTime()")
        val today = DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
        val inDay = checkInCalendar.get()
        return inDay == null || inDay.before(today)
    }

    /**
     * Returns at once; the result arrives later through postValue, after the shared server time
     * has been updated.
     */
    fun doFlowCheckServerTime(): LiveData<Boolean> {
        Logger.v(">> doFlowCheckServerTime()")

        request(networkManager.api.getDateTime(), contextProvider, object : ResultCallback<AppDateTime> {
            override fun onResultSuccess(data: AppDateTime) {
                // The server sends seconds, which are scaled to milliseconds (5 becomes 5000); a
                // missing value falls back to the device clock.
                contextProvider.globalVariableHelper.serverTime = data.currentTime?.let { it.toLong() * 1000 } ?: System.currentTimeMillis()
                serverTimeValid.postValue(checkServerTime())
            }

            override fun onResultError(errorData: ErrorData?, uiHelper: ActivityUiHelper?) {
                // Writes through uiHelper, so when it is null the old server time stays and the
                // check runs against that older value.
                uiHelper?.globalVariableHelper?.serverTime = System.currentTimeMillis()
                serverTimeValid.postValue(checkServerTime())
            }
        }, true)

        return serverTimeValid
    }

    private var hotelId = 0L

    /**
     * Uses the getters so unset dates fall back to server today and the next day, formatted with
     * AppConstants.DATE_FORMAT.
     */
    fun doFlowLoadHotelInfo() {
        val checkIn = getCheckInCalendar()
        val checkOut = getCheckOutCalendar()
        val checkInDay = AppConstants.DATE_FORMAT.format(checkIn.time)
        val checkOutDay = AppConstants.DATE_FORMAT.format(checkOut.time)
        request(networkManager.api.getHotelInfoDetail(hotelId, checkInDay, checkOutDay, contextProvider.token), contextProvider, hotelInfoCallback, true)
    }

    /**
     * Converts one detail response into all section fields in turn and sets the loaded flag last.
     */
    inner class HotelInfoCallback : ResultCallback<HotelInfoDetailData> {
        override fun onResultSuccess(data: HotelInfoDetailData) {
            // With no payload, no field changes and loadedInfo keeps its old value.
            if (data.data == null) return
            val hotel = data.data?.hotel.also {
                // Cleared first so dates from an earlier load do not linger; a missing date list
                // leaves it empty.
                activeDates.clear()
                data.data?.active_date?.filterNotNull()?.let { dates ->
                    activeDates.addAll(dates)
                }
                hotelTitle.set(it?.name)
            }
            // Null image entries are dropped, and a missing image list gives an empty list.
            imageInfo.set(
                ImageInfo(
                    hotel?.name,
                    data.data?.image?.filterNotNull()?.map { ImageInfo.Image(it.horizontal_url, it.panoramic_url, it.title, it.url) }?.toMutableList() ?: mutableListOf())
            )
            topInfo.set(
                TopInfo(
                    hotel?.name,
                    hotel?.traffic_info,
                    contextProvider.globalVariableHelper.getInitInfo()?.findGrade(hotel?.grade),
                    data.data?.voucher?.let {
                        // Builds the discount label only for a positive discount: 5000 with
                        // dc_type "amount" becomes "5,000원", while 10 with any other type becomes
                        // "10%"; zero or null gives an empty label. With no voucher at all,
                        // TopInfo gets a null voucher.
                        val price = if ((it.discount ?: 0) > 0) {
                            val won = "amount" == it.dc_type
                            val discount = it.discount ?: 0
                            "${TextHelper.getCommaString(discount)}${if (won) "원" else "%"}"
                        } else {
                            ""
                        }
                        TopInfo.Voucher(data.data?.voucher?.code ?: "", NetworkHelper.isYnBoolean(data.data?.voucher?.is_reg), price)
                    }
                )
            )

            // Rooms without an id or status are skipped. Price falls back from listPrice to
            // sale_price to 0, nights of 2 or more set the multi-night flag, and a null
            // isReserveMultiDay becomes false after inversion.
            val rooms = mutableListOf<RoomInfo.Room>()
            data.data?.room?.forEach { room ->
                if (room?.id != null && room.status != null) {
                    rooms.add(
                        RoomInfo.Room(
                            room.id!!,
                            room.status,
                            room.name ?: "",
                            room.info ?: "",
                            room.comment ?: "",
                            room.packageInfo ?: "",
                            room.discountName ?: "",
                            room.listPrice ?: room.sale_price ?: 0,
                            room.normal_price ?: 0,
                            (room.nights ?: 0) > 1,
                            room.remain_cnt ?: 0,
                            room.isReserveMultiDay?.not() ?: false
                        )
                    )
                }
            }
            roomInfo.set(
                RoomInfo(
                    rooms
                )
            )

            // A promotion is dropped only when its title is blank and its content is also empty;
            // content lines for which changeHtmlColorToGold returns null are removed.
            val promotions = mutableListOf<PromotionInfo.Promotion>()
            hotel?.promotion?.also {
                promotions.addAll(it.filterNotNull()
                    .filter { !(it.title.isNullOrBlank() && it.content.isNullOrEmpty()) }
                    .map {
                        PromotionInfo.Promotion(
                            it.title ?: "",
                            it.content?.mapNotNull { AppUtils.changeHtmlColorToGold(it) }?.toMutableList() ?: mutableListOf()
                        )
                    })
            }
            promotionInfo.set(PromotionInfo(promotions))

            val recommends = mutableListOf<String>()
            hotel?.recommend?.also {
                recommends.addAll(it.filterNotNull())
            }
            recommendInfo.set(
                RecommendInfo(
                    recommends
                )
            )
            // Latitude and longitude arrive as strings; null or unparsable values become 0.0.
            locationInfo.set(
                LocationInfo(
                    hotel?.name,
                    hotel?.latitude?.toDoubleOrNull() ?: 0.0,
                    hotel?.longitude?.toDoubleOrNull() ?: 0.0,
                    hotel?.address
                )
            )
            // Icon codes are matched against AppConfig.Facility by code, and unknown codes are
            // silently dropped.
            facilitiesInfo.set(
                FacilitiesInfo(
                    hotel?.name,
                    hotel?.icon_info?.mapNotNull { code -> AppConfig.Facility.values().firstOrNull { it.code == code } } ?: mutableListOf(),
                    hotel?.additional_info?.filterNotNull()?.toMutableList() ?: mutableListOf()
                )
            )
            // Each detail_info entry becomes one paragraph keyed by its converted key. Unlike
            // promotions, a line that fails conversion keeps its original text, and a null value
            // list stays null.
            etcInfo.set(
                EtcInfo(
                    hotel?.detail_info?.map { EtcInfo.Paragraph(AppUtils.changeHtmlColorToGold(it.key), it.value?.filterNotNull()?.map { AppUtils.changeHtmlColorToGold(it) ?: it }?.toMutableList()) }?.toMutableList() ?: mutableListOf()
                )
            )
            loadedInfo.set(true)
        }

        /**
         * On failure the section fields keep their previous values and a network error dialog
         * shows the server message.
         */
        override fun onResultError(errorData: ErrorData?, uiHelper: ActivityUiHelper?) {
            contextProvider.showNetworkErrorDialog(errorData?.msg, true)
        }
    }

    private val hotelInfoCallback = HotelInfoCallback()

    fun doFlowLoadFavorite() {
        // Signed-out users send no request, so hotelFavorite keeps its current value, which is
        // false on a fresh instance.
        if (!contextProvider.globalVariableHelper.isSignIn) return
        request(networkManager.api.getMeFavoriteExist(hotelId), contextProvider, favoriteCallback)
    }

    inner class FavoriteCallback : ResultCallback<MeFavoriteExistData> {
        override fun onResultSuccess(data: MeFavoriteExistData) {
            hotelFavorite.set(data.isFavorite)
        }

        /**
         * Failures leave the favorite state unchanged and show nothing.
         */
        override fun onResultError(errorData: ErrorData?, uiHelper: ActivityUiHelper?) {
            // Do Nothing.
        }
    }

    inner class ToggleFavoriteCallback : ResultCallback<MeFavoriteSetData> {
        override fun onResultSuccess(data: MeFavoriteSetData) {
            if (!data.message.isNullOrEmpty()) {
                contextProvider.showToast(data.message)
            }
            // Flips the local flag instead of reading state from the response, then broadcasts
            // BR_CHANGED_FAVORITE so other listeners can refresh.
            hotelFavorite.set(!hotelFavorite.get())
            contextProvider.localBroadcastManager.sendBroadcast(Intent("BR_CHANGED_FAVORITE"))
        }

        override fun onResultError(errorData: ErrorData?, uiHelper: ActivityUiHelper?) {
            super.onResultError(errorData, uiHelper)
        }
    }

    /**
     * Both callbacks are created once per view model and reused for every request.
     */
    private val favoriteCallback = FavoriteCallback()

    private val toggleFavoriteCallback = ToggleFavoriteCallback()

    fun doFlowSetFavorite(needLoginAction: () -> Unit) {
        // Checks for a token rather than isSignIn; without one it only runs the caller's login
        // action.
        if (contextProvider.token.isNullOrEmpty()) {
            needLoginAction()
            return
        }
        // Chooses delete when the hotel is currently a favorite and post otherwise; the success
        // callback then flips the flag.
        if (hotelFavorite.get()) {
            request(networkManager.api.deleteMeFavorite(hotelId), contextProvider, toggleFavoriteCallback)
        } else {
            request(networkManager.api.postMeFavorite(hotelId), contextProvider, toggleFavoriteCallback)
        }
    }

    /**
     * Builds share parameters from the loaded data, so before a load the fields are empty strings.
     */
    fun makeKakaoLinkParams(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        val imageUrl = contextProvider.globalVariableHelper.let {
            // Uses only the first image, resized through NetworkHelper.resizeImage.
            NetworkHelper.resizeImage(it, imageInfo.get()?.images?.getOrNull(0)?.url ?: "")
        }
        // A trailing newline is added only when a title exists.
        val title = hotelTitle.get()?.let { "$it\n" } ?: ""
        val description = locationInfo.get()?.address ?: ""
        // For example, hotelId 42 gives "<app_scheme>://<app_host_affiliate>?a_id=42".
        val scheme = contextProvider.getString(R.string.app_scheme) + "://" + contextProvider.getString(R.string.app_host_affiliate) + "?a_id=${hotelId}"
        map["image_url"] = imageUrl
        map["title"] = title
        map["description"] = description
        map["scheme"] = scheme
        return map
    }

    /**
     * The fallback is not stored, so each call recomputes server today.
     */
    fun getCheckInCalendar(): Calendar {
        return checkInCalendar.get()
            ?: DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
    }

    fun getCheckOutCalendar(): Calendar {
        // Falls back to the day after the check-in result, which may itself be the fallback today.
        return checkOutCalendar.get() ?: DateUtils.tomorrow(getCheckInCalendar())
    }

    /**
     * 사용자가 선택한 체크인/체크아웃 날짜로 변경하고 숙소 정보를 다시 불러온다.
     */
    fun changeCalendar(checkInCalendar: Calendar, checkOutCalendar: Calendar) {
        // Each set notifies calendarString separately, so observers may briefly see a new check-in
        // with the old check-out before the reload.
        this.checkInCalendar.set(checkInCalendar)
        this.checkOutCalendar.set(checkOutCalendar)

        doFlowLoadHotelInfo()
    }

    /**
     * 두 날짜를 포맷하여, 캘린더 문자열을 빌드한다.
     */
    inner class CalendarStringField(vararg fields: Observable?) : ObservableField<String>(*fields) {
        /**
         * Recomputed on every read, because it depends on both dates and on server today.
         */
        override fun get(): String {
            val simpleDateFormat = SimpleDateFormat("M. d", Locale.KOREA)
            val checkInDay = getCheckInCalendar()
            val checkOutDay = getCheckOutCalendar()
            val today = DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
            val diffDate = DateUtils.diffDate(checkInDay, checkOutDay)
            // " (오늘)" is used only when check-in is server today and the stay is one night; a
            // diffDate of 2 gives " (2박)".
            val night = if (DateUtils.equalsDate(today, checkInDay) && diffDate == 1L) {
                " (오늘)"
            } else {
                " (${diffDate}박)"
            }
            // Fills home_calendar_date with the check-in text, the check-out text and the night
            // suffix, each date formatted as "M. d".
            return contextProvider.getString(
                R.string.home_calendar_date, simpleDateFormat.format(checkInDay.time),
                simpleDateFormat.format(checkOutDay.time),
                night
            ).also {
                Logger.d("observableCalendarString get ($it)")
            }
        }
    }
}
