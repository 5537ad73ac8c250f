/*
 * Keeps a copy of the gallery's image list and the selected position, and publishes a counter, a
 * description and a VR-icon flag for binding. setImageList replaces the list and resets to the
 * first image; setSelectedIndex refreshes all derived fields.
 */
package app.detail.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import hotel.info.HotelInfoItem

class PhotoGalleryViewModel {
  private val imageList = ArrayList<HotelInfoItem.ImageInfo.Image>()
  private var selectedIndex = 0
  var selectedItem: HotelInfoItem.ImageInfo.Image? = null
    private set
  val countText = ObservableField<String>()
  val showVrIcon = ObservableBoolean()
  val description = ObservableField<String>()

  fun setImageList(imageList: List<HotelInfoItem.ImageInfo.Image>) {
    this.imageList.clear()
    this.imageList.addAll(imageList)
    setSelectedIndex(0)
  }

  fun setSelectedIndex(selectedIndex: Int) {
    this.selectedIndex = selectedIndex
    // getOrNull stops an out-of-range index from throwing; selectedItem becomes null instead.
    selectedItem = imageList.getOrNull(selectedIndex)
    // The counter is one-based: index 2 of 5 images shows "3/5", and an empty list shows "1/0".
    countText.set(String.format("%d/%d", this.selectedIndex + 1, imageList.size))
    description.set(selectedItem?.title)
    // When nothing is selected, showVrIcon keeps its previous value.
    selectedItem?.let {
      showVrIcon.set(!it.panoramic_url.isNullOrEmpty())
    }
  }
}
