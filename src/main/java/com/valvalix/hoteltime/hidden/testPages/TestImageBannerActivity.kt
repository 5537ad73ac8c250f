/*
 * Fills five banner views on a test screen with image items. Each item pairs an image address with
 * a click action that shows a toast naming the image. The big, middle and small banners share one
 * five-item list, while the default and single banners each get their own one-item list. This lets
 * the same banner setup be seen with many entries and with a single entry.
 */
package com.valvalix.hoteltime.hidden.testPages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.banner.ActionItem
import app.databinding.ActivityTestImageBannerBinding
import app.ui.showToast
import com.valvalix.hoteltime.R

class TestImageBannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTestImageBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_image_banner)

        val items = ArrayList<ActionItem>().apply {
            // The click lambda reaches applicationContext through a safe call, so no toast is
            // shown when it is null.
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/airplane.png") { applicationContext?.showToast("airplane Clicked.!") })
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/arctichare.png") { applicationContext?.showToast("arctichare Clicked.!") })
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/baboon.png") { applicationContext?.showToast("baboon Clicked.!") })
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/boat.png") { applicationContext?.showToast("boat Clicked.!") })
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/fruits.png") { applicationContext?.showToast("fruits Clicked.!") })
        }

        binding.bigBanner.setData(items)
        binding.middleBanner.setData(items)
        // Only the middle banner calls setUseCount(true). The big and small banners show the same
        // list but keep their own setting for it.
        binding.middleBanner.setUseCount(true)
        binding.smallBanner.setData(items)
        binding.defaultBanner.setData(arrayListOf<ActionItem>().apply {
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/airplane.png") { applicationContext?.showToast("airplane Clicked.!") })
        })
        binding.singleBanner.setData(arrayListOf<ActionItem>().apply {
            add(ActionItem.ImageUrlData("https://homepages.cae.wisc.edu/~ece533/images/baboon.png") { applicationContext?.showToast("baboon Clicked.!") })
        })
    }

}
