/*
 * Holds the observable state for the image pager: the image list, a caption, the current image's
 * panoramic URL and the selected index. setData fills the list, and then each page selection
 * derives the caption and URL from that list.
 */
package app.detail.imagelist

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import hotel.info.HotelInfoItem

class DetailImageViewModel {

    val observableImageInfo: ObservableField<List<HotelInfoItem.ImageInfo.Image>> =
        ObservableField()

    val observableDescription: ObservableField<String> = ObservableField()

    val observableBrideViaUrl: ObservableField<String> = ObservableField()

    val observableSelectedPosition: ObservableInt = ObservableInt()

    /**
     * ViewPager onPageChangeListener
     */
    val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // A null list or an out-of-range position returns early and leaves the caption and URL
            // at their previous values.
            val imageInfo = observableImageInfo.get()?.getOrNull(position) ?: return

            var description = imageInfo.title ?: ""

            val currentPosition = "${position + 1}/${observableImageInfo.get()?.size ?: 0}"

            // Example: title "Lobby" at position 2 of 5 gives "Lobby | 3/5", and a blank title
            // gives just "3/5".
            description = if (description.isNotBlank()) "$description | $currentPosition" else currentPosition

            observableDescription.set(description)

            observableBrideViaUrl.set(imageInfo.panoramic_url)
        }
    }

    fun setData(images: List<HotelInfoItem.ImageInfo.Image>) {
        observableImageInfo.set(images)
    }

    fun setSelected(position: Int) {
        observableSelectedPosition.set(position)
    }
}
