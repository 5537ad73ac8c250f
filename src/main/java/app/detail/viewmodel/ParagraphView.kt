/*
 * Shows one hotel-info paragraph, a title plus a list of content items: the layout is inflated
 * into this frame on construction, the list gets its adapter once in init, and setData fills the
 * binding or hides the whole view.
 */
package app.detail.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.base.DataBindingAdapter
import app.databinding.ParagraphBinding
import com.valvalix.hoteltime.BR
import com.valvalix.hoteltime.R
import hotel.info.HotelInfoItem

class ParagraphView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ParagraphBinding = DataBindingUtil.inflate( LayoutInflater.from(context),R.layout.view_paragraph, this, true )

    init {
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parent.
        this.binding.rvContents.isNestedScrollingEnabled = false
        this.binding.rvContents.adapter = DataBindingAdapter<Any>(R.layout.item_paragraph_content, BR.content)
    }

    fun setData(paragraph: HotelInfoItem.EtcInfo.Paragraph?){
        // The view is visible when the title has non-blank text or contents has at least one item.
        // A null paragraph, or a blank title with an empty list, sets GONE and leaves the
        // binding's old values in place.
        if( paragraph?.title.isNullOrBlank().not() || paragraph?.contents.isNullOrEmpty().not() ){
            this.visibility = View.VISIBLE
            binding.title = paragraph?.title
            binding.contents = paragraph?.contents
        }else{
            this.visibility = View.GONE
        }
    }
}
