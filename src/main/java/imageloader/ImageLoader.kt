/*
 * Loads images into ImageViews as bitmaps through Glide, toggling optional loading and placeholder
 * views around each request. Calling init replaces Glide's URL loader with an OkHttp client that
 * has a disk cache and an interceptor that logs and reports each response's size and time. load
 * turns a String, a File or a prebuilt RequestBuilder into a bitmap request. It shows the loading
 * view, hides the placeholder and attaches VisibilityListener, which sets both views once the load
 * succeeds or fails.
 */
package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import app.log.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import image.ImageModule
import java.io.File
import java.io.InputStream
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

object ImageLoader {

    /**
     * A null file becomes an empty path instead of being rejected, so callers always get a builder
     * back.
     */
    fun defaultBuilder(context: Context, file: File?): RequestBuilder<Bitmap> {
        val target: File = file ?: File("")
        Logger.img("defaultBuilder Glide file = $target")
        return Glide.with(context).asBitmap().load(target)
    }

    fun defaultBuilder(context: Context, url: String?): RequestBuilder<Bitmap> {
        val target: String = url ?: ""
        Logger.img("defaultBuilder Glide url = $url")
        return Glide.with(context).asBitmap().load(target)
    }

    fun load(context: Context?, imageSource: Any?, imageView: ImageView, placeholderView: View? = null, loadingView: View? = null) {
        Logger.img("load : [$imageSource]")

        val builder = when {
            imageSource is String -> {
                // Without a context, String and File sources leave load early and no views are
                // changed.
                context ?: return
                defaultBuilder(context, imageSource)
            }
            imageSource is File -> {
                context ?: return
                defaultBuilder(context, imageSource)
            }
            // A prebuilt builder needs no context and is used as given.
            imageSource is RequestBuilder<*> -> {
                try {
                    // The type argument is erased at runtime, so this cast only checks for
                    // RequestBuilder, not for Bitmap.
                    @Suppress("UNCHECKED_CAST") (imageSource as? RequestBuilder<Bitmap>)
                } catch (e: Exception) {
                    null
                }
            }
            else -> null
        }

        // With no builder (a null source, an unsupported type or a missing context), the ImageView
        // keeps whatever it showed before.
        builder?.let {
            // Clearing the drawable first keeps the previous image from showing while the new one
            // loads.
            imageView.setImageDrawable(null)
            loadingView?.visibility = View.VISIBLE
            placeholderView?.visibility = View.GONE

            // The listener has to be attached before into, because into starts the request.
            it.listener(VisibilityListener(loadingView, placeholderView)).into(imageView)
        }
    }


    class VisibilityListener(private val loadingView: View?, private val placeholderView: View?) : RequestListener<Bitmap> {

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {

            loadingView?.visibility = View.GONE
            placeholderView?.visibility = View.VISIBLE
            // Returning false lets Glide go on with its default failure handling for the target.
            return false
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

            loadingView?.visibility = View.GONE
            placeholderView?.visibility = View.GONE
            // Returning false lets Glide set the bitmap on the ImageView itself.
            return false
        }
    }

    fun init(context: Context) {

        // Setup Glide based Image Loading Library.
        val okhttpBuilder = OkHttpClient.Builder().cache(Cache(File(context.cacheDir, "okhttp_cache_glide"), 100L * 1024L * 1024L)).addInterceptor(LoggingInterceptor)

        // Only loads that go through GlideUrl, such as http URLs, use this client.
        Glide.get(context).registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okhttpBuilder.build())
        )

    }

    private object LoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The time is measured around proceed, which returns once headers arrive, so it does
            // not include reading the body.
            val startTime = System.currentTimeMillis()

            val response = chain.proceed(chain.request())

            val body = response.body
            val contentLength = body?.contentLength()

            val url = response.request.url.toString()
            Logger.img("glide loaded. [$url] (${contentLength}-bytes, ${System.currentTimeMillis() - startTime}/ms)")
            // The length is passed as is, so it may be null, or -1 when the server sent no length.
            ImageModule.sendImageSizeAlert(url, contentLength)

            return response
        }
    }
}
