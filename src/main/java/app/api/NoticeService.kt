/*
 * Fetches notice data as AwsNoticeData from a full URL passed per call.
 */
package app.api

import io.reactivex.Single
import notice.AwsNoticeData
import retrofit2.http.GET
import retrofit2.http.Url

interface NoticeService {
    @GET
    fun getNotice(@Url url: String?): @JvmSuppressWildcards Single<AwsNoticeData>
}
