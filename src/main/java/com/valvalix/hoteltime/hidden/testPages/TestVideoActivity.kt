/*
 * A test screen that plays a fixed remote clip in the layout's video view. After inflation it sets
 * the URL, then the resize mode of the inner player view.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TestVideoBinding
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.valvalix.hoteltime.R
import app.base.BaseActivity

class TestVideoActivity : BaseActivity() {
    lateinit var binding: TestVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_video)
        binding.videoView.videoUrl = "http://clips.vorwaerts-gmbh.de/VfE_html5.mp4"
        // With fixed-width mode, AspectRatioFrameLayout keeps the view's width and adjusts its
        // height to match the video's aspect ratio.
        binding.videoView.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
    }
}
