/*
 * Exposes one shared Picasso-based loader and one ImageLoader, each reached through a lazy
 * wrapper; init sets up both with the given Context and should run before either is used.
 */
package image

import android.content.Context
import app.cache.ImageModulePicasso
import imageloader.ImageLoader

object ImageModule {
    private val picassoLazy = lazy { ImageModulePicasso }
    private val glideLazy = lazy { ImageLoader }
    var isEndImageSize = false

    /**
     * Size limit in bytes: 1.5 × 1024 × 1024 = 1,572,864.
     */
    var checkImageSize: Double = 1.5 * 1024 * 1024

    fun init(context: Context) {
        ImageModulePicasso.init(context)
        ImageLoader.init(context)
    }

    val glide: ImageLoader
        get() = glideLazy.value

    val picasso: ImageModulePicasso
        get() = picassoLazy.value

    internal fun sendImageSizeAlert(url: String, size: Long?) {
        if (size == null) return
    }
}
