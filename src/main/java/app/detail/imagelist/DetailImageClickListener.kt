/*
 * Handles a tap on an image row by opening the landscape image screen. It passes the tapped
 * position and the activity's whole image info as extras, so that screen can start on the same
 * image.
 */
package app.detail.imagelist

import android.content.Intent
import app.base.ItemAdapter
import com.valvalix.hoteltime.pages.detail.DetailImageListActivity
import com.valvalix.hoteltime.pages.detail.DetailImageListLandActivity
import hotel.info.HotelInfoItem

class DetailImageClickListener(val activity: DetailImageListActivity) :
    ItemAdapter.OnItemClickListener<HotelInfoItem.ImageInfo.Image> {
    override fun onItemClickListener(position: Int, item: HotelInfoItem.ImageInfo.Image) {
        val intent = Intent(activity, DetailImageListLandActivity::class.java)
        intent.putExtra("EXTRA_INT_SELECTED_POSITION", position)
        intent.putExtra("EXTRA_SERIALIZABLE_IMAGE_INFO", activity.imageListLazy.value)
        activity.startActivity(intent)
    }
}
