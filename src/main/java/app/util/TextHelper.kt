/*
 * Formats display text: hyphenates phone numbers, parses numbers with defaults, adds thousands
 * separators and styles words inside a TextView. setBoldText and setUnderlineText both go through
 * setSpannableText. That method rebuilds the view's current text as a SpannableString and wraps
 * the style again for each word it finds.
 */
package app.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import java.text.DecimalFormat

object TextHelper {
    // 일반 전화번호와, 휴대전화번호에 '-(하이픈)' 넣어주기
    fun getHyphenPhoneNumber(phoneNumber: String?): String {
        if (phoneNumber == null || phoneNumber.isBlank()) {
            return ""
        }

        var temp = phoneNumber

        // Only lengths 10 and 11 are split, as 3-3-4 and 3-4-4: "1234567890" becomes
        // "123-456-7890" and "12345678901" becomes "123-4567-8901". Other lengths are returned
        // unchanged.
        if (temp.length == 10) {
            // 0~2 3~5 6~9
            temp = temp.substring(0..2) + "-" + temp.substring(3..5) + "-" + temp.substring(6..9)
        } else if (temp.length == 11) {
            // 0~2 3~6 7~10
            temp = temp.substring(0..2) + "-" + temp.substring(3..6) + "-" + temp.substring(7..10)
        }

        return temp
    }

    /**
     * 텍스트뷰 TextSpannableString 설정
     *
     * @param textView TextView(특정 단어를 강조할 TextView를 선언)
     * @param style CharacterStyle(StyleSpan - Typeface 설정, ForegroundColorSpan - Color 설정, RelativeSizeSpan - Size 설정)
     * @param args String(강조할 단어)
     */
    fun setSpannableText(textView: TextView, style: CharacterStyle, vararg args: String) {
        val description = textView.text
        val spannableString = SpannableString(description)
        var start: Int
        var end = 0
        for (arg in args) {
            if (description.contains(arg)) {
                // The search starts where the previous match ended, so only one occurrence per
                // argument is styled. For text "a b a" with args ("b", "a"), "a" is styled at
                // index 4, not 0.
                start = description.indexOf(arg, end)
                if (start < 0) continue
                end = start + arg.length
                // 같은 span 객체는 한 곳에만 붙으므로 단어마다 감싼 span을 사용
                spannableString.setSpan(CharacterStyle.wrap(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannableString
    }

    fun parseInt(s: String?, defaultValue: Int = 0): Int {
        s?.let {
            // Non-numeric or out-of-range input gives defaultValue, so "12a" or "3000000000"
            // returns 0.
            return s.toIntOrNull() ?: defaultValue
        }

        return defaultValue
    }

    fun parseLong(s: String?, defaultValue: Long = 0): Long {
        s?.let {
            return s.toLongOrNull() ?: defaultValue
        }

        return defaultValue
    }

    /**
     * 일정 숫자 단위마다 ','을 붙여 반환
     */
    fun getCommaString(amount: Int): String {
        // For example, 1234567 becomes "1,234,567". The grouping separator comes from the default
        // locale.
        return DecimalFormat("#,###").format(amount)
    }

    fun setBoldText(textView: TextView, vararg args: String) {
        setSpannableText(textView, StyleSpan(Typeface.BOLD), *args)
    }

    fun setUnderlineText(textView: TextView, vararg args: String) {
        setSpannableText(textView, UnderlineSpan(), *args)
    }
}
