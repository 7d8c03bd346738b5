/*
 * Small helpers for text inputs: moving the cursor to the end, attaching a decimal-limited money
 * filter, and building markup that puts a red asterisk after a label.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class CursorUtils {
    public static void setCursor(EditText editText){
        if(editText!=null&&!editText.equals("")){
            editText.setSelection(editText.length());
        }
    }
    public static void setDecimal(EditText editText,int digits){
        editText.setSelectAllOnFocus(true);
        editText.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(digits)});
    }

    public static String setRedIdentify(String string){
        return "<font>" +
                string+"\t<font color='red'>*</font>"
                +"</font>";
    }
}
