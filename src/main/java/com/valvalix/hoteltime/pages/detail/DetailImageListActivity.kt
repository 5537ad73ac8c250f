/*
 * Shows a titled list of hotel images taken from the intent's ImageInfo. Item clicks go to a
 * DetailImageClickListener that receives this activity, and goNextVrActivity opens VrActivity with
 * a single URL.
 */
package com.valvalix.hoteltime.pages.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.pages.vr.VrActivity
import app.databinding.ImageListBinding
import app.detail.imagelist.DetailImageAdapter
import app.detail.imagelist.DetailImageClickListener
import hotel.info.HotelInfoItem

class DetailImageListActivity : BaseActivity() {

    /**
     * Uses an empty title when no title extra is given.
     */
    private val titleLazy = lazy { intent.getStringExtra(EXTRA_STR_TITLE) ?: "" }
    /**
     * Internal so other classes in the module can read the passed image info. Missing or mistyped
     * extras bind a null image list.
     */
    internal val imageListLazy = lazy { intent.getSerializableExtra(EXTRA_SERIALIZABLE_IMAGE_INFO) as? HotelInfoItem.ImageInfo }
    private lateinit var binding: ImageListBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_image_list)
        binding.lifecycleOwner = this
        binding.images = imageListLazy.value?.images
        binding.cvTitle.title = titleLazy.value

        // Inside apply, plain this is the adapter, so the labeled this passes the activity to the
        // listener.
        binding.rvImages.adapter = DetailImageAdapter(this).apply {
            setOnItemClickListener(DetailImageClickListener(this@DetailImageListActivity))
        }
    }

    fun goNextVrActivity(url: String) {
        val intent = Intent(this, VrActivity::class.java)
        // The key is a string literal, so it must match the name VrActivity reads.
        intent.putExtra("EXTRA_STR_ARRAY_IMAGE_URL", url)
        startActivity(intent)
    }

    companion object {
        const val EXTRA_STR_TITLE = "EXTRA_STR_TITLE"
        const val EXTRA_SERIALIZABLE_IMAGE_INFO = "EXTRA_SERIALIZABLE_IMAGE_INFO"
    }
}
