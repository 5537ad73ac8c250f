/*
 * Supplies the points screen with the paged point history, the comma-formatted total balance and
 * an empty-list flag, and deletes all points on request. A LivePagedListBuilder asks the factory
 * for a PositionalDataSource; its first load fetches the opening page together with the total
 * count and balance, and later loads fetch by offset. Invalidating the current source, after a
 * failed page load or a successful deletion, makes the builder create a new one that starts again
 * at position 0.
 */
package app.coupon

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model2.DefaultData
import app.model2.ErrorData
import app.model2.MyPointData
import app.model3.PointData
import app.network.ResultCallback
import app.request.request
import app.util.TextHelper

class PointListViewModel(
    private val networkManager: ApiManager,
    private val contextProvider: ActivityUiHelper
) {
    /**
     * Starts at "0" and is overwritten with the formatted balance on each successful initial load.
     */
    val observableTotalPoint = ObservableField<String>("0")

    /**
     * Posted only with true, from the boundary callback, when an initial load yields no items.
     */
    private val emptyListLiveData = MutableLiveData<Boolean>()

    val isEmptyList: LiveData<Boolean>
        get() = emptyListLiveData

    val livePointDataList: LiveData<PagedList<PointData>> = run {
        // Pages of 20 rows, with the next page requested when 5 or fewer loaded rows remain;
        // without placeholders the list holds only loaded items.
        val pagingConfiguration = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()

        LivePagedListBuilder(
            object : DataSource.Factory<Int, PointData>() {
                // Returns a new source on each call, which the builder requests again every time
                // the previous source is invalidated.
                override fun create(): DataSource<Int, PointData> {
                    return PointDataSource()
                }
            },
            pagingConfiguration
        ).setBoundaryCallback(
            object : PagedList.BoundaryCallback<PointData>() {
                // Fires when the initial load delivers an empty list, including the empty list
                // sent on the error path.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    Logger.v(">> onZeroItemsLoaded()")
                    emptyListLiveData.postValue(true)
                }
            }
        ).build()

    }

    /**
     * Inner so it can use the view model's API, token helper and total-point field.
     */
    private inner class PointDataSource : PositionalDataSource<PointData>() {

        override fun loadInitial(
            params: LoadInitialParams,
            callback: LoadInitialCallback<PointData>
        ) {
            // With no token the callback is never invoked, so the paged list never receives its
            // first page.
            contextProvider.token?.let { token ->
                request<MyPointData>(
                    call = networkManager.api.getMyPoint(
                        token = token,
                        limit = params.requestedLoadSize
                    ),
                    contextProvider = contextProvider,
                    resultCallback = object : ResultCallback<MyPointData> {
                        override fun onResultSuccess(result: MyPointData) {
                            observableTotalPoint.set(TextHelper.getCommaString(result.user_point ?: 0))

                            val dataList = result.list
                                ?.asSequence()
                                ?.filterNotNull()
                                ?.map(PointItemMapper)
                                ?.toMutableList()
                                ?: mutableListOf()
                            Logger.v("init filterList = $dataList")
                            // Without a server total, the received count is used, e.g. 20 items
                            // and no total gives 20, so no further ranges are loaded.
                            val total: Int = result.total ?: dataList.size

                            callback.onResult(dataList, 0, total)
                        }

                        override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                            // An error ends paging with an empty list, which in turn marks the
                            // list empty via the boundary callback.
                            callback.onResult(ArrayList(), 0, 0)
                        }
                    },
                    showProgress = true
                )
            }
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<PointData>) {
            Logger.v(">> loadRange(startPosition = ${params.startPosition}, loadSize = ${params.loadSize})")
            // Requests by offset: after a first page of 20, the next call asks for offset 20 and
            // limit 20.
            contextProvider.token?.let { token ->
                request<MyPointData>(
                    call = networkManager.api.getMyPoint(
                        token = token,
                        offset = params.startPosition,
                        limit = params.loadSize
                    ),
                    contextProvider = contextProvider,
                    resultCallback = object : ResultCallback<MyPointData> {
                        override fun onResultSuccess(result: MyPointData) {
                            Logger.v("load filterList = ${result.list}")
                            // A null list leaves the callback uncalled, so that range stays
                            // unloaded.
                            result.list?.let { list ->
                                callback.onResult(
                                    list
                                        .asSequence()
                                        .filterNotNull()
                                        .map(PointItemMapper)
                                        .toMutableList()
                                )
                            }
                        }

                        // Errors while loading further pages show the message, then reload the list
                        override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                            error?.let {
                                if (!error.msg.isNullOrBlank()) {
                                    contextProvider.showToast(error.msg)
                                }
                            }
                            // The new source runs loadInitial again, refetching the first page,
                            // the total and the balance.
                            invalidate()
                        }
                    }
                )
            }
        }
    }

    /**
     * Deletes every point on the server; success shows any message and reloads the list and
     * balance, while failure only shows the error message.
     */
    fun doFlowDeleteAllPoint() {
        contextProvider.token?.let { token ->
            request<DefaultData>(
                call = networkManager.api.postMyPoint(token),
                contextProvider = contextProvider,
                resultCallback = object : ResultCallback<DefaultData> {
                    override fun onResultSuccess(result: DefaultData) {
                        if (!result.msg.isNullOrBlank()) {
                            contextProvider.showToast(result.msg)
                        }
                        // Value is null until the paged list has been built for an observer; then
                        // nothing is invalidated.
                        livePointDataList.value?.dataSource?.invalidate()
                    }

                    override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                        error?.let {
                            if (!error.msg.isNullOrBlank()) {
                                contextProvider.showToast(error.msg)
                            }
                        }
                    }
                }
            )
        }
    }
}
