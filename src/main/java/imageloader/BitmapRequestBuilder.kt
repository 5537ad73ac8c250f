package imageloader

import com.bumptech.glide.RequestBuilder

/**
 * The Glide request builder that ImageLoader and ImageLoadView pass around (asBitmap() gives
 * RequestBuilder<Bitmap>).
 */
typealias BitmapRequestBuilder<T> = RequestBuilder<T>
