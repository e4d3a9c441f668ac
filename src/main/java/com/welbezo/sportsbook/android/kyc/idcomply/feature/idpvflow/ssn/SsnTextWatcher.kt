/*
 * Keeps the SSN submit button and title text in step with the input field. Only afterTextChanged
 * acts: it enables submit for non-empty text and shows an empty-field error in the title
 * otherwise.
 */
package com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.ssn

import android.text.Editable
import android.text.TextWatcher
import com.welbezo.sportsbook.android.R

class SsnTextWatcher(private val fragment: SSNFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null or empty editable disables submit. For example, deleting the last digit leaves
        // length 0, so the button turns off and the error text appears.
        fragment.binding.submitButton.isEnabled = !editable.isNullOrEmpty()
        fragment.binding.titleText.text = if (editable.isNullOrEmpty()) {
            fragment.getString(R.string.ssn_error_empty)
        } else {
            ""
        }
    }
}
