package app.cache

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.log.Logger
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File

/**
 * Picasso image loader. Its disk cache is an OkHttp cache under cacheDir and its memory cache an
 * LruCache, both kept here so clearCache can empty them.
 */
object ImageModulePicasso {
    private const val CACHE_DIR = "okhttp_cache_picasso"
    private const val CACHE_SIZE = 100L * 1024L * 1024L

    private var picasso: Picasso? = null
    private var diskCache: Cache? = null
    private var memoryCache: LruCache? = null

    fun init(context: Context) {
        val appContext = context.applicationContext
        val cache = Cache(File(appContext.cacheDir, CACHE_DIR), CACHE_SIZE)
        val lruCache = LruCache(appContext)
        picasso = Picasso.Builder(appContext)
            .downloader(OkHttp3Downloader(OkHttpClient.Builder().cache(cache).build()))
            .memoryCache(lruCache)
            .build()
        diskCache = cache
        memoryCache = lruCache
    }

    /**
     * A loader that was never initialised is initialised on first use.
     */
    private fun get(context: Context): Picasso {
        return picasso ?: run {
            init(context)
            picasso!!
        }
    }

    /**
     * Loads a String URL, File, Uri or ready RequestCreator into the image view. The loading view
     * shows while loading; the error view shows only when loading fails. Any other source leaves
     * the views as they are.
     */
    fun load(context: Context, imageSource: Any?, imageView: ImageView, errorView: TextView?, loadingView: ProgressBar?) {
        Logger.img("load picasso : [$imageSource]")

        val creator: RequestCreator = when (imageSource) {
            is String -> get(context).load(imageSource)
            is File -> get(context).load(imageSource)
            is Uri -> get(context).load(imageSource)
            is RequestCreator -> imageSource
            else -> return
        }

        imageView.setImageDrawable(null)
        loadingView?.visibility = View.VISIBLE
        errorView?.visibility = View.GONE

        creator.into(imageView, object : Callback {
            override fun onSuccess() {
                loadingView?.visibility = View.GONE
                errorView?.visibility = View.GONE
            }

            override fun onError(e: Exception) {
                loadingView?.visibility = View.GONE
                errorView?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Empties the memory cache and the disk cache, initialising the loader first if needed.
     */
    fun clearCache(context: Context) {
        get(context)
        memoryCache?.clear()
        try {
            diskCache?.evictAll()
        } catch (e: Exception) {
            Logger.e(e)
        }
    }
}
