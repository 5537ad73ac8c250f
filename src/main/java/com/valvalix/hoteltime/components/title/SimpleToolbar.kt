/*
 * Builds a title bar by inflating a fixed layout into a Toolbar, reading XML attributes once at
 * construction and animating its parts as a watched view scrolls. The init block passes each
 * attribute to the same public setters that callers use, ending with setType, which stores the
 * theme and paints the icons and texts in its color. Scroll events reach monitoringListener, which
 * calls startScrollInteraction only when scrollY crosses interactionOffset. That method then picks
 * which of the three animation helpers run, by theme and by the slide flag. The theme must be set
 * before any scroll interaction, since the animations read it.
 */
package com.valvalix.hoteltime.components.title

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.config.IntervalClickHelper
import app.monitoring.MonitorListenable
import com.valvalix.hoteltime.R
import kr.bradefen.commonlib.components.CUnitTextView

/**
 * 상단 메뉴바를 구현하기 위한 커스텀 툴바입니다.
 *
 * 인자 타입에 따라 메뉴바에 대한 다양한 설정을 하실 수 있습니다.
 *
 * [ToolbarTheme] : 타이틀 메뉴의 색상 테마를 설정합니다.
 * [DARK] : 스크롤 시 배경만 노출/숨김되고 색상은 유지됩니다.
 * [LIGHT] : 스크롤 시 배경이 노출되며 색상이 [FIX] 색상으로 바뀝니다.
 * [FIX] : 배경이 항상 노출되며 스크롤에 반응하지 않습니다.
 *
 * [OptionSide] : 옵션 이미지의 위치(좌/우)를 지정합니다.
 *
 * [CloseType] : 타이틀 바 왼쪽의 뒤로가기/닫기 자체의 기능을 설정합니다.
 * [NONE] : 왼쪽 아이콘 미노출
 * [BACK] : 좌측 아이콘이 뒤로가기로 설정
 * [CLOSE] : 좌측 아이콘이 닫기로 설정
 *
 * --------------------------------------------------------
 *
 *  [setTitle] : 메뉴 바 타이틀에 타이틀을 설정합니다.
 *  [gnb_title] : 메뉴 바 실제 자바 View 컴포넌트를 지칭하며 타이틀에 대해 좀 더 커스텀한 설정이 필요하실 시 사용합니다.
 *
 *  [setOptionText] : 우측 텍스트를 삽입합니다. 빈 텍스트이면 우측 텍스트는 미노출 됩니다.
 *  [gnb_text_option] : 우측 텍스트 실제 자바 컴포넌트를 지칭하며 텍스트에 대해 좀 더 커스텀한 설정이 필요하실 시 사용합니다.
 *  [setOnOptionTextClickListener] : 우측 텍스트에 클릭 시 이벤트를 삽입할 수 있습니다.
 *
 *  [setCloseType] 왼쪽 아이콘의 타입을 설정합니다. [CloseType] 참고
 *  [setOptionImageResourceLeft] : 좌측 옵션 이미지를 설정합니다.
 *  [setOptionImageResourceRight] : 우측 옵션 이미지를 설정합니다.
 *  [setOnOptionImageClickListener] : 좌/우측 옵션 이미지에 클릭 시 이벤트를 삽입할 수 있습니다.
 *
 *  [view] : 메뉴 바 컨테이너를 지칭합니다.
 *  [gnb_background] : 메뉴 바 타이틀 배경을 지칭합니다.
 */
