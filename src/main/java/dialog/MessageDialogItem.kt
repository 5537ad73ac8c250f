package dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import app.ui.dpToPx
import app.util.TextHelper
import com.valvalix.hoteltime.R
import kr.bradefen.commonlib.components.ImageLoadView

/**
 * Message Dialog 아이템
 *
 * @property layout 아이템을 표현하기 위한 레이아웃
 */
sealed class MessageDialogItem(@LayoutRes val layout: Int) {

    /**
     * 구분선
     */
    class DividerItem : MessageDialogItem(R.layout.view_message_dialog_divider) {
        override fun bindView(parent: ViewGroup) {
            inflateView(parent)
        }
    }

    /**
     * 이미지 아이템
     *
     * @property url 이미지 URL
     */
    class ImageItem(private val url: String) : MessageDialogItem(R.layout.view_message_dialog_image) {
        /**
         * If the layout root is not an ImageLoadView, the view is still added but no image is
         * loaded.
         */
        override fun bindView(parent: ViewGroup) {
            (inflateView(parent) as? ImageLoadView)?.load(url)
        }
    }

    /**
     * 박스 아이템
     *
     * @property boxContents 박스 안에 들어갈 아이템
     */
    class BoxItem(private val boxContents: ArrayList<MessageDialogItem>) : MessageDialogItem(R.layout.view_message_dialog_box) {
        override fun bindView(parent: ViewGroup) {
            // An empty box inflates nothing, so no empty box frame is shown.
            if (boxContents.isEmpty()) {
                return
            }

            val linearLayout = inflateView(parent).findViewById<LinearLayout>(R.id.box_layout)
            // Nested items are added into box_layout in list order, and a nested BoxItem nests
            // again.
            boxContents.forEach {
                it.bindView(linearLayout!!)
            }
        }
    }

    /**
     * 본문 텍스트 아이템
     *
     * @property text 텍스트
     * @property boldText 굵게 표시할 부분
     * @property underlineText 밑줄을 표시할 부분
     */
    class BodyTextItem(
        private val text: String,
        private val boldText: String? = null,
        private val underlineText: String? = null
    ) : MessageDialogItem(R.layout.view_message_dialog_body) {

        override fun bindView(parent: ViewGroup) {
            (inflateView(parent) as? AppCompatTextView)?.apply {
                // The text appearance is set first, and the spans are applied last, on the text
                // set just before.
                TextViewCompat.setTextAppearance(this, R.style.font_body_1r_leading)
                this.text = this@BodyTextItem.text
                setSpannableText(this, boldText, underlineText)
            }
        }
    }

    /**
     * 기타 텍스트 아이템
     *
     * @property text 텍스트
     * @property boldText 굵게 표시할 부분
     * @property underlineText 밑줄을 표시할 부분
     */
    class EtcTextItem(
        private val text: String,
        private val boldText: String? = null,
        private val underlineText: String? = null
    ) : MessageDialogItem(R.layout.view_message_dialog_body) {
        /**
         * Uses the same layout as BodyTextItem and differs only in text appearance.
         */
        override fun bindView(parent: ViewGroup) {
            (inflateView(parent) as? AppCompatTextView)?.apply {
                TextViewCompat.setTextAppearance(this, R.style.font_etc_1r_leading)
                this.text = this@EtcTextItem.text
                setSpannableText(this, boldText, underlineText)
            }
        }
    }

    /**
     * 불릿 텍스트 아이템
     *
     * @property text 텍스트
     * @property boldText 굵게 표시할 부분
     * @property underlineText 밑줄을 표시할 부분
     */
    class BulletItem(
        private val text: String,
        private val boldText: String? = null,
        private val underlineText: String? = null
    ) : MessageDialogItem(R.layout.view_message_dialog_bullet) {
        override fun bindView(parent: ViewGroup) {
            (inflateView(parent).findViewById<AppCompatTextView>(R.id.bullet_text))?.apply {
                TextViewCompat.setTextAppearance(this, R.style.font_body_1r_leading)
                this.text = this@BulletItem.text
                setSpannableText(this, boldText, underlineText)
            }
        }
    }

    /**
     * 간격 조절된 불릿 텍스트 아이템
     *
     * @property text 텍스트
     * @property boldText 굵게 표시할 부분
     * @property underlineText 밑줄을 표시할 부분
     */
    class SpacedBulletItem(
        private val text: String,
        private val boldText: String? = null,
        private val underlineText: String? = null
    ) : MessageDialogItem(R.layout.view_message_dialog_bullet) {
        override fun bindView(parent: ViewGroup) {
            val view = inflateView(parent)
            val bulletTextView = view.findViewById<AppCompatTextView>(R.id.bullet_text)
            // Unlike BulletItem, this pushes the bullet down by 7dp and uses the etc text style.
            view.findViewById<View>(R.id.bullet)?.let {
                ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = it.context.dpToPx(7f)
                })
            }
            bulletTextView?.apply {
                TextViewCompat.setTextAppearance(this, R.style.font_etc_1r_leading)
                text = this@SpacedBulletItem.text
                setSpannableText(this, boldText, underlineText)
            }
        }
    }

    /**
     * Message Dialog에서 아이템을 표현하는 뷰를 생성하고 추가해주는 함수
     *
     * @param parent 부모 뷰
     */
    abstract fun bindView(parent: ViewGroup)

    /**
     * 레이아웃을 부모 뷰에 추가하고, 마지막으로 추가된 자식 뷰를 반환한다
     */
    internal fun inflateView(parent: ViewGroup): View {
        // With attachToRoot true, inflate returns parent rather than the new view, so the view
        // just added is parent's last child. With two existing children, childCount becomes 3 and
        // getChildAt(2) is the new one.
        return LayoutInflater.from(parent.context).inflate(layout, parent, true).let { view ->
            (view as ViewGroup).run {
                getChildAt(childCount - 1)
            }
        }
    }

    internal fun setSpannableText(textView: AppCompatTextView, boldText: String? = null, underlineText: String? = null) {
        boldText?.let {
            // Null or blank parts are skipped, so "" or whitespace applies no style.
            if (it.isNotBlank())
                TextHelper.setBoldText(textView, it)
        }
        underlineText?.let {
            if (it.isNotBlank())
                TextHelper.setUnderlineText(textView, it)
        }
    }
}
