/*
 * Shows a non-cancelable, full-width popup with a banner image and two text actions, all
 * configured from a Builder during onCreate. Tapping the banner runs the builder's image listener
 * and closes the popup. The left action's text and handler follow the builder's NoShowType, and
 * each of those handlers writes a DorneTecEntity on a background thread before closing; the right
 * action only closes.
 */
package dialog

import android.app.Dialog
import android.content.Context
import com.valvalix.hoteltime.R

class PopupDialog(context: Context, private val builder: Builder) : Dialog(context, R.style.MessageDialogTheme) {
    private var binding: app.databinding.PopupDialogBinding = androidx.databinding.DataBindingUtil.inflate(
            android.view.LayoutInflater.from(context),
            com.valvalix.hoteltime.R.layout.dialog_popup, null, false)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // Back press and outside taps cannot close the popup, so only the click handlers dismiss
        // it.
        setCancelable(false)

        // Starts from the current window attributes and overrides only the size: full screen
        // width, with height wrapping the content.
        val lpWindow = android.view.WindowManager.LayoutParams()
        lpWindow.copyFrom(window?.attributes)
        lpWindow.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
        lpWindow.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lpWindow

        binding.ivBanner.load(
                builder.getImageUrl(),
                kr.bradefen.commonlib.components.ImageLoadView.ImageLibrary.G,
                false,
                true
        )

        app.config.IntervalClickHelper.onIntervalClick(
                binding.ivBanner,
                ImageClickHandler(builder, this)
        )

        // Exhaustive over NoShowType, so the left action always gets a label and a handler.
        when (builder.getType()) {
            Builder.NoShowType.NO_SHOW -> {
                binding.tvLeftAction.setText(R.string.no_show)
                app.config.IntervalClickHelper.onIntervalClick(binding.tvLeftAction,
                        NoShowClickHandler(this, builder)
                )
            }
            Builder.NoShowType.NO_SHOW_TODAY -> {
                binding.tvLeftAction.setText(R.string.no_show_today)
                app.config.IntervalClickHelper.onIntervalClick(binding.tvLeftAction,
                        NoShowTodayClickHandler(this, builder)
                )
            }
            Builder.NoShowType.NO_SHOW_WEEK -> {
                binding.tvLeftAction.setText(R.string.no_show_week)
                app.config.IntervalClickHelper.onIntervalClick(binding.tvLeftAction,
                        NoShowWeekClickHandler(this, builder)
                )
            }
        }

        app.config.IntervalClickHelper.onIntervalClick(binding.tvRightAction,
                DismissClickListener(this)
        )
    }

    class Builder {
        enum class NoShowType {
            NO_SHOW, NO_SHOW_TODAY, NO_SHOW_WEEK
        }

        /**
         * Stays 0 when setId is never called; the no-show handlers store whatever id is here.
         */
        private var id: Long = 0L
        private var imageUrl: String? = null
        private var imageClickListener: (() -> Unit)? = null
        /**
         * Same value setType falls back to.
         */
        private var type: NoShowType = NoShowType.NO_SHOW_TODAY

        fun getId(): Long {
            return this.id
        }

        fun setId(id: Long): Builder {
            this.id = id
            return this
        }

        fun getImageClickListener(): (() -> Unit)? {
            return this.imageClickListener
        }

        fun setImageClickListener(imageClickListener: (() -> Unit)?): Builder {
            this.imageClickListener = imageClickListener
            return this
        }

        fun getImageUrl(): String? {
            return this.imageUrl
        }

        fun setImageUrl(imageUrl: String?): Builder {
            this.imageUrl = imageUrl
            return this
        }

        fun getType(): NoShowType {
            return this.type
        }

        /**
         * Maps the raw code: 0 gives NO_SHOW, 7 gives NO_SHOW_WEEK, and any other value, e.g. null
         * or 1, gives NO_SHOW_TODAY.
         */
        fun setType(type: Int?): Builder {
            this.type = when (type) {
                0 -> Builder.NoShowType.NO_SHOW
                7 -> Builder.NoShowType.NO_SHOW_WEEK
                else -> Builder.NoShowType.NO_SHOW_TODAY
            }
            return this
        }
    }
}
