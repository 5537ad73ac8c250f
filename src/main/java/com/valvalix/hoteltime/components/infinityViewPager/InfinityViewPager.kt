/*
 * Wraps a data-bound ViewPager with a page indicator, a count text and optional timed auto-scroll,
 * all configured from the InfinityViewPager attributes during init. The inflated binding and the
 * InfinityPagerViewModel are shared state: the view model holds the adapter and the infinity flag,
 * and the indicator is given the same view model. Callers must call setAdapter before setData,
 * because setData works through viewModel.adapter. setData loads the items and shows or hides the
 * indicator and count from the real item count. It then restarts the auto-scroll callback, which
 * is also removed when the view detaches.
 */
package com.valvalix.hoteltime.components.infinityViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.databinding.ViewInfinityViewPagerBinding
import app.enums.EnumOrdinals
import app.infinitepager.AutoScrollRunnable
import app.infinitepager.InfinityPagerAdapter
import app.infinitepager.InfinityPagerViewModel
import app.infinitepager.InfinityViewPagerListener
import app.ui.dpToPx
import com.valvalix.hoteltime.R

open class InfinityViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated first in init, so the setters called during attribute reading, and any subclass,
     * can reach its vpPager, indicator and countText.
     */
    val binding: ViewInfinityViewPagerBinding
    val viewModel: InfinityPagerViewModel = InfinityPagerViewModel()

    /**
     * infinite is copied to the view model and to the adapter. useCount and useIndicator are kept
     * so that setData can show those views again after hiding them for a single item.
     */
    private var infinite = true
    private var useCount = false
    private var useIndicator = true

    // 자동스크롤 설정
    private var autoScrollEnabled = false
    private var autoScrollDelay: Long = AUTO_SCROLL_DURATION

    /**
     * Created once, so removeCallbacks can cancel this same instance before each new post.
     */
    private val autoScrollRunnable: Runnable = AutoScrollRunnable(this)

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_infinity_view_pager,
            this,
            true
        )

        // This is null when the context is not itself a LifecycleOwner.
        binding.lifecycleOwner = context as? LifecycleOwner
        binding.vm = viewModel

        context.theme.obtainStyledAttributes(attrs, R.styleable.InfinityViewPager, 0, 0).run {
            try {
                infinite = getBoolean(R.styleable.InfinityViewPager_isInfinite, true)

                // The setters are used here so that the matching view visibility is applied
                // immediately, along with the flag.
                setUseCount(getBoolean(R.styleable.InfinityViewPager_showCount, false))

                setUseIndicator(getBoolean(R.styleable.InfinityViewPager_showIndicator, true))

                val autoScroll = getBoolean(R.styleable.InfinityViewPager_isAutoScroll, false)
                // The interval is read as an integer number of milliseconds, defaulting to 5000.
                // It is only stored; nothing is posted until restartAutoScroll runs.
                val interval = getInteger(R.styleable.InfinityViewPager_autoScrollInterval, AUTO_SCROLL_DURATION.toInt()).toLong()

                setAutoScroll(autoScroll, interval)

                val indicatorSelectedDrawable =
                    getResourceId(R.styleable.InfinityViewPager_indicatorSelectedDrawable, -1)
                // The -1 default fails this check, so without the attribute the indicator keeps
                // its own drawables.
                if (indicatorSelectedDrawable > 0) {
                    binding.indicator.setSelectedDrawable(indicatorSelectedDrawable)
                }

                val indicatorUnselectedDrawable =
                    getResourceId(R.styleable.InfinityViewPager_indicatorUnselectedDrawable, -1)
                if (indicatorUnselectedDrawable > 0) {
                    binding.indicator.setUnselectedDrawable(indicatorUnselectedDrawable)
                }

                val indicatorAlignment = getInt(R.styleable.InfinityViewPager_indicatorAlignment, EnumOrdinals.ordinal(2))
                // Read as a plain integer and converted as dp in setIndicatorAlignment, so the
                // default 6 becomes dpToPx(6f).
                val indicatorMargin = getInt(R.styleable.InfinityViewPager_indicatorMargin, 6).toFloat()

                setIndicatorAlignment(
                    EnumOrdinals.values(2).find { EnumOrdinals.ordinal(it) == indicatorAlignment } ?: 2,
                    indicatorMargin
                )
            } catch (e: Exception) {
                // A failure is only logged. Any setting not yet read keeps its default, and
                // recycle still runs in finally.
                e.printStackTrace()
            } finally {
                recycle()
            }
        }

        // Set after the attributes are read, so the view model gets the final isInfinite value.
        viewModel.isInfinity = infinite
        addOnPageChangeListener(InfinityViewPagerListener(this))

        binding.indicator.setViewModel(viewModel)
    }

    fun setIndicatorAlignment(align: Int, margin: Float) {
        val indicatorParam = binding.indicator.layoutParams as ConstraintLayout.LayoutParams

        // Values other than 1 and 2 change no constraints, but the params are still reassigned and
        // the view is invalidated.
        when (align) {
            // 하단 정렬
            2 -> {
                indicatorParam.topToTop = ConstraintLayout.LayoutParams.UNSET
                indicatorParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                indicatorParam.bottomMargin = context.dpToPx(margin)
            }

            // 상단 정렬
            1 -> {
                indicatorParam.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                indicatorParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                indicatorParam.topMargin = context.dpToPx(margin)
            }
        }
        binding.indicator.setLayoutParams(indicatorParam)

        invalidate()
    }

    override fun onDetachedFromWindow() {
        // 자동스크롤 제거
        // Stops the pending scroll callback so it does not run after the view leaves the
        // window.
        removeCallbacks(autoScrollRunnable)
        super.onDetachedFromWindow()
    }

    fun setAdapter(infinityAdapter: InfinityPagerAdapter<T>) {
        // The adapter takes the infinite value read in init. It must be set before setData, which
        // goes through viewModel.adapter.
        infinityAdapter.setIsInfinity(infinite)
        viewModel.adapter = infinityAdapter
    }

    fun setAutoScroll(value: Boolean, duration: Long = AUTO_SCROLL_DURATION) {
        // This only stores the values. They take effect at the next restartAutoScroll, which
        // setData also calls.
        autoScrollEnabled = value
        autoScrollDelay = duration
    }

    fun setUseCount(use: Boolean) {
        useCount = use
        binding.countText.visibility = if (use) View.VISIBLE else View.GONE
    }

    fun setUseIndicator(use: Boolean) {
        useIndicator = use
        binding.indicator.visibility = if (use) View.VISIBLE else View.GONE
    }

    fun setData(lists: List<T>) {
        viewModel.adapter.setData(lists)

        // Zero or one real item hides the indicator whatever useIndicator says; for example, a
        // single banner shows neither the indicator nor the count.
        if (viewModel.adapter.realCount <= 1) {
            binding.indicator.visibility = View.GONE
        } else {
            // When there are at least two items, the index and the indicator are reset for each
            // new list.
            viewModel.initIndex()
            binding.indicator.initIndicator()
            binding.indicator.visibility = if (useIndicator) View.VISIBLE else View.GONE
        }

        if (viewModel.adapter.realCount <= 1) {
            binding.countText.visibility = View.GONE
        } else {
            viewModel.initIndex()
            viewModel.refreshCountText()
            binding.countText.visibility = if (useCount) View.VISIBLE else View.GONE
        }

        // 자동스크롤 재설정
        restartAutoScroll()
    }

    /**
     *  자동스크롤 재설정
     */
    fun restartAutoScroll() {
        // 자동스크롤 제거
        // Removing before posting keeps at most one pending callback, so repeated calls do not
        // stack.
        removeCallbacks(autoScrollRunnable)

        // 자동스크롤을 사용하지 않을경우
        if (!autoScrollEnabled) {
            // With auto-scroll off, the removeCallbacks call above has still cancelled any pending
            // scroll.
            return
        }

        // 자동스크롤 실행
        postDelayed(autoScrollRunnable, autoScrollDelay)
    }

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        binding.vpPager.addOnPageChangeListener(listener)
    }

    @Suppress("UNCHECKED_CAST")
    fun getAdapter(): InfinityPagerAdapter<T> {
        // The cast is unchecked because of type erasure; it returns whatever adapter setAdapter
        // stored.
        return viewModel.adapter as InfinityPagerAdapter<T>
    }

    /**
     * AUTO_SCROLL_DURATION is the default delay in milliseconds, 5000 or five seconds, used by
     * both the attribute default and setAutoScroll.
     */
    companion object {
        // 디폴트 자동스크롤 시간
        const val AUTO_SCROLL_DURATION = 5000L
    }
}
