/*
 * Hosts the review-writing screen. It builds a ReviewViewModel from a UI helper, the API manager
 * and the reservation passed in the intent, and places RatingFragment in the container. It then
 * watches the view model's success message through a PageObserver.
 */
package com.valvalix.hoteltime.pages.review

import android.os.Bundle
import app.base.BaseActivity
import app.core.ApiManager
import app.context.ActivityUiHelper
import app.observer.PageObserver
import app.order.OrderInfo
import app.rating.RatingFragment
import app.rating.ReviewViewModel
import com.valvalix.hoteltime.R

class ReviewActivity : BaseActivity() {
    companion object {
        const val EXTRA_RESERVATION_INFO = "EXTRA_RESERVATION_INFO"
    }
    lateinit var viewModel: ReviewViewModel
    private val reservationInfo by lazy {
        // as? gives null when the extra is missing or is not an OrderInfo, and the view model then
        // receives null.
        intent?.getSerializableExtra(EXTRA_RESERVATION_INFO) as? OrderInfo?
    }

    /**
     * LifeCycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        viewModel = ReviewViewModel(ActivityUiHelper(this), ApiManager.getInstance(this), reservationInfo)
        // A saved state means the fragment has been restored, so adding another here would stack a
        // second RatingFragment.
        if (savedInstanceState == null) {
            startFragment(R.id.fl_container, RatingFragment())
        }
        viewModel.successWriteReviewMessage.observe(this, PageObserver(this, 13))
    }
}
