/*
 * Binds each image row through the base data-binding adapter and makes the row's 360 icon open the
 * VR screen with that image's panoramic URL.
 */
package app.detail.imagelist

import androidx.appcompat.widget.AppCompatImageView
import app.base.DataBindingAdapter
import app.base.ItemViewHolder
import app.config.IntervalClickHelper
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.detail.DetailImageListActivity
import hotel.info.HotelInfoItem

class DetailImageAdapter(private val activity: DetailImageListActivity) :
    DataBindingAdapter<HotelInfoItem.ImageInfo.Image>(
        R.layout.item_detail_image_list,
        BR.image
    ) {
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val view = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_360)
        // The click looks up items[position] when tapped rather than at bind time, and an image
        // with a null panoramic_url makes the tap do nothing.
        IntervalClickHelper.onIntervalClick(view) {
            items[position].panoramic_url?.let {
                activity.goNextVrActivity(it)
            }
        }

        super.onBindViewHolder(holder, position)
    }
}
