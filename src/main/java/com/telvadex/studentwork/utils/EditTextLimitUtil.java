/*
 * Installs an input filter on an EditText that rejects any typed or pasted chunk containing a
 * character that is neither a letter nor a digit.
 */
package com.telvadex.studentwork.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class EditTextLimitUtil {

    /**
     * 禁止输入特殊字符: only letters and digits get through.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // One bad character drops the whole inserted chunk, so pasting "ab-c" inserts
                    // nothing. Chinese characters count as letters and pass.
                    if (!Character.isLetterOrDigit(source.charAt(i))) return "";
                }
                // Returning null keeps the source unchanged.
                return null;
            }
        };
        // This replaces every filter already on the field, including a maxLength set in the
        // layout.
        editText.setFilters(new InputFilter[]{filter});
    }
}
