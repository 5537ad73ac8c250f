/*
 * Holds the home search conditions and turns them into a paged hotel list. The setters change the
 * region or location, the dates and the filters, along with the display strings the layout binds
 * to. They do not reload the list, except toggleQuickFilter. refreshAffiliateList invalidates the
 * current data source, so LivePagedListBuilder asks the factory for a new AffiliateDataSource.
 * That source reads the conditions at request time, asks for pages of 30 hotels, and ends the list
 * with a footer when a page comes back short.
 */
package home

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.affiliate.AffiliateListItem
import app.affiliate.CategoryFilter
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.core.AppConstants
import app.log.Logger
import app.model2.AffiliatesData
import app.model2.ErrorData
import app.network.ResultCallback
import app.request.request
import app.util.DateUtils
import com.google.gson.Gson
import com.valvalix.hoteltime.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Home tab: the paged hotel list of one region (or of the user's location), narrowed by the
 * region's quick category filters and the filter string, for the chosen stay dates.
 */
class HomeViewModel(
    val networkManager: ApiManager,
    val contextProvider: ActivityUiHelper,
) {
    /** Region searched when there is no location; Seoul until one is chosen. */
    var regionCode: Int = AppConstants.RegionType.REGION_SEOUL.code
        private set

    /** Set by a "my location" choice; a region choice clears it. */
    var latitude: Double? = null
        private set
    /**
     * Set and cleared together with latitude. Requests use distance mode only while both are
     * non-null.
     */
    private var longitude: Double? = null

    var startCalendarInfo: Calendar? = null
        private set
    var endCalendarInfo: Calendar? = null
        private set

    /**
     * Quick filters shown in the chip row. Their isSelected flags decide which category codes a
     * region request sends.
     */
    val observableQuickFilters = ObservableField<List<CategoryFilter>>()
    private val selectedRegionString = ObservableField<String>()
    /**
     * The raw filter string from the filter page. A null or empty string sends no filters.
     */
    val observableFilters = ObservableField<String>()
    val observableWidthDp = ObservableFloat()
    private val scheduleString = ObservableField<String>()
    private val scheduleWideString = ObservableField<String>()

    /**
     * Assigned once in init, and each invalidation pushes a new PagedList through this same
     * LiveData.
     */
    val liveAffiliateList: LiveData<PagedList<AffiliateListItem>>

    fun observableSelectedRegionString(): ObservableField<String> = selectedRegionString

    /** The wide text also names the nights (or today); the narrow one gives the two dates only. */
    fun observableSelectedSchedule(wide: Boolean): ObservableField<String> =
        if (wide) scheduleWideString else scheduleString

    init {
        // Dates start as today and tomorrow by the server time rather than the device clock. The
        // default region's title and quick filters are set before the list is built.
        val today = DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
        setSchedule(today, DateUtils.tomorrow(today))
        setRegion(regionCode, 0)

        val dataSourceFactory = object : DataSource.Factory<Int, AffiliateListItem>() {
            override fun create(): DataSource<Int, AffiliateListItem> = AffiliateDataSource()
        }
        val config = PagedList.Config.Builder()
            .setPrefetchDistance(PREFETCH_DISTANCE)
            .setInitialLoadSizeHint(PAGE_LOAD_SIZE)
            .setPageSize(PAGE_LOAD_SIZE)
            .setEnablePlaceholders(false)
            .build()
        // LiveData from LivePagedListBuilder builds its first PagedList once it has an active
        // observer, so pages load only after the fragment observes it.
        liveAffiliateList = LivePagedListBuilder(dataSourceFactory, config).build()
    }

    /** Reloads the list from page 1 with the current conditions. */
    fun refreshAffiliateList() {
        Logger.v(">> refreshAffiliateList()")
        // Null while no list exists. Otherwise the factory creates a new AffiliateDataSource that
        // starts again at page 1.
        liveAffiliateList.value?.dataSource?.invalidate()
    }

    /**
     * Searches [regionCode]; its categories become the quick filters, with [categoryCode] selected
     * (0 = the whole region, nothing selected).
     */
    fun setRegion(regionCode: Int, categoryCode: Int) {
        Logger.v(">> setRegion(regionCode = $regionCode, categoryCode = $categoryCode)")
        this.regionCode = regionCode
        // Clearing the coordinates switches requests back to region search.
        latitude = null
        longitude = null

        // If the region or the category data cannot be found, the title is empty and no quick
        // filters are shown.
        val region = contextProvider.globalVariableHelper.category?.findRegion(regionCode)
        selectedRegionString.set(region?.title ?: "")
        observableQuickFilters.set(
            region?.categories
                ?.filterNotNull()
                ?.map { CategoryFilter(it.title ?: "", (it.id ?: 0).toString(), it.id == categoryCode) }
                ?: emptyList()
        )
    }

    /** Searches around the given point; region categories do not apply there. */
    fun setLocation(latitude: Double, longitude: Double) {
        Logger.v(">> setLocation(latitude = $latitude, longitude = $longitude)")
        this.latitude = latitude
        this.longitude = longitude
        // The region label becomes a location string. Quick filters are emptied because
        // distance-mode requests send no categories.
        selectedRegionString.set(contextProvider.getString(R.string.permission_popup_contents_location))
        observableQuickFilters.set(emptyList())
    }

    fun setSchedule(checkIn: Calendar, checkOut: Calendar) {
        startCalendarInfo = checkIn
        endCalendarInfo = checkOut

        // Example: check-in on 3 January formats as "1. 3".
        val format = SimpleDateFormat("M. d", Locale.KOREA)
        val today = DateUtils.getTodayCalendarFromServerTime(contextProvider.globalVariableHelper.serverTime)
        val diffDate = DateUtils.diffDate(checkIn, checkOut)
        // Only a one-night stay starting today gets the today label. Any other stay shows the
        // count from DateUtils.diffDate.
        val night = if (DateUtils.equalsDate(today, checkIn) && diffDate == 1L) " (오늘)" else " (${diffDate}박)"
        val checkInString = format.format(checkIn.time)
        val checkOutString = format.format(checkOut.time)
        scheduleWideString.set(contextProvider.getString(R.string.home_calendar_date, checkInString, checkOutString, night))
        // The narrow string uses the same template with an empty night part.
        scheduleString.set(contextProvider.getString(R.string.home_calendar_date, checkInString, checkOutString, ""))
    }

    fun setFilters(filters: String?) {
        observableFilters.set(filters)
    }

    /** Selects or unselects one quick filter and publishes a new list so the row is redrawn. */
    fun toggleQuickFilter(filter: CategoryFilter) {
        // Changes the shared CategoryFilter in place, so the data source reads the new selection
        // at its next request.
        filter.isSelected = !filter.isSelected
        // ObservableField compares values by reference, so a new list object is needed for it to
        // notify the row.
        observableQuickFilters.set(ArrayList(observableQuickFilters.get() ?: emptyList()))
        refreshAffiliateList()
    }

    inner class AffiliateDataSource : PageKeyedDataSource<Int, AffiliateListItem>() {
        /** The group title shows once per run of one group, across pages. */
        private val lastGroupName = Ref.ObjectRef<String>()

        private fun requestAffiliates(page: Int, callback: ResultCallback<AffiliatesData>) {
            // Both dates must be set before a request is made.
            val checkIn = startCalendarInfo ?: return
            val checkOut = endCalendarInfo ?: return
            val isRegion = latitude == null || longitude == null
            // Selected chips are mapped to their codes and joined with commas, so two selections
            // give "a,b". No selection gives null.
            val categories = observableQuickFilters.get()
                ?.filter { it.isSelected }
                ?.map(CategoryCodeMapper)
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(",")

            // Distance mode sends the coordinates with no region or categories. Region mode sends
            // null coordinates, because they are null in that mode.
            networkManager.api
                .getAffiliates(
                    AppConstants.DATE_FORMAT.format(checkIn.time),
                    AppConstants.DATE_FORMAT.format(checkOut.time),
                    latitude = latitude,
                    longitude = longitude,
                    searchType = if (isRegion) AppConstants.SEARCH_TYPE_REGION else AppConstants.SEARCH_TYPE_DISTANCE,
                    region = if (isRegion) regionCode else null,
                    categories = if (isRegion) categories else null,
                    page = page,
                    size = PAGE_LOAD_SIZE,
                    filters = observableFilters.get()?.takeIf { it.isNotEmpty() }
                )
                .request(contextProvider, callback, page == 1)
        }

        private fun mapHotels(result: AffiliatesData): List<AffiliateListItem> {
            // Region mode passes district text to HotelItemMapper, which also shares lastGroupName
            // across pages.
            val useDistrict = latitude == null || longitude == null
            return result.data?.viewListAffiliates
                ?.filterNotNull()
                ?.map(HotelItemMapper(lastGroupName, this@HomeViewModel, useDistrict))
                ?: emptyList()
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, AffiliateListItem>) {
            Logger.v(">> loadInitial(LoadSize = ${params.requestedLoadSize})")
            // Reset so the first hotel of a reload shows its group title again.
            lastGroupName.element = null

            requestAffiliates(1, object : ResultCallback<AffiliatesData> {
                override fun onResultSuccess(result: AffiliatesData) {
                    val items = ArrayList<AffiliateListItem>()
                    val banners = result.data?.banners
                        ?.filterNotNull()
                        ?.map { gson.fromJson(gson.toJsonTree(it), AffiliateListItem.AffiliateBannerData.Banner::class.java) }
                        ?: emptyList()
                    if (banners.isNotEmpty()) {
                        items.add(AffiliateListItem.AffiliateBannerData(banners))
                    }

                    val hotels = mapHotels(result)
                    // An empty result still shows an empty-state row below any banners.
                    if (hotels.isEmpty()) {
                        items.add(AffiliateListItem.EmptyItem())
                    }
                    items.addAll(hotels)

                    // Example: 30 hotels give next key 2. Twelve hotels add a footer and a null
                    // next key, so loadAfter is not called.
                    if (hotels.size < PAGE_LOAD_SIZE) {
                        items.add(AffiliateListItem.FooterItem())
                        callback.onResult(items, null, null)
                    } else {
                        callback.onResult(items, null, 2)
                    }
                }

                override fun onResultError(errData: ErrorData?, helper: ActivityUiHelper?) {
                    super.onResultError(errData, helper)
                    // A failure shows the empty state and footer with no next key, so paging stops
                    // until the next refresh.
                    callback.onResult(listOf(AffiliateListItem.EmptyItem(), AffiliateListItem.FooterItem()), null, null)
                }
            })
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, AffiliateListItem>) {
            Logger.v(">> loadAfter(Page Number = ${params.key})")

            requestAffiliates(params.key, object : ResultCallback<AffiliatesData> {
                override fun onResultSuccess(result: AffiliatesData) {
                    val items = ArrayList<AffiliateListItem>(mapHotels(result))
                    // Same rule as the first page: a page with fewer than 30 hotels ends paging
                    // with a footer, and a full page 2 asks for page 3.
                    if (items.size < PAGE_LOAD_SIZE) {
                        items.add(AffiliateListItem.FooterItem())
                        callback.onResult(items, null)
                    } else {
                        callback.onResult(items, params.key + 1)
                    }
                }

                override fun onResultError(errData: ErrorData?, helper: ActivityUiHelper?) {
                    super.onResultError(errData, helper)
                    // An error ends paging with a footer row. Hotels already loaded stay in the
                    // list.
                    callback.onResult(listOf(AffiliateListItem.FooterItem()), null)
                }
            })
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, AffiliateListItem>) {
            // Pages only grow forward from page 1.
        }
    }

    companion object {
        /** The server's page size; a shorter page is the last one. */
        const val PAGE_LOAD_SIZE = 30
        /**
         * The next page starts loading when the user is within 10 items of the loaded end.
         */
        const val PREFETCH_DISTANCE = 10

        /**
         * One Gson instance is shared by every data source for the banner conversion.
         */
        private val gson = Gson()
    }
}
