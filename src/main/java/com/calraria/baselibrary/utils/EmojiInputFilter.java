package com.calraria.baselibrary.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input filter that drops emoji (and other symbols outside the Basic Multilingual Plane or in the
 * common emoji blocks) from what the user types or pastes.
 */
public class EmojiInputFilter implements InputFilter {

    private final Pattern emoji = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udc00-\ud83e\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    /**
     * Returns the typed text without emoji, or null (keep the input as is) when it has none.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = emoji.matcher(source.subSequence(start, end));
        if (matcher.find()) {
            return matcher.replaceAll("");
        }
        return null;
    }
}
