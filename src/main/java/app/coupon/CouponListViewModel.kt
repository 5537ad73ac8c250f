/*
 * Loads the signed-in user's coupons and turns them into display data for a coupon list screen.
 * doFlowLoadCouponList requests the coupons with the session token, and each raw coupon then
 * passes through a status filter and the make* helpers. Those helpers produce a status, a discount
 * label, a date range and restriction texts grouped by kind. The results reach observers through
 * three LiveData streams: the item list, an empty flag and a header. The coupon count is also
 * written back into the shared login user data.
 */
package app.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.model2.CouponListData
import app.model2.ErrorData
import app.model3.CouponData
import app.network.ResultCallback
import app.request.request
import app.util.DateUtils
import app.util.TextHelper
import java.text.SimpleDateFormat
import java.util.Locale

class CouponListViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {

    private val _headerData: MutableLiveData<CouponData.CouponDataHeader> = MutableLiveData()
    private val _couponList: MutableLiveData<List<CouponData>> = MutableLiveData()
    /**
     * Posted as true when the filtered list has no real coupons, or when the request fails.
     */
    private val emptyListLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val couponList: LiveData<List<CouponData>>
        get() = _couponList
    val headerData: LiveData<CouponData.CouponDataHeader>
        get() = _headerData
    val isEmptyList: LiveData<Boolean>
        get() {
            return emptyListLiveData
        }

