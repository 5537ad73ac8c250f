/*
 * Shows hotel images in a swipeable pager with a VR button, and opens the full image list when an
 * image is tapped. setData builds a fresh pager adapter and hands the same image list to the
 * gallery view model. Page swipes feed the selected index into the view model. The VR button reads
 * the view model's selected item, so the adapter and the view model must hold the same list for
 * the VR link to match the visible page.
 */
package com.valvalix.hoteltime.pages.detail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.base.PagerItemAdapter
import app.config.IntervalClickHelper
import app.databinding.ViewDetailImageInfoBinding
import app.detail.viewmodel.PhotoGalleryViewModel
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ImageEmptyView
import com.valvalix.hoteltime.pages.detail.DetailImageListActivity
import com.valvalix.hoteltime.pages.vr.VrActivity
import hotel.info.HotelInfoItem
import kr.bradefen.commonlib.components.ImageLoadView

class DetailImageInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewDetailImageInfoBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_detail_image_info, this, true)

    private val viewModel by lazy { PhotoGalleryViewModel() }

    init {
        binding.info = viewModel

        // Does nothing when no item is selected or when its panoramic URL is null or blank.
        IntervalClickHelper.onIntervalClick(binding.ivVr) {
            viewModel.selectedItem?.let {
                if (!it.panoramic_url.isNullOrBlank()) {
                    Intent(context, VrActivity::class.java).run {
                        putExtra("EXTRA_STR_ARRAY_IMAGE_URL", it.panoramic_url)
                        context.startActivity(this)
                    }
                }
            }
        }

        // Keeps the view model's selection in step with swipes, so the VR button follows the
        // visible page.
        binding.vpImage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                 viewModel.setSelectedIndex(position)
            }
        })
    }

    fun goNextImageList(data: HotelInfoItem.ImageInfo?) {
        // Returns silently for null info or a null or empty image list, so a tap never opens an
        // empty list screen.
        if (data == null || data.images.isNullOrEmpty()) return

        Intent(context, DetailImageListActivity::class.java).run {
            putExtra("EXTRA_STR_TITLE", data.title)
            putExtra("EXTRA_SERIALIZABLE_IMAGE_INFO", data)
            context.startActivity(this)
        }
    }

    fun setData(data: HotelInfoItem.ImageInfo?) {
        val adapter = object : PagerItemAdapter<HotelInfoItem.ImageInfo.Image>() {
            override fun makeItemView(context: Context, item: HotelInfoItem.ImageInfo.Image, position: Int): View {
                // The placeholder is added first, so it sits beneath the image loader in the
                // frame.
                return FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                    addView(ImageEmptyView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    })
                    addView(ImageLoadView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        load(item.url)
                        // A tap on any page opens the list with the whole image info, not only the
                        // tapped image.
                        IntervalClickHelper.onIntervalClick(this) { goNextImageList(data) }
                    })
                }
            }
        }.apply {
            val images = data?.images
            // With null data or null images the adapter gets no items and the view model keeps its
            // earlier list. The empty adapter still replaces the old one below.
            if (images != null) {
                setData(images)
                viewModel.setImageList(images)
            }
        }

        binding.vpImage.adapter = adapter
    }
}
