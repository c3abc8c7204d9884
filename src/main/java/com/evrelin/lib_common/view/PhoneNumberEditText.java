/*
 * Keeps the text as an 11-digit number split into groups of 3, 4 and 4 by spaces. Each edit is
 * reformatted in afterTextChanged with the static format method, and the text is replaced only
 * when it differs. The formatting flag stops the replacement from running the watcher again.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for an 11-digit mobile number shown in groups, "138 0013 8000" (13 characters with the
 * spaces). Only digits are kept; the spaces are put in as one types.
 */
public class PhoneNumberEditText extends AppCompatEditText {

    private boolean formatting;

    public PhoneNumberEditText(Context context) {
        this(context, null);
    }

    public PhoneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 13 is the longest formatted text: 11 digits plus the two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below calls this watcher again; the flag makes that inner call a
                // no-op.
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                // When the text is already formatted nothing is replaced, so a plain edit does not
                // loop or move the text.
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /** "13800138000" gives "138 0013 8000". */
    static String format(String text) {
        // Non-digits are dropped and digits past the 11th are cut off. For example, "138-0013
        // 80001" keeps "13800138000".
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < 11; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before the digit at index 3 and index 7. For example, "1380013" gives
            // "138 0013", and four digits give "138 0".
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
