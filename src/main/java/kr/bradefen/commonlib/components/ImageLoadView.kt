/*
 * Inflates a layout and shows one of two image views, chosen by API level. On API 24 exactly, a
 * SelectableRoundedImageView rounds itself; on every other level, dispatchDraw clips the children
 * to a rounded path. The four corner radii and circleType feed both routes: their setters push
 * values to the rounded view, and dispatchDraw reads them each frame. Every load overload funnels
 * into loadImage, which hands the source and the optional error and loading views to an
 * ImageModule loader.
 */
package kr.bradefen.commonlib.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import com.joooonho.SelectableRoundedImageView
import com.squareup.picasso.RequestCreator
import com.valvalix.hoteltime.R
import image.ImageModule
import com.bumptech.glide.RequestBuilder
import app.log.Logger
import java.io.File

/**
 * 이미지 로드를 위한 View
 */
class ImageLoadView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Selects the loader in loadImage: G goes to ImageModule.glide and P to ImageModule.picasso.
     */
    enum class ImageLibrary {
        G,
        P
    }

    /**
     * Corner radii in pixels, as getDimension returns them. Each setter pushes all four values to
     * the rounded view on API 24; on other levels they are read on the next dispatchDraw.
     */
    var leftTop: Float = 0F
        set(value) {
            field = value
            updateRoundedCorners()
        }

    var rightTop: Float = 0F
        set(value) {
            field = value
            updateRoundedCorners()
        }

    var rightBottom: Float = 0F
        set(value) {
            field = value
            updateRoundedCorners()
        }

    var leftBottom: Float = 0F
        set(value) {
            field = value
            updateRoundedCorners()
        }

    /**
     * circleType is read on every draw on most API levels, but on API 24 only once in init.
     * autoHeight is applied only in init, so changing it later does not resize the image view.
     */
    var circleType = false
    var autoHeight = false

    private val clipPath = Path()
    private val clipRect = RectF(0f, 0f, 0f, 0f)

    /**
     * This is an exact equality, so only API 24 takes the rounded-view route; API 25 and up use
     * path clipping.
     */
    private val isNougat = Build.VERSION.SDK_INT == Build.VERSION_CODES.N

    /**
     * The property initializers above run first, so the setters called below already see isNougat.
     * The layout is inflated before any setter looks up the rounded view.
     */
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_load_image_view, this, true)
        getImageView()?.let {
            attrs?.let { attrSet ->
                context.obtainStyledAttributes(
                        attrSet,
                        R.styleable.ImageLoadView,
                        defStyleAttr,
                        0
                ).apply {
                    // A positive imageRadius sets all four corners and skips the per-corner
                    // attributes; 0 or less falls through to them, each defaulting to 0. For
                    // example, imageRadius 12px gives 12px on every corner even if left_top_radius
                    // is 30px.
                    getDimension(R.styleable.ImageLoadView_imageRadius, 0f)
                            .takeIf { it > 0 }?.let {
                                leftBottom = it
                                leftTop = it
                                rightBottom = it
                                rightTop = it
                            } ?: run {
                        getDimension(
                                R.styleable.ImageLoadView_left_bottom_radius,
                                0f
                        ).let {
                            leftBottom = it
                        }
                        getDimension(
                                R.styleable.ImageLoadView_left_top_radius,
                                0f
                        ).let {
                            leftTop = it
                        }
                        getDimension(
                                R.styleable.ImageLoadView_right_bottom_radius,
                                0f
                        ).let {
                            rightBottom = it
                        }
                        getDimension(
                                R.styleable.ImageLoadView_right_top_radius,
                                0f
                        ).let {
                            rightTop = it
                        }
                    }
                    circleType = getBoolean(R.styleable.ImageLoadView_circleType, false)
                    autoHeight = getBoolean(R.styleable.ImageLoadView_autoHeight, false)

                    // Error colour, text and style go to the error view whether or not a load
                    // later shows it; an empty errorText keeps the layout's own text.
                    getColorStateList(R.styleable.ImageLoadView_errorTextColor)?.let {
                        (findViewById<TextView>(R.id.errorView))!!.setTextColor(it)
                    }

                    getString(R.styleable.ImageLoadView_errorText)?.let {
                        if (it.isNotEmpty()) {
                            (findViewById<TextView>(R.id.errorView))!!.text = it
                        }
                    }

                    (getResourceId(R.styleable.ImageLoadView_errorTextStyle, -1).takeIf {
                        // -1 marks an absent style, and only positive resource ids are applied.
                        it > 0
                    }?.apply {
                        TextViewCompat.setTextAppearance(
                                findViewById<TextView>(R.id.errorView)!!,
                                this
                        )
                    })

                    // The integer attribute is matched to a ScaleType by enum ordinal; a negative
                    // value means the attribute was not set.
                    getInt(R.styleable.ImageLoadView_android_scaleType, -1)
                            .takeIf { it >= 0 }?.let { scaleTypeIndex ->
                                val scaleType =
                                    ImageView.ScaleType.values().firstOrNull { it.ordinal == scaleTypeIndex }

                                it.scaleType = scaleType
                            }

                    recycle()
                }
            }
            // The oval flag is set here, once circleType is known, and the corners are pushed
            // again so the rounded view holds the final values.
            if (isNougat) {
                // 누가(7.0)에서는 clipPath 대신 SelectableRoundedImageView로 라운드 처리
                (findViewById<SelectableRoundedImageView>(R.id.selectable_imageView))!!.apply {
                    isOval = circleType
                    updateRoundedCorners()
                }
            }

            // With autoHeight, the image view wraps its height and adjustViewBounds keeps the
            // aspect ratio; otherwise it fills the parent.
            it.adjustViewBounds = autoHeight
            (it)?.layoutParams?.height = if (autoHeight)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                ViewGroup.LayoutParams.MATCH_PARENT

            (it)?.visibility = VISIBLE
            (it).setImageDrawable(background)
        }
        // The background drawable was handed to the image view above as its first image, so it is
        // replaced only after that copy.
        setBackgroundResource(android.R.color.transparent)

        // Outline clipping is enabled on every API level, alongside the path clip in dispatchDraw.
        clipToOutline = true
    }

    // 이미지로드 시작
    fun load(
            url: String?,
            type: ImageLibrary = ImageLibrary.G,
            isShowError: Boolean = false,
            isShowLoading: Boolean = false
    ) {
        // All four overloads forward to loadImage. The String and File ones let the caller choose
        // the library, defaulting to G.
        loadImage(url, type, isShowError, isShowLoading)
    }

    fun load(
            file: File?,
            type: ImageLibrary = ImageLibrary.G,
            isShowError: Boolean = false,
            isShowLoading: Boolean = false
    ) {
        loadImage(file, type, isShowError, isShowLoading)
    }

    fun load(
            builder: RequestBuilder<Bitmap>?,
            isShowError: Boolean = false,
            isShowLoading: Boolean = false
    ) {
        loadImage(builder, ImageLibrary.G, isShowError, isShowLoading)
    }

    /**
     * RequestCreator always uses P.
     */
    fun load(
            builder: RequestCreator?,
            isShowError: Boolean = false,
            isShowLoading: Boolean = false
    ) {
        loadImage(builder, ImageLibrary.P, isShowError, isShowLoading)
    }

    // 라이브러리 별 이미지로드 로직 처리
    private fun loadImage(
            value: Any?,
            library: ImageLibrary,
            isShowError: Boolean,
            isShowLoading: Boolean
    ) {
        // getImageView never returns null, so the let below always runs. The error and loading
        // views are passed only when their flags are set; otherwise null is passed.
        val imageView = getImageView()
        val errorTextView =
            if (isShowError) findViewById<TextView>(R.id.errorView) else null
        val loadView =
            if (isShowLoading) findViewById<ProgressBar>(R.id.loadingView) else null

        imageView?.let {
            when (library) {
                // The value may be a String, File, RequestBuilder, RequestCreator or null,
                // depending on which overload was called.
                ImageLibrary.G -> ImageModule.glide.load(
                        context,
                        value,
                        it,
                        errorTextView,
                        loadView
                )
                ImageLibrary.P -> ImageModule.picasso.load(
                        context,
                        value,
                        it,
                        errorTextView,
                        loadView
                )
            }
        }
    }


    private fun updateRoundedCorners() {
        // Only the API 24 rounded view needs radii pushed; other levels read the fields in
        // dispatchDraw.
        if (!isNougat) return

        // The fields hold pixels while setCornerRadiiDP takes dp, so each is divided by density:
        // 30px at density 3 becomes 10dp.
        val density = resources.displayMetrics.density
        (findViewById<SelectableRoundedImageView>(R.id.selectable_imageView))!!.setCornerRadiiDP(
                leftTop / density,
                rightTop / density,
                leftBottom / density,
                rightBottom / density
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!isNougat) {
            // The rect and path are rebuilt every frame so that size or radius changes since the
            // last draw are picked up.
            clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()

            if (circleType) {
                // Half the width goes on every corner: a 200px-wide view gets radius 100 in all
                // eight slots.
                val radius = width.toFloat() / 2
                clipPath.addRoundRect(
                        clipRect,
                        floatArrayOf(
                                radius,
                                radius,
                                radius,
                                radius,
                                radius,
                                radius,
                                radius,
                                radius
                        ),
                        Path.Direction.CW
                )
            } else {
                // addRoundRect takes x and y radius pairs clockwise from top-left, so each corner
                // value appears twice.
                clipPath.addRoundRect(
                        clipRect,
                        floatArrayOf(
                                leftTop,
                                leftTop,
                                rightTop,
                                rightTop,
                                rightBottom,
                                rightBottom,
                                leftBottom,
                                leftBottom
                        ),
                        Path.Direction.CW
                )
            }

            // Clipping before super.dispatchDraw limits every child, the image included, to the
            // rounded shape.
            canvas?.clipPath(clipPath)
        }

        super.dispatchDraw(canvas)
    }

    // 이미지 세팅
    fun setImageDrawable(image: Drawable?) {
        // Failures while setting the drawable are logged instead of being thrown to the caller.
        try {
            getImageView().setImageDrawable(image)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * The lookup uses !!, so the layout must contain the image view for the current API level.
     */
    private fun getImageView(): ImageView {
        return if (isNougat) {
            findViewById<SelectableRoundedImageView>(R.id.selectable_imageView)!!
        } else {
            findViewById<AppCompatImageView>(R.id.imageView)!!
        }
    }
}
