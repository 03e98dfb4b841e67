/*
 * Keeps a Save button in step with an input field. After each edit it is enabled on the textMain
 * background when there is any text, and disabled on the textCC background when the field is
 * empty.
 */
package com.dalrorex.gongxiangApp.ui.share

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.dalrorex.gongxiangApp.R

class MarkupTextWatcher(private val tvSave: TextView) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        if (!TextUtils.isEmpty(s.toString())) {
            tvSave.setBackgroundResource(R.color.textMain)
            tvSave.isEnabled = true
        } else {
            tvSave.setBackgroundResource(R.color.textCC)
            tvSave.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

}
