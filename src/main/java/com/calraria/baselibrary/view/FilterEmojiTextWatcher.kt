package com.calraria.baselibrary.view

import android.text.Editable
import android.text.TextWatcher

/**
 *
 * @Package:        com.calraria.baselibrary.view
 * @ClassName:      FilterEmojiTextWatcher
 * @Description:     输入时过滤表情: emoji typed or pasted into the field are taken out again.
 */
class FilterEmojiTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Deleting from the Editable calls this again, which may remove emoji before the current index
     * first, so the index is kept within the shortened text.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        var i = s.length
        while (i > 0) {
            val codePoint = Character.codePointBefore(s, i)
            val charCount = Character.charCount(codePoint)
            if (isEmoji(codePoint)) {
                s.delete(i - charCount, i)
            }
            i = minOf(i - charCount, s.length)
        }
    }

    private fun isEmoji(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF ||     // emoticons, pictographs, flags, symbols
                codePoint in 0x2600..0x27BF ||      // miscellaneous symbols and dingbats
                codePoint in 0x2B00..0x2BFF ||      // arrows and stars
                codePoint in 0xFE00..0xFE0F ||      // variation selectors
                codePoint == 0x200D ||              // zero width joiner
                codePoint == 0x20E3 ||              // combining keycap
                codePoint in 0xE0020..0xE007F       // tags
    }
}
