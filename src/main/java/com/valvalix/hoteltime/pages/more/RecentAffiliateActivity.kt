/*
 * Lists recent affiliates from ViewedListViewModel in a paged RecyclerView. onCreate binds the
 * layout and hands the title's option text to DeleteAllDialogAction. It gives the empty view an
 * action button backed by MoveToHomeAction, then feeds liveRecentList into the adapter.
 */
package com.valvalix.hoteltime.pages.more

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.BaseActivity.TransitionAnimation
import app.context.ActivityUiHelper
import app.core.ApiManager
import app.coupon.AffiliateDiffCallback
import app.coupon.DeleteAllDialogAction
import app.coupon.MoveToHomeAction
import app.coupon.RecentAffiliateAdapter
import app.coupon.ViewedListViewModel
import app.databinding.ActivityRecentAffiliateBinding
import home.PagedListObserver
import com.valvalix.hoteltime.R

class RecentAffiliateActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ActivityRecentAffiliateBinding
    /**
     * Created together with the activity instance rather than lazily, and bound to the layout at
     * binding.vm.
     */
    internal val viewModel = ViewedListViewModel(
        ApiManager.getInstance(this),
        ActivityUiHelper(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_recent_affiliate
        )
        // Needed so layout expressions that observe LiveData in the view model update.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.cvTitle.setOnOptionTextClickListener(DeleteAllDialogAction(this))

        // Only the empty view's icon, texts and button are set here; its visibility is not changed
        // in this file.
        binding.cvEmpty.also {
            it.setIcon(R.drawable.img_illu_hotel)
            it.setTitle(R.string.recent_empty_title)
            it.setContent(R.string.recent_empty_content)
            it.setActionButton(R.string.recent_empty_action, MoveToHomeAction(this))
        }

        val diffCallback = AffiliateDiffCallback()
        // The adapter receives this activity as well as the diff callback.
        val adapter = RecentAffiliateAdapter(diffCallback, this)

        binding.rvRecentAffiliate.adapter = adapter

        viewModel.liveRecentList.observe(
            this,
            PagedListObserver(adapter, 2)
        )
    }

    override fun setTransitionAnimation(): TransitionAnimation {
        return TransitionAnimation.MODAL
    }
}
