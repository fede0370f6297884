package com.telvadex.studentwork.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;

/**
 * An EditText that drops emoji from typed or pasted text. The filter is added to those the layout
 * sets (such as maxLength).
 */
public class ContainsEmojiEditTextView extends AppCompatEditText {

    public ContainsEmojiEditTextView(Context context) {
        super(context);
        addEmojiFilter();
    }

    public ContainsEmojiEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addEmojiFilter();
    }

    public ContainsEmojiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addEmojiFilter();
    }

    private void addEmojiFilter() {
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder text = new StringBuilder();
                for (int i = start; i < end; ) {
                    int codePoint = Character.codePointAt(source, i);
                    i += Character.charCount(codePoint);
                    if (!isEmoji(codePoint)) {
                        text.appendCodePoint(codePoint);
                    }
                }
                // null keeps the input as it is
                return text.length() == end - start ? null : text;
            }
        };
        setFilters(filters);
    }

    // Emoji lie outside the basic plane or among the symbols and dingbats (U+2600..U+27BF); the
    // variation selector and the joiner only glue emoji together.
    private static boolean isEmoji(int codePoint) {
        return Character.isSupplementaryCodePoint(codePoint) || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
