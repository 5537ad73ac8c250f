package kr.bradefen.commonlib.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.toUnitText

/**
 * 일괄처리를 위한, setText 나 viewBind에서 표현되는 경우 일괄처리를 위한 뷰 컴포넌트
 */
class CUnitTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Every text set on this view, from XML, code or data binding, passes through toUnitText
     * first, so callers never convert it themselves.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text?.toString()?.toUnitText(), type)
    }
}
