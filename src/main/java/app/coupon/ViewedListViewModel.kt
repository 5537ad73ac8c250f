/*
 * Pages the user's recently viewed list from the server into a LiveData PagedList and reports
 * whether it came back empty or filled. Each data source the pager creates fetches pages, maps
 * records with RecentAffiliateItemMapper and appends a footer item on the last page. A boundary
 * callback turns the first item or an empty result into PageState. Deleting all history
 * invalidates the current source, so the pager reloads from page 1.
 */
package app.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model2.ErrorData
import app.model2.MeViewedData
import app.model2.MeViewedDeleteData
import app.model3.ListItem
import app.network.ResultCallback
import app.request.request

private typealias ViewedContent = MeViewedData.ViewedContentPage.ViewedContent

class ViewedListViewModel(
    private val networkManager: ApiManager,
    val contextProvider: ActivityUiHelper
) {
    /**
     * Posted from the boundary callback and null until the first load settles, so delete-all is
     * skipped only once an empty result has been seen.
     */
    private val _pageState: MutableLiveData<PageState> = MutableLiveData<PageState>()
    val pageState: LiveData<PageState>
        get() = _pageState
    val liveRecentList: LiveData<PagedList<ListItem>>

    init {
        // Pages of 20 match the data source's checks, which treat fewer than 20 mapped results as
        // the last page.
        val pagedListConfig = PagedList.Config.Builder()
            .setPrefetchDistance(5)
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()

        val dataFactory = object : DataSource.Factory<Int, ListItem>() {
            override fun create(): DataSource<Int, ListItem> {
                return ViewedPageDataSource(this@ViewedListViewModel)
            }
        }

        val boundaryCallback = object : PagedList.BoundaryCallback<ListItem>() {
            override fun onZeroItemsLoaded() {
                super.onZeroItemsLoaded()
                Logger.v(">> onZeroItemsLoaded()")
                _pageState.postValue(PageState.EMPTY_LIST)
            }

            override fun onItemAtFrontLoaded(itemAtFront: ListItem) {
                super.onItemAtFrontLoaded(itemAtFront)
                Logger.v(">> onItemAtFrontLoaded()")
                _pageState.postValue(PageState.LOADED_LIST)
            }
        }

        liveRecentList =
            LivePagedListBuilder<Int, ListItem>(dataFactory, pagedListConfig).setBoundaryCallback(
                boundaryCallback
            ).build()
    }

    fun doFlowDeleteAll() {
        Logger.v(">> doFlowDeleteAll()")
        // An empty list has nothing to delete, so no request is sent.
        if (_pageState.value == PageState.EMPTY_LIST) {
            return
        }
        networkManager.api.deleteMeViewed().request(
            contextProvider,
            object : ResultCallback<MeViewedDeleteData> {
                override fun onResultSuccess(result: MeViewedDeleteData) {
                    // Invalidating makes the builder create a fresh data source and run
                    // loadInitial again; if that returns nothing, the new list reports zero items
                    // and EMPTY_LIST is posted.
                    liveRecentList.value?.dataSource?.invalidate()
                }
            },
            true
        )
    }

    /**
     * One instance exists per invalidation. It keeps the view model to reach its network manager,
     * UI helper and the mapper.
     */
    private class ViewedPageDataSource(
        private val viewModel: ViewedListViewModel
    ) :
        PageKeyedDataSource<Int, ListItem>() {

        /**
         * Null input yields an empty list, and null entries are dropped before mapping, so the
         * size can be below the server's count.
         */
        private fun makeList(list: List<ViewedContent>?): MutableList<ListItem> {
            return list?.asSequence()?.filterNotNull()?.map(RecentAffiliateItemMapper(viewModel))
                ?.toMutableList() ?: arrayListOf()
        }

        private fun requestViewedList(
            page: Int,
            size: Int,
            showProgress: Boolean,
            callback: ResultCallback<MeViewedData>
        ) {
            Logger.v(">> requestViewedList(page = $page, size = $size)")
            viewModel.networkManager.api.getMeViewed(page, size).request(
                viewModel.contextProvider,
                callback,
                showProgress
            )
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, ListItem>
        ) {
            Logger.v(">> loadAfter(Page Number = ${params.key})")
            val resultCallback = object : ResultCallback<MeViewedData> {
                override fun onResultSuccess(result: MeViewedData) {
                    val list = makeList(result.data?.contents)
                    // A short page is the last one: the footer marks the end and a null next key
                    // stops further loads. A full page asks for key + 1, so page 2 leads to page
                    // 3.
                    if (list.size < 20) {
                        list.add(ListItem.FooterItem)
                        callback.onResult(list, null)
                    } else {
                        callback.onResult(list, params.key + 1)
                    }
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                    // A failed later page ends paging, so the list stops waiting for more items.
                    callback.onResult(listOf(), null)
                }
            }
            // Later pages load without the progress indicator.
            requestViewedList(params.key, params.requestedLoadSize, false, resultCallback)
        }

        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, ListItem>
        ) {
            Logger.v(">> loadBefore(Page Number = ${params.key})")
            val resultCallback = object : ResultCallback<MeViewedData> {
                override fun onResultSuccess(result: MeViewedData) {
                    val list = makeList(result.data?.contents)
                    if (list.size < 20) {
                        callback.onResult(list, null)
                    } else {
                        callback.onResult(list, params.key - 1)
                    }
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                }
            }
            requestViewedList(params.key, params.requestedLoadSize, false, resultCallback)
        }

        /**
         * The first load always requests page 1 with progress shown. Its next key comes from the
         * page number the server reports, not from a local counter.
         */
        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, ListItem>
        ) {
            Logger.v(">> loadInitial(LoadSize = ${params.requestedLoadSize})")
            val resultCallback = object : ResultCallback<MeViewedData> {
                override fun onResultSuccess(result: MeViewedData) {
                    val list = makeList(result.data?.contents)
                    // A reported page 1 gives next key 2; a missing pageable gives null, which
                    // ends paging even after a full page.
                    val nextKey = result.data?.pageable?.page?.plus(1)
                    if (list.size < 20) {
                        // An empty first page gets no footer, so the list stays at zero items and
                        // the boundary callback posts EMPTY_LIST.
                        if (list.isEmpty()) {
                            callback.onResult(list, null, null)
                        } else {
                            list.add(ListItem.FooterItem)
                            callback.onResult(list, null, null)
                        }
                    } else {
                        callback.onResult(list, null, nextKey)
                    }
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                    // A failed first load is delivered as an empty list, which also leads to
                    // EMPTY_LIST.
                    callback.onResult(listOf(), null, null)
                }
            }
            requestViewedList(1, params.requestedLoadSize, true, resultCallback)
        }

    }

    companion object;

    enum class PageState {
        EMPTY_LIST, LOADED_LIST
    }
}
