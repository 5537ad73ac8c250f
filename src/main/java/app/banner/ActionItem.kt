/*
 * Describes an image action as either a drawable resource id or an image URL, each with an
 * optional click listener exposed as clickListener.
 */
package app.banner

import androidx.annotation.DrawableRes

sealed class ActionItem(val clickListener: (() -> Unit)? = null) {
    data class ImageResourceData(@DrawableRes val resourceId: Int,
                                 val listener: (() -> Unit)? = null): ActionItem(listener)
    data class ImageUrlData(val imageUrl: String,
                            val listener: (() -> Unit)? = null): ActionItem(listener)
}
