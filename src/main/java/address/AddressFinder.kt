/*
 * Turns an Android Location into a display address string and reports it to an AddressListener.
 * findAddress sends the coordinates to a Retrofit search API on a new thread and delivers the
 * response on the main thread to SearchCallback. SearchCallback passes the first result's road
 * address, or a fixed fallback text, to the listener. On any error it switches to the platform
 * Geocoder path, which builds "area thoroughfare" from the first match and calls onFail when
 * nothing is found or an exception is thrown. The response data classes mirror the JSON, with
 * every field nullable.
 */
package address

import android.content.Context
import android.location.Geocoder
import android.location.Location
import app.http.HttpClientFactory
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.log.Logger
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.Locale

object AddressFinder {

    /**
     * The search API's address; a host may point it at another server before a lookup.
     */
    var searchUrl = "https://search.example/"

    /**
     * Built on first use of each searchUrl and then reused for every later lookup on it.
     */
    private val apis = HashMap<String, SearchApi>()
    /**
     * The cache is keyed by searchUrl as read at call time, so changing searchUrl builds and
     * caches a separate client while older ones stay in the map.
     */
    private val api get() = apis.getOrPut(searchUrl) {
        HttpClientFactory().create().baseUrl(searchUrl)
            .build()
            .create(SearchApi::class.java)
    }

    fun findAddress(context: Context, location: Location, listener: AddressListener) {
        Logger.v(">> findAddress($location)")
        // Latitude 37.5 and longitude 127.0 give "37.5, 127.0", which Retrofit sends as is because
        // the query is marked encoded.
        api.searchLocation("${location.latitude}, ${location.longitude}")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SearchCallback(listener, location, context))
    }

    private class SearchCallback(private val listener: AddressListener, private val location: Location, private val context: Context) :
        SingleObserver<AddressResponse> {

        /**
         * The Disposable is only logged and not kept.
         */
        override fun onSubscribe(d: Disposable) {
            Logger.v(">> onSubscribe($d) ${Thread.currentThread().name}")
        }

        // Falls back to the platform geocoder when the search API fails
        override fun onError(e: Throwable) {
            Logger.v(">> onError($e) ${Thread.currentThread().name}")
            // This runs on the main thread because of observeOn, so the synchronous geocoder
            // lookup runs there too.
            findGoogleAddress(context, location, listener)
        }

        override fun onSuccess(data: AddressResponse) {
            Logger.v(">> onSuccess($data) ${Thread.currentThread().name}")
            // A missing data, list or roadFullAddr, or an empty list, still reports success with
            // the fallback text, so this path never calls onFail.
            val address = data.data?.list?.getOrNull(0)?.roadFullAddr ?: "주소정보 없음"
            listener.onSuccess(address, location)
        }
    }

    /**
     * Runs synchronously on the caller's thread and reports through the listener before returning.
     */
    fun findGoogleAddress(context: Context, location: Location, listener: AddressListener) {
        Logger.v(">> findGoogleAddress($location)")
        try {
            val addresses = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
            if (addresses.isNullOrEmpty()) {
                listener.onFail("주소정보 없음")
            } else {
                val address = addresses[0]
                // With adminArea blank, subLocality "A" and thoroughfare "B", the result is "A B".
                // A null part appears as "null" in the string template.
                val areaName = if (address.adminArea.isNullOrBlank()) address.subLocality else address.locality
                listener.onSuccess("$areaName ${address.thoroughfare}", location)
            }
        } catch (e: Exception) {
            Logger.e(e)
            listener.onFail("주소정보 없음")
        }
    }

    /**
     * search api
     */
    interface SearchApi {
        /**
         * The fixed size=1 limits the reply to one result, matching the single getOrNull(0) read.
         */
        @GET("address/v1/searchLocation?distance=1&size=1")
        fun searchLocation(@Query(value = "location", encoded = true) location: String): Single<AddressResponse>
    }

    /**
     * Of all these fields, only data.list[0].roadFullAddr is read here.
     */
    data class AddressResponse(
        val data: Data?,
        val function_time: Int?,
        val message: String?,
        val status: Int?,
        val version: String?
    ) {

        data class Data(
            val cached: Boolean?,
            val debug: Debug?,
            val list: List<Address>?,
            val page: Int?,
            val profile: Any?,
            val query: Any?,
            val total: Int?
        ) {

            data class Address(
                val bldgName: String?,
                val jibun: String?,
                val jibunEn: String?,
                val jibunFullAddr: String?,
                val jibunFullAddrEn: String?,
                val location: Location?,
                val postalCode: String?,
                val road: String?,
                val roadEn: String?,
                val roadFullAddr: String?,
                val roadFullAddrEn: String?,
                val sidoCode: Int?,
                val sigunguCode: Int?
            ) {
                /**
                 * This is separate from android.location.Location, which findAddress takes as
                 * input.
                 */
                data class Location(
                    val lat: Double?,
                    val lon: Double?
                )
            }

            data class Debug(
                val es_response_time: Int?
            )
        }
    }
}