    /**
     * Reformats use_from and expire_date into "yy. MM. dd" and joins them as "from ~ to". If only
     * one date is present the other side is left blank, giving " ~ 24. 05. 31", for example. Any
     * exception during parsing or formatting empties the whole range, so one bad date hides both.
     */
    private fun makeAvailableDate(it: CouponListData.Coupon): String {
        return try {
            val printFormat = SimpleDateFormat("yy. MM. dd", Locale.KOREAN)
            val dateFrom = AppConstants.DATE_FORMAT.parse(it.use_from.orEmpty())
                ?.let { printFormat.format(it) }.orEmpty()
            val dateTo = AppConstants.DATE_FORMAT.parse(it.expire_date.orEmpty())
                ?.let { printFormat.format(it) }.orEmpty()
            if (dateFrom.isBlank() && dateTo.isBlank()) {
                ""
            } else {
                "$dateFrom ~ $dateTo"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * A null list gives an empty list. Null entries are dropped, and so are coupons whose
     * expire_type matches no status ordinal.
     */
    private fun makeCouponData(data: List<CouponListData.Coupon?>?): MutableList<CouponData> {
        return data?.asSequence()?.filterNotNull()?.filter(CouponValidFilter)?.map {
            // The `!!` cannot fail here, because CouponValidFilter has already kept only coupons
            // whose expire_type equals some status ordinal.
            val status =
                CouponData.CouponDataItem.CouponStatus.values().firstOrNull { status -> it.expire_type == status.ordinal }!!
            val dateTerm = makeAvailableDate(it)
            // Available coupons show only the date range. Any other status appends its title after
            // " / ".
            val date =
                if (status == CouponData.CouponDataItem.CouponStatus.AVAILABLE) dateTerm else "$dateTerm / ${status.title}"


            CouponData.CouponDataItem(status, it.name.orEmpty(), makeDiscountString(it), date, makeLimitData(it))
        }
            ?.toMutableList() ?: ArrayList<CouponData>()
    }

    /**
     * A null or non-positive dc_info gives an empty label. Otherwise the comma string of dc_info
     * gets a won suffix when dc_type is "amount" and a percent sign for any other type.
     */
    private fun makeDiscountString(it: CouponListData.Coupon): String {
        return if (it.dc_info != null && it.dc_info > 0) {
            val isCash = "amount" == it.dc_type
            // A 100 percent discount is shown as a fixed free-stay label instead of "100%".
            if (!isCash && it.dc_info == 100) {
                "무료 숙박권"
            } else {
                "${TextHelper.getCommaString(it.dc_info)}${if (isCash) "원" else "%"} 할인"
            }
        } else {
            ""
        }
    }

    /**
     * Builds the restriction texts in the order TARGET, STAY, USE. groupBy and
     * toMap(LinkedHashMap) keep the first-appearance order, so the map keys follow that order.
     * Kinds with no restriction are absent from the map, not mapped to empty lists.
     */
    private fun makeLimitData(
        it: CouponListData.Coupon
    ): LinkedHashMap<CouponData.CouponDataItem.LimitType, List<String>> {
        return mutableListOf<CouponData.CouponDataItem.LimitInfo>().apply {

            // 1. target
            it.limit_aff?.let {
                add(
                    CouponData.CouponDataItem.LimitInfo(
                        CouponData.CouponDataItem.LimitType.TARGET, "[$it] 예약시 사용 가능"
                    )
                )
            }
            // 1. target
            it.limit_grade?.mapNotNull {
                contextProvider.globalVariableHelper.getInitInfo()?.findGrade(it)?.name
            }?.joinToString()?.let {
                if (it.isNotBlank()) {
                    add(
                        CouponData.CouponDataItem.LimitInfo(
                            CouponData.CouponDataItem.LimitType.TARGET, "[$it] 예약시 사용 가능"
                        )
                    )
                }
            }

            // 2. stay
            if (!it.limit_min_checkin.isNullOrBlank() && !it.limit_max_checkin.isNullOrBlank()) {
                val printFormat = SimpleDateFormat("MM. dd", Locale.KOREA)
                val min = DateUtils.makeCalendarByNetworkFormat(it.limit_min_checkin)
                    ?.let { printFormat.format(it.time) }
                val max = DateUtils.makeCalendarByNetworkFormat(it.limit_max_checkin)
                    ?.let { printFormat.format(it.time) }
                if (!min.isNullOrBlank() && !max.isNullOrBlank()) {
                    add(
                        CouponData.CouponDataItem.LimitInfo(
                            CouponData.CouponDataItem.LimitType.STAY, "$min ~ ${max}일 투숙 시 사용 가능"
                        )
                    )
                }
            }

            // 2. stay
            if (it.weekDaysAvailability != null) {
                val list = listOf("월", "화", "수", "목", "금", "토", "일")
                // The string must have exactly seven characters, read Monday first, with '1'
                // marking a usable day. For example, "1111100" yields the five weekday names
                // joined with ", ". Any other length adds nothing.
                it.weekDaysAvailability.takeIf { it.length == list.size }?.mapIndexed { index, c ->
                    if (c == '1') list[index] else null
                }?.filterNotNull()?.joinToString()?.let {
                    if (it.isNotBlank()) {
                        add(
                            CouponData.CouponDataItem.LimitInfo(
                                CouponData.CouponDataItem.LimitType.STAY, "[$it] 사용 가능"
                            )
                        )
                    }
                }
            }

            // 3. usage
            it.limit_price?.toInt()?.let {
                if (it > 0) {
                    add(
                        CouponData.CouponDataItem.LimitInfo(
                            CouponData.CouponDataItem.LimitType.USE,
                            "결제금액 ${TextHelper.getCommaString(it)}원 이상시 사용 가능"
                        )
                    )
                }
            }

            // 3. usage
            it.limit_discount?.toInt()?.let {
                if (it > 0) {
                    add(
                        CouponData.CouponDataItem.LimitInfo(
                            CouponData.CouponDataItem.LimitType.USE,
                            "할인 금액 최대 : ${TextHelper.getCommaString(it)}원"
                        )
                    )
                }
            }

            // 3. usage
            it.limit_purchase?.toInt()?.let {
                if (it > 0) {
                    // A limit of 1 uses the "first" word; any larger value n becomes "n번째", so 3
                    // gives "3번째".
                    val count = if (it == 1) "첫" else "${it}번째"
                    add(
                        CouponData.CouponDataItem.LimitInfo(
                            CouponData.CouponDataItem.LimitType.USE,
                            "$count 결제시 사용 가능"
                        )
                    )
                }
            }
        }.asSequence().groupBy { it.type }.mapValues { value -> value.value.map { it.description } }
            .toMap(LinkedHashMap())
    }

    /**
     * Does nothing when there is no token, so no LiveData is posted in that case.
     */
    fun doFlowLoadCouponList() {
        contextProvider.token?.let {
            networkManager.api.getMyCoupon(it).request(contextProvider, object : ResultCallback<CouponListData> {
                override fun onResultSuccess(result: CouponListData) {
                    // The server-reported total, with null read as 0. It is used for the header
                    // and the user's coupon count, not the filtered list size.
                    val count = result.count ?: 0
                    val coupons = makeCouponData(result.list)
                    // Computed before the sentinel is appended, so it reflects only real coupons.
                    val isEmpty = coupons.isEmpty()
                    // Appends the CouponDataEmpty sentinel, so the posted list always holds at
                    // least one element.
                    coupons.add(CouponData.CouponDataEmpty)
                    _couponList.postValue(coupons)
                    emptyListLiveData.postValue(isEmpty)
                    // True only when the server reports 0 coupons while the filtered list still
                    // has items. For example, count 0 with two valid coupons gives true, and count
                    // 0 with none gives false.
                    val empty = if (count == 0 && !isEmpty) true else false
                    _headerData.postValue(CouponData.CouponDataHeader(count, empty))
                    (contextProvider.globalVariableHelper.loginUserData.value)?.let {
                        it.coupons = count
                        contextProvider.globalVariableHelper.changeUserLoginData(it)
                    }
                }

                // On failure only the empty flag is posted; the list and header keep their
                // previous values.
                override fun onResultError(error: ErrorData?, helper: ActivityUiHelper?) {
                    emptyListLiveData.postValue(true)
                }
            })
        }
    }
}
