/*
 * Builds a coupon list screen on the parallax base, stacking a toolbar, a data-bound header, a
 * RecyclerView and an empty-state view. One CouponListViewModel, created when the activity object
 * is constructed, feeds three LiveData streams. headerData drives the header binding and, through
 * ActionObserver, the toolbar. couponList drives the adapter, and isEmptyList switches between the
 * empty view and the list. onCreate ends by starting doFlowLoadCouponList, and the same load runs
 * again when a result with request code 300 comes back as RESULT_OK.
 */
package com.valvalix.hoteltime.pages.more

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.CouponItemAdapter
import app.coupon.CouponListViewModel
import app.coupon.OpenCouponRegistAction
import app.coupon.OpenEventPageAction
import app.coupon.ViewVisibilityObserver
import app.databinding.CouponHeaderBinding
import app.observer.PageObserver
import app.parallax.ParallaxBaseActivity
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView
import com.valvalix.hoteltime.components.title.SimpleToolbar
import home.ActionObserver

class CouponActivity : ParallaxBaseActivity() {
    val viewModel = CouponListViewModel(ApiManager.getInstance(this), ActivityUiHelper(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = getToolbar()
        toolbar.setSlideTitle(true)
        toolbar.setType(SimpleToolbar.ToolbarTheme.DARK)
        toolbar.setCloseType(SimpleToolbar.CloseType.BACK)
        toolbar.setTitle(R.string.coupon_title)
        toolbar.setOptionText(R.string.coupon_title_option)
        toolbar.setOnOptionTextClickListener(OpenCouponRegistAction(this))

        val binding: CouponHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.view_coupon_header, null,
            false
        )
        // With a lifecycle owner set, the binding can observe headerData itself and refresh the
        // header on each change. Without it, the LiveData-bound fields would stay at their first
        // values.
        binding.lifecycleOwner = this
        binding.setCoupon(viewModel.headerData)
        viewModel.headerData.observe(this, ActionObserver(toolbar, this, 1))
        addHeader(binding.root)


        val recyclerView = MonitoringRecyclerView(this)
        recyclerView.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // One adapter instance lives as long as the activity and receives each couponList update
        // through PageObserver.
        val adapter = CouponItemAdapter()
        recyclerView.setAdapter(adapter)
        viewModel.couponList.observe(this, PageObserver(adapter, 9))
        addContent(recyclerView)

        val emptyView = EmptyView(this)
        emptyView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Starts hidden so that only the list shows until isEmptyList first emits. The observer
        // below then switches visibility between this view and the list.
        emptyView.visibility = View.GONE
        emptyView.setIcon(R.drawable.img_illu_coupon)
        emptyView.setTitle(R.string.coupon_empty_title)
        emptyView.setContent(R.string.coupon_empty_content)
        emptyView.setActionButton(
            R.string.coupon_empty_action,
            OpenEventPageAction(this)
        )
        addContent(emptyView)

        viewModel.isEmptyList.observe(
            this,
            ViewVisibilityObserver(emptyView, recyclerView, 0)
        )

        viewModel.doFlowLoadCouponList()
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or any result other than RESULT_OK, leaves the current list
        // untouched.
        if (requestCode == 300) {
            if (resultCode == RESULT_OK) {
                viewModel.doFlowLoadCouponList()
            }
        }
    }

    companion object
}
