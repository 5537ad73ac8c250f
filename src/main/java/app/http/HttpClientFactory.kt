/*
 * Collects client options through chained setters and turns them into a Retrofit builder whose
 * OkHttp client carries them. Each setter stores one value and returns the same factory. Nothing
 * takes effect until create() reads the current values. The header interceptor keeps this factory
 * and reads headerFunc on every request, so a later addHeaders call also changes clients already
 * built. The caller still has to set a base URL on the returned builder before calling build().
 */
package app.http

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class HttpClientFactory {
    private var loggingEnabled: Boolean = false
    var headerFunc: (() -> Headers?)? = null
        private set
    private var sslSocketFactory: SSLSocketFactory? = null
    private var trustManager: X509TrustManager? = null

    /**
     * Both timeouts are in seconds, because create() passes them with TimeUnit.SECONDS. Both
     * default to 10.
     */
    private var readTimeout: Long = 10L
    private var connectTimeout: Long = 10L

    fun setEnableLog(enabled: Boolean): HttpClientFactory {
        this.loggingEnabled = enabled
        return this
    }

    /**
     *
     * val network = HttpClientFactory()
     *      .addHeaders { Headers.headersOf() }
     *      .create()
     * @param headerFunc If the header is not needed, the value can be null.
     */
    fun addHeaders(headerFunc: () -> Headers?): HttpClientFactory {
        this.headerFunc = headerFunc
        return this
    }

    fun setReadTime(time: Long): HttpClientFactory {
        this.readTimeout = time
        return this
    }

    fun setConnectTime(time: Long): HttpClientFactory {
        this.connectTimeout = time
        return this
    }


    fun setSslSocketFactory(sslSocketFactory: SSLSocketFactory): HttpClientFactory{
        this.sslSocketFactory = sslSocketFactory
        return this
    }

    fun setTrustManager(trustManager: X509TrustManager): HttpClientFactory{
        this.trustManager = trustManager
        return this
    }

    fun create(): Retrofit.Builder {
        val builder = Retrofit.Builder()
        var client: OkHttpClient = OkHttpClient.Builder()
            .apply {
                // The header interceptor is added before the logging one, so logged requests
                // already include the extra headers.
                addInterceptor(HeaderInterceptor(this@HttpClientFactory))

                if (loggingEnabled) {
                    addInterceptor(HttpLoggingInterceptor(LogMessageLogger).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }

                connectTimeout(connectTimeout, TimeUnit.SECONDS)
                readTimeout(readTimeout, TimeUnit.SECONDS)

            }.let {
                // Custom SSL is applied only when both the socket factory and the trust manager
                // are set. If only one is given, OkHttp's default is kept.
                if (sslSocketFactory != null && trustManager != null ){
                    it.sslSocketFactory(sslSocketFactory!!, trustManager!!)
                } else {
                    it
                }
            }
            .build()

        return builder
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
