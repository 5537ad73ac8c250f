/*
 * Shows a carousel of ActionItem images with rounded corners, built on InfinityViewPager and
 * reusing its binding, indicator and adapter handling. The init block clips the view to a rounded
 * outline and reads the bannerSize attribute into type. The type setter sizes the pager by aspect
 * ratio and moves the indicator. Init then installs an adapter that builds one framed page per
 * item, loads a URL or a drawable resource into it, and forwards taps to the item's optional
 * listener. Items still arrive through the inherited setData, which relies on the adapter set
 * here.
 */
package com.valvalix.hoteltime.components.imagebanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.banner.ActionItem
import app.config.IntervalClickHelper
import app.infinitepager.InfinityPagerAdapter
import app.ui.dpToPx
import com.valvalix.hoteltime.R
import com.valvalix.hoteltime.components.ImageEmptyView
import com.valvalix.hoteltime.components.infinityViewPager.InfinityViewPager
import kr.bradefen.commonlib.components.ImageLoadView

class ImageBannerPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : InfinityViewPager<ActionItem>(context, attrs, defStyle) {

    enum class BannerSize {
        BIG,
        MIDDLE,
        SMALL
    }

    private val cornerPath = Path()
    private val rectF = RectF(0f, 0f, 0f, 0f)
    /**
     * Radius of the rounded clip in pixels, 2dp converted by dpToPx. The outline provider reads it
     * each time the outline is computed.
     */
    private val cornerRadius = context.dpToPx(2f).toFloat()

    /**
     * This initial assignment does not run the setter, so the pager keeps its layout XML sizing
     * until type is assigned; init does that only when attributes are present.
     */
    var type = BannerSize.SMALL
        set(value) {
            field = value
            // 레이아웃 비율 조정
            val indicatorParam = binding.indicator.layoutParams as ConstraintLayout.LayoutParams
            val viewPagerParam = binding.vpPager.layoutParams as ConstraintLayout.LayoutParams
            // MATCH_CONSTRAINT lets dimensionRatio set the height from the width: a 500px-wide
            // pager becomes 300px tall for BIG, 200px for MIDDLE and 100px for SMALL.
            viewPagerParam.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

            when (value) {
                BannerSize.BIG -> {
                    viewPagerParam.dimensionRatio = "h, 5:3"
                    // This replaces the bottomMargin the superclass set from its indicatorMargin
                    // attribute, because this setter runs after the superclass init.
                    indicatorParam.bottomMargin = context.dpToPx(12f)
                }

                BannerSize.MIDDLE -> {
                    viewPagerParam.dimensionRatio = "h, 5:2"
                    indicatorParam.bottomMargin = context.dpToPx(12f)
                }

                BannerSize.SMALL -> {
                    viewPagerParam.dimensionRatio = "h, 5:1"
                    indicatorParam.bottomMargin = context.dpToPx(6f)
                }
            }

            binding.indicator.setLayoutParams(indicatorParam)
            binding.vpPager.setLayoutParams(viewPagerParam)

            invalidate()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // A null view gives an empty rect; otherwise the rounded rect matches the view's
                // current width and height at the moment the outline is requested.
                outline?.setRoundRect(
                    0,
                    0,
                    view?.width ?: 0,
                    view?.height ?: 0,
                    cornerRadius
                )
            }
        }

        // 둥근 모서리 사용
        clipToOutline = true

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ImageBannerPager)
            val bannerSizeIndex =
                array.getInt(R.styleable.ImageBannerPager_bannerSize, type.ordinal)

            // An index outside the enum's range, for example 5, matches nothing and falls back to
            // SMALL.
            type = BannerSize.values().find { it.ordinal == bannerSizeIndex } ?: BannerSize.SMALL
            array.recycle()
        }

        // The inherited setAdapter hands this adapter the infinite flag and stores it in
        // viewModel, where setData finds it.
        setAdapter(object : InfinityPagerAdapter<ActionItem>() {
            override fun makeItemView(context: Context, item: ActionItem, position: Int): View {

                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // 빈화면을 아이콘 표시용
                val parent = FrameLayout(context).apply {
                    layoutParams = params
                }

                val emptyView = ImageEmptyView(context).apply {
                    layoutParams = params
                    // type is read when each page is built, so a later change to type only affects
                    // pages created afterward.
                    if (this@ImageBannerPager.type == BannerSize.SMALL) {
                        setIconSize(context.dpToPx(40f))
                    }
                }
                parent.addView(emptyView)

                val imageView = ImageLoadView(context).apply {
                    layoutParams = params
                }
                // imageView is added after emptyView, so it is drawn over the empty icon; the icon
                // shows only where the image leaves the frame uncovered.
                parent.addView(imageView)

                // 이미지 로드
                when (item) {
                    is ActionItem.ImageUrlData -> {
                        imageView.load(item.imageUrl)
                    }

                    is ActionItem.ImageResourceData -> {
                        imageView.setImageDrawable(
                            AppCompatResources.getDrawable(
                                context,
                                item.resourceId
                            )
                        )
                    }
                }

                // 클릭 이벤트 처리
                IntervalClickHelper.onIntervalClick(imageView) {
                    // A null clickListener makes the tap do nothing.
                    item.clickListener?.invoke()
                }

                return parent
            }
        })
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
    }
}
