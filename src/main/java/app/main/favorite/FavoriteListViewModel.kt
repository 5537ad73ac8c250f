/*
 * Serves the signed-in user's favorites as a paged list and reports whether the screen should show
 * a login prompt, an empty list or loaded items. A LivePagedListBuilder asks a factory for a
 * FavoriteDataSource, which fetches pages through the API, maps each entry with FavoriteItemMapper
 * and hands the items and a page key to the paging library. The sign-in check and the boundary
 * callback write pageState, which the UI reads through getPageState. A favorite-changed local
 * broadcast or a call to refreshFavoriteList invalidates the current source, so a new one reloads
 * from page 1.
 */
package app.main.favorite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.log.Logger
import app.model.FavoriteItem
import app.model2.ErrorData
import app.model2.MeFavoriteData
import app.network.ResultCallback
import app.observer.PageObserver
import app.request.request

class FavoriteListViewModel(
    val networkManager: ApiManager,
    val contextProvider: ActivityUiHelper,
) {
    /**
     * Posted to pageState by the sign-in check in loadInitial and by the boundary callback.
     */
    enum class PageState {
        NEED_LOGIN,
        EMPTY_LIST,
        LOADED_LIST
    }

    /**
     * Set with postValue, which works from any thread, including inside the data source's load
     * methods.
     */
    private val pageState = MutableLiveData<PageState>()

    /**
     * Assigned once in init, and it gets a new PagedList from a new FavoriteDataSource after each
     * invalidation.
     */
    val liveFavoriteList: LiveData<PagedList<FavoriteItem>>

    fun getPageState(): LiveData<PageState> = pageState

    fun refreshFavoriteList(){
        Logger.v(">> refreshFavoriteList()")
        // Invalidating makes the builder create a new source and start again at loadInitial; if no
        // list exists yet, nothing happens.
        liveFavoriteList.value?.dataSource?.invalidate()
    }

    /**
     * Inner class so it can reach networkManager, contextProvider and pageState; its keys are page
     * numbers, and the first request uses 1.
     */
    inner class FavoriteDataSource: PageKeyedDataSource<Int, FavoriteItem>(){
        /**
         * Only loadInitial passes refreshToken as true, and loadAfter and loadBefore pass false.
         */
        private fun requestFavoriteList(
            page: Int, size: Int, refreshToken: Boolean,
            callback: ResultCallback<MeFavoriteData>
        ) {
            Logger.v(">> requestFavoriteList(page = $page, size = $size)")

            networkManager.api
                .getMeFavorites(page, size)
                .request(contextProvider, callback, refreshToken)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FavoriteItem>) {
            Logger.v(">> loadAfter(Page Number = ${params.key})")

            requestFavoriteList(params.key, params.requestedLoadSize, false, object: ResultCallback<MeFavoriteData>{
                override fun onResultSuccess(t: MeFavoriteData) {
                    val dataList = t.data
                        ?.contents
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.map(FavoriteItemMapper(this@FavoriteListViewModel))
                        ?.toMutableList()
                        ?: mutableListOf()

                    // A page shorter than PAGE_LOAD_SIZE counts as the last one: with key 3, 20
                    // items give next key 4, while 7 items give null and appending stops.
                    if(dataList.size < PAGE_LOAD_SIZE)
                        callback.onResult(dataList, null)
                    else
                        callback.onResult(dataList, params.key + 1)
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                    // Completes the append with no items and no next key, so paging ends here.
                    callback.onResult(emptyList(), null)
                }
            })
        }

        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, FavoriteItem>
        ) {
            Logger.v(">> loadBefore(Page Number = ${params.key})")

            requestFavoriteList(params.key, params.requestedLoadSize, false, object: ResultCallback<MeFavoriteData>{
                override fun onResultSuccess(t: MeFavoriteData) {
                    val dataList = t.data
                        ?.contents
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.map(FavoriteItemMapper(this@FavoriteListViewModel))
                        ?.toMutableList()
                        ?: mutableListOf()

                    // Works like loadAfter but counts down: key 3 with 20 items gives previous key
                    // 2.
                    if(dataList.size < PAGE_LOAD_SIZE)
                        callback.onResult(dataList, null)
                    else
                        callback.onResult(dataList, params.key - 1)
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {

                }
            })
        }

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, FavoriteItem>
        ) {
            Logger.v(">> loadInitial(LoadSize = ${params.requestedLoadSize})")

            // A signed-out user gets NEED_LOGIN, and no request is sent.
            if(!contextProvider.globalVariableHelper.isSignIn){
                pageState.postValue(PageState.NEED_LOGIN)
                return
            }

            // Always asks for page 1 and passes null as the previous key, so no earlier page is
            // ever requested.
            requestFavoriteList(1, params.requestedLoadSize, true, object: ResultCallback<MeFavoriteData>{
                override fun onResultSuccess(t: MeFavoriteData) {
                    val dataList = t.data
                        ?.contents
                        ?.asSequence()
                        ?.filterNotNull()
                        ?.map(FavoriteItemMapper(this@FavoriteListViewModel))
                        ?.toMutableList()
                        ?: mutableListOf()
                    // The next key comes from the page number in the response; if pageable or page
                    // is missing it is null, and no further page loads even after a full page.
                    val nextPageNumber = t.data?.pageable?.page?.plus(1)

                    if(dataList.size < PAGE_LOAD_SIZE)
                        callback.onResult(dataList, null, null)
                    else
                        callback.onResult(dataList, null, nextPageNumber)
                }

                override fun onResultError(error: ErrorData?, uiHelper: ActivityUiHelper?) {
                    callback.onResult(emptyList(), null, null)
                }
            })
        }
    }

    companion object{
        /**
         * Used as the requested page size and also as the full-page threshold that decides whether
         * a next key is given.
         */
        const val PAGE_LOAD_SIZE = 20
        const val PREFETCH_DISTANCE = 5
    }

    /**
     * The same instance goes to both add and remove, so removal matches the registration.
     */
    private val loginObserver = PageObserver(this, 3)

    fun addObserverUserLoginData(){
        contextProvider.globalVariableHelper.addObserverIsLogin(loginObserver)
    }

    fun removeObserverUserLoginData(){
        contextProvider.globalVariableHelper.removeObserverIsLogin(loginObserver)
    }

    /**
     * Any broadcast it receives reloads the list, and the filter added in
     * addLocalBroadcastChangedFavorite limits it to one action.
     */
    private val localReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refreshFavoriteList()
        }
    }

    fun addLocalBroadcastChangedFavorite(){
        val intentFilter = IntentFilter()
        intentFilter.addAction("BR_CHANGED_FAVORITE")
        contextProvider.localBroadcastManager.registerReceiver(localReceiver, intentFilter)
    }

    fun removeLocalBroadcastChangedFavorite(){
        contextProvider.localBroadcastManager.unregisterReceiver(localReceiver)
    }

    init {
        // Each create returns a fresh source, which lets an invalidation start a new load.
        val dataSourceFactory = object: DataSource.Factory<Int, FavoriteItem>(){
            override fun create(): DataSource<Int, FavoriteItem> = FavoriteDataSource()
        }

        // Placeholders are off, so the list holds only loaded items, and the initial and later
        // loads both ask for 20.
        val defaultConfig = PagedList.Config.Builder()
            .setPrefetchDistance(PREFETCH_DISTANCE)
            .setInitialLoadSizeHint(PAGE_LOAD_SIZE)
            .setPageSize(PAGE_LOAD_SIZE)
            .setEnablePlaceholders(false)
            .build()

        liveFavoriteList = LivePagedListBuilder(dataSourceFactory, defaultConfig)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<FavoriteItem>(){
                // Runs when the initial load produces no items, including after a failed initial
                // request, which returns an empty list.
                override fun onZeroItemsLoaded() {
                    super.onZeroItemsLoaded()
                    Logger.v(">> onZeroItemsLoaded()")
                    pageState.postValue(PageState.EMPTY_LIST)
                }

                // Runs once a first item is available, so the screen switches to the loaded state.
                override fun onItemAtFrontLoaded(itemAtFront: FavoriteItem) {
                    super.onItemAtFrontLoaded(itemAtFront)
                    Logger.v(">> onItemAtFrontLoaded()")
                    pageState.postValue(PageState.LOADED_LIST)
                }
            })
            .build()
    }
}