open class SimpleToolbar
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    // inflate with attachToRoot true returns the root, so this refers to the toolbar itself, with
    // the layout's children added under it.
    val view: View
    val gnb_title: CUnitTextView
    val gnb_image_option_left: AppCompatImageView
    val gnb_back: AppCompatImageView
    val gnb_image_option_right: AppCompatImageView
    val gnb_background: View
    val gnb_text_option: AppCompatTextView

    // Read by startScrollInteraction and changeColorAnimation, so setType has to run before
    // either; without XML attributes the init block never sets it.
    private lateinit var type: ToolbarTheme
    private var isSlideTitle: Boolean = false
    // Remembers which side of interactionOffset the last scroll was on, so animations fire once
    // per crossing instead of on every scroll event.
    private var isScrolled: Boolean = false
    // Scroll distance in pixels past which the toolbar switches to its scrolled look; with the
    // default 0, any downward scroll triggers it.
    var interactionOffset = 0
    private val animationDuration: Long = 150

    // DARK and FIX resolve to the blue primary color, and LIGHT resolves to white; the FIX color
    // is also the target color of LIGHT's scroll animation.
    private fun resolveColor(type: ToolbarTheme): Int =
        when (type) {
            ToolbarTheme.DARK, ToolbarTheme.FIX -> ContextCompat.getColor(context, R.color.color_action_blueb_primary)
            else -> ContextCompat.getColor(context, R.color.color_action_white)
        }

    open val monitoringListener: MonitorListenable.MonitorListener = object : MonitorListenable.MonitorListener {
        override fun onMonitorScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Example with offset 100: scrollY 150 starts the scrolled animation once, further
            // values above 100 do nothing, and dropping to 100 or below reverses it once.
            if (isScrolled && scrollY <= interactionOffset) {
                isScrolled = false
                startScrollInteraction(false)
            } else if (!isScrolled && scrollY > interactionOffset) {
                startScrollInteraction(true)
                isScrolled = true
            }
        }
    }

    enum class OptionSide {
        LEFT, RIGHT
    }

    enum class ToolbarTheme {
        DARK, LIGHT, FIX
    }

    enum class CloseType {
        NONE, BACK, CLOSE
    }

    init {
        view = LayoutInflater.from(context).inflate(R.layout.view_simple_title, this, true)
        // The non-null assertions throw during construction if the layout lacks any of these ids.
        gnb_title = view.findViewById(R.id.gnb_title)!!
        gnb_image_option_left = view.findViewById(R.id.gnb_image_option_left)!!
        gnb_back = view.findViewById(R.id.gnb_back)!!
        gnb_image_option_right = view.findViewById(R.id.gnb_image_option_right)!!
        gnb_background = view.findViewById(R.id.gnb_background)!!
        gnb_text_option = view.findViewById(R.id.gnb_text_option)!!

        // Clears Toolbar's default content inset and padding so the inflated layout can span the
        // full width.
        setContentInsetsAbsolute(0, 0)
        setPadding(0, 0, 0, 0)

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SimpleToolbar).apply {
                val index = getInt(
                    R.styleable.SimpleToolbar_closeType, CloseType.BACK.ordinal
                )
                // An ordinal with no matching CloseType falls back to NONE, while a missing
                // attribute defaults to BACK.
                val leftIconType = CloseType.values().find { closeType -> closeType.ordinal == index }
                setCloseType(leftIconType ?: CloseType.NONE)
                getString(R.styleable.SimpleToolbar_titleText)?.let {
                    setTitle(it)
                }
                setSlideTitle(getBoolean(R.styleable.SimpleToolbar_isSlideTitle, false))
                // -1 marks an absent attribute, and only positive ids are applied, so unset images
                // keep their layout visibility.
                getResourceId(R.styleable.SimpleToolbar_optionImageLeft, -1).let {
                    if (it > 0)
                        setOptionImageResourceLeft(it)
                }
                getResourceId(R.styleable.SimpleToolbar_optionImageRight, -1).let {
                    if (it > 0)
                        setOptionImageResourceRight(it)
                }
                getString(R.styleable.SimpleToolbar_optionText)?.let {
                    setOptionText(it)
                }

                // A missing theme attribute means DARK, while an ordinal outside the enum falls
                // back to FIX.
                val theme = ToolbarTheme.values().find { it.ordinal == getInt(R.styleable.SimpleToolbar_toolbarTheme, ToolbarTheme.DARK.ordinal) }
                setType(theme ?: ToolbarTheme.FIX)
                recycle()
            }
        }
    }

    // Always animates between the fixed values 0 and 1 rather than from the current alpha: show
    // fades in, and hide fades out.
    internal fun changeAlphaAnimation(view: View, show: Boolean) {
        ObjectAnimator.ofFloat(
            view, "alpha",
            if (show) 0f else 1f,
            if (show) 1f else 0f
        ).setDuration(animationDuration)
            .start()
    }

    // Animates the property through its int setter, such as setTextColor or setColorFilter,
    // blending channels with ArgbEvaluator. For LIGHT, scrollUp true goes white to blue and false
    // goes blue to white; for DARK both colors are equal.
    internal fun changeColorAnimation(view: View, propertyName: String, scrollUp: Boolean) {
        val colorAnimation = ObjectAnimator.ofObject(
            view,
            propertyName,
            ArgbEvaluator(),
            resolveColor(if (scrollUp) type else ToolbarTheme.FIX),
            if (scrollUp) resolveColor(ToolbarTheme.FIX) else resolveColor(type)
        )
        colorAnimation.duration = animationDuration
        colorAnimation.start()
    }

    // Only an end value is given, so the animator starts from the current translationY. A 40 px
    // tall view moves between 10 and 0.
    internal fun changeTranslationYAnimation(view: View, scrollUp: Boolean) {
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            if (scrollUp) 0f else view.height.toFloat() / 4
        ).setDuration(animationDuration)
            .start()
    }

    // scrollUp is true when the scroll has moved past interactionOffset. FIX skips the background
    // and colors, DARK only fades the background, and LIGHT also recolors every text and icon.
    open fun startScrollInteraction(scrollUp: Boolean) {
        if (isSlideTitle) {
            changeAlphaAnimation(gnb_title, scrollUp)
            changeTranslationYAnimation(gnb_title, scrollUp)
        }
        if (type == ToolbarTheme.FIX) return
        changeAlphaAnimation(gnb_background, scrollUp)
        if (type == ToolbarTheme.DARK) return
        changeColorAnimation(gnb_title, "textColor", scrollUp)
        changeColorAnimation(gnb_text_option, "textColor", scrollUp)
        changeColorAnimation(gnb_back, "colorFilter", scrollUp)
        changeColorAnimation(gnb_image_option_left, "colorFilter", scrollUp)
        changeColorAnimation(gnb_image_option_right, "colorFilter", scrollUp)
    }

    // Overrides Toolbar's own title handling so the text goes into the custom title view instead.
    override fun setTitle(title: CharSequence?) {
        gnb_title.text = title
    }

    override fun setTitle(@StringRes resource: Int) {
        setTitle(context.getString(resource))
    }

    fun setType(type: ToolbarTheme) {
        this.type = type
        val color = resolveColor(type)
        // Only FIX shows the background up front; the other themes start transparent and fade it
        // in on scroll. This does not reset isScrolled.
        gnb_background.alpha = if (type == ToolbarTheme.FIX) 1f else 0f
        gnb_back.setColorFilter(color)
        gnb_image_option_left.setColorFilter(color)
        gnb_image_option_right.setColorFilter(color)
        gnb_title.setTextColor(color)
        gnb_text_option.setTextColor(color)
    }

    // A null listener still registers a click handler on the text, which then does nothing.
    fun setOnOptionTextClickListener(listener: (() -> Unit)? = null) {
        IntervalClickHelper.onIntervalClick(gnb_text_option) {
            listener?.invoke()
        }
    }

    fun setOptionText(@StringRes resId: Int) {
        setOptionText(context.getString(resId))
    }

    // An empty string hides the text view and leaves its previous text in place.
    fun setOptionText(text : String) {
        if (text.isEmpty()) {
            gnb_text_option.visibility = View.GONE
        } else {
            gnb_text_option.visibility = View.VISIBLE
            gnb_text_option.text = text
        }
    }

    fun setCloseType(type: CloseType) {
        if (type == CloseType.NONE) {
            gnb_back.setOnClickListener(null)
            gnb_back.visibility = View.GONE
        } else {
            gnb_back.visibility = View.VISIBLE
            IntervalClickHelper.onIntervalClick(gnb_back) {
                // If the context is not an Activity, for example a wrapped context, the click does
                // nothing.
                val activity = context as? Activity
                activity?.onBackPressed()
            }
        }
        // Both BACK and CLOSE perform the same back press and differ only in icon; NONE also gets
        // the close icon while hidden.
        gnb_back.setImageResource(if (type == CloseType.BACK) R.drawable.ic_back else R.drawable.ic_close)
    }

    fun setSlideTitle(isSlide: Boolean) {
        isSlideTitle = isSlide
        if (isSlide) {
            // Waits for the first layout so the title's height is known, then unregisters itself
            // so the hidden state is applied only once.
            gnb_title.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    gnb_title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    gnb_title.alpha = 0f
                    // Matches the hidden pose that changeAlphaAnimation and
                    // changeTranslationYAnimation return to when scrolling back. Passing false
                    // does not undo it.
                    gnb_title.translationY = gnb_title.height.toFloat() / 4
                }
            })
        }
    }

    // A null drawable hides that side's image; otherwise the image is set and shown.
    fun setOptionImage(optionType: OptionSide, drawable: Drawable? = null) {
        val imageView = if (optionType == OptionSide.LEFT) gnb_image_option_left else gnb_image_option_right
        if (drawable == null) {
            imageView.visibility = View.GONE
        } else {
            imageView.setImageDrawable(drawable)
            imageView.visibility = View.VISIBLE
        }
    }

    fun setOptionImageResourceLeft(@DrawableRes resource: Int) {
        setOptionImage(OptionSide.LEFT, AppCompatResources.getDrawable(context, resource))
    }

    fun setOptionImageResourceRight(@DrawableRes resource: Int) {
        setOptionImage(OptionSide.RIGHT, AppCompatResources.getDrawable(context, resource))
    }

    // Attaches the handler to the left or right image only, regardless of whether that image is
    // visible.
    fun setOnOptionImageClickListener(optionType: OptionSide, listener: (() -> Unit)? = null) {
        IntervalClickHelper.onIntervalClick(
            if (optionType == OptionSide.LEFT) {
                gnb_image_option_left
            } else {
                gnb_image_option_right
            }
        ) {
            listener?.invoke()
        }
    }

    // Returning false leaves touches the children did not handle to the parent, unlike Toolbar's
    // own handler, which consumes them.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
