/*
 * Shows a hotel's images full screen in a pager, opened with the modal transition. Intent extras
 * supply the start position and the serialized image info. The view model is built lazily from
 * those images and bound to the layout in onCreate. The start page is then chosen in
 * onAttachedToWindow, after the binding exists. The VR and close buttons get click listeners
 * through IntervalClickHelper, and each listener is handed this activity.
 */
package com.valvalix.hoteltime.pages.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.config.IntervalClickHelper
import app.databinding.DetailImageListLandBinding
import app.detail.imagelist.DetailImageViewModel
import app.detail.imagelist.ImageItemViewFactory
import app.detail.imagelist.LandCloseClickListener
import app.detail.imagelist.LandVrClickListener
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.vr.VrActivity
import hotel.info.HotelInfoItem

class DetailImageListLandActivity : BaseActivity() {

    companion object {
        const val EXTRA_INT_SELECTED_POSITION = "EXTRA_INT_SELECTED_POSITION"
        const val EXTRA_SERIALIZABLE_IMAGE_INFO = "EXTRA_SERIALIZABLE_IMAGE_INFO"
    }

    /**
     * Defaults to 0 when the extra is absent. It is read lazily because the intent is not
     * available while the activity is being constructed.
     */
    private val selectedPosition by lazy { intent.getIntExtra(EXTRA_INT_SELECTED_POSITION, 0)}
    /**
     * The safe cast yields null when the extra is missing or of another type, and the view model
     * then receives a null image list.
     */
    private val imageInfo by lazy { intent.getSerializableExtra(EXTRA_SERIALIZABLE_IMAGE_INFO) as? HotelInfoItem.ImageInfo }
    /**
     * First touched in onCreate through binding.vm, which also forces the image extra above to be
     * read.
     */
    internal val viewModel by lazy { DetailImageViewModel().apply {
        observableImageInfo.set(imageInfo?.images)
    } }
    private lateinit var binding: DetailImageListLandBinding

    override fun setTransitionAnimation(): BaseActivity.TransitionAnimation {
        return BaseActivity.TransitionAnimation.MODAL
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_image_list_land)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.cvImageViewpager.adapter = ImageItemViewFactory()

        IntervalClickHelper.onIntervalClick(binding.iv360, LandVrClickListener(this))
        IntervalClickHelper.onIntervalClick(binding.ivCloseBtn, LandCloseClickListener(this))
    }

    override fun onAttachedToWindow() {
        // Position 0 is passed straight to the page change listener's onPageSelected, while any
        // other position goes through setSelected. Both paths run before the super call.
        if (selectedPosition == 0) viewModel.onPageChangeListener.onPageSelected(selectedPosition)
        else viewModel.setSelected(selectedPosition)
        super.onAttachedToWindow()
    }

    // Opens the VR viewer with the given panorama image URL
    fun goNextVrActivity(url: String?) {
        // Uses the same extra key as DetailImageInfoView's VR launch. A null url is still put into
        // the intent.
        val intent = Intent(this, VrActivity::class.java)
        intent.putExtra("EXTRA_STR_ARRAY_IMAGE_URL", url)
        startActivity(intent)
    }
}
