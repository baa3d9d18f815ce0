/*
 * EditText helpers that empty several fields, read trimmed text with Arabic-Indic digits turned
 * into ASCII, and mark a field with a fixed "required" error.
 */
package com.lanlera.shareapps.shared.util;

import android.widget.EditText;

public final class EditTextUtil {

    public static void clearAll(EditText... editTexts) {
        for (EditText e : editTexts) {
            e.setText("");
        }
    }

    public static String textAsEn(EditText et) {
        return StringUtil.toEnDigit(et.getText().toString().trim());
    }

    public static void setRequired(EditText editText) {
        editText.setError("required");
    }
}
