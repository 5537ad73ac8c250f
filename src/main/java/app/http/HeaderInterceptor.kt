package app.http

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp request interceptor that injects additional HTTP headers into every outgoing request.
 *
 * Extra headers are supplied by the [HttpClientFactory.headerFunc] lambda,
 * which is called fresh on every request so values can be updated dynamically.
 *
 * Attach via [HttpClientFactory.addHeaders]:
 * ```
 * HttpClientFactory()
 *     .addHeaders {
 *         Headers.headersOf("Authorization", "Bearer $token")
 *     }
 *     .create()
 * ```
 *
 * @property config The [HttpClientFactory] instance holding the optional [HttpClientFactory.headerFunc].
 */
class HeaderInterceptor(private val config: HttpClientFactory) : Interceptor {

    /**
     * The header function is read on every call, so headers set through addHeaders after the
     * client was built still apply.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val builder = original.newBuilder()
            .method(original.method, original.body)

        // Apply extra headers only if a headerFunc is set and returns headers.
        config.headerFunc?.let { func ->
            val headers = func()
            // The returned headers are added to those already on the request.
            // A null result leaves the original headers as they were.
            if (headers != null) {
                for (i in 0 until headers.size) builder.addHeader(headers.name(i), headers.value(i))
            }
        }

        return chain.proceed(builder.build())
    }
}
