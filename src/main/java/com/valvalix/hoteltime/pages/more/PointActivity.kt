package com.valvalix.hoteltime.pages.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import toolbar.ToolbarActivity
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.DeletePointDialogLambda
import app.coupon.PointListAdapter
import app.coupon.PointListViewModel
import app.databinding.PointHeaderBinding
import home.PagedListObserver
import app.model3.PointData
import app.coupon.ViewVisibilityObserver
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.EmptyView
import com.valvalix.hoteltime.components.monitoring.MonitoringRecyclerView
import com.valvalix.hoteltime.components.title.SimpleToolbar

class PointActivity : ToolbarActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val viewModel by lazy {
        PointListViewModel(
            ApiManager.getInstance(this),
            ActivityUiHelper(this)
        )
    }

    private val diffCallback = PointDiffCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = toolbar
        toolbar.setSlideTitle(true)
        toolbar.setType(SimpleToolbar.ToolbarTheme.DARK)
        toolbar.setCloseType(SimpleToolbar.CloseType.BACK)
        toolbar.setTitle(R.string.point_title)
        toolbar.setOptionText(R.string.point_title_option)
        toolbar.setOnOptionTextClickListener(DeletePointDialogLambda(this))

        // With a null parent, the header root's layout params from the XML are not applied;
        // addHeader places the view.
        val pointHeaderView = DataBindingUtil.inflate<PointHeaderBinding>(
            LayoutInflater.from(this),
            R.layout.view_point_header,
            null,
            false
        )
        // Without a lifecycle owner, LiveData-bound expressions in the header would not refresh.
        pointHeaderView.lifecycleOwner = this
        pointHeaderView.pointViewModel = viewModel
        addHeader(pointHeaderView.root)

        val pointListView = MonitoringRecyclerView(this)
        pointListView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        pointListView.layoutManager = LinearLayoutManager(this)
        val adapter = PointListAdapter(diffCallback)
        pointListView.adapter = adapter
        addContent(pointListView)

        viewModel.livePointDataList.observe(
            this,
            PagedListObserver(adapter, 1)
        )

        // Starts hidden; the isEmptyList observer switches visibility between this view and the
        // list.
        val emptyView = EmptyView(this)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        emptyView.visibility = View.GONE
        emptyView.setTitle(R.string.point_empty)
        addContent(emptyView)

        viewModel.isEmptyList.observe(
            this,
            ViewVisibilityObserver(emptyView, pointListView, 1)
        )
    }

    /**
     * Both callbacks use the same full comparison of comment, regDate and points. A change in any
     * of them reads as a removal plus an insert, never an in-place update. Rows that differ only
     * in other PointData fields count as unchanged.
     */
    class PointDiffCallback : DiffUtil.ItemCallback<PointData>() {
        override fun areItemsTheSame(oldItem: PointData, newItem: PointData): Boolean {
            return isSameContent(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: PointData, newItem: PointData): Boolean {
            return isSameContent(oldItem, newItem)
        }

        fun isSameContent(oldItem: PointData, newItem: PointData): Boolean {
            return (oldItem.comment == newItem.comment
                    && oldItem.regDate == newItem.regDate
                    && oldItem.points == newItem.points)
        }

    }
}
