package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.kyc.domain.model.KYCFields

/**
 * Handles a text field's value change.
 * Phone numbers are stripped of dashes, whitespace and parentheses, and the text is
 * cropped to the field's max length before it is passed to [onValueChanged].
 *
 * @param inputField data about the field
 * @param onValueChanged triggered when calling back to store field's value
 * @param errorState set to true when an address line 1 field has text, false otherwise
 */
class InputFieldValueHandler(
    private val inputField: InputFieldViewData,
    private val onValueChanged: (String, Any?) -> Unit,
    private val errorState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(raw: String) {
        // Phone input keeps only what remains after stripping, e.g. "(555) 123-4567" becomes
        // "5551234567".
        val phoneNumber = if (inputField.id == KYCFields.PHONE_NUMBER.id)
            raw.replace(Regex("[-\\s()]"), "")
        else raw
        // The minOf bound keeps substring in range for short text; with maxLength 10, a
        // 12-character input keeps its first 10.
        val croppedText = phoneNumber.substring(0 until minOf(inputField.maxLength, phoneNumber.length))
        onValueChanged(inputField.id, croppedText)

        val lineOneFields = listOf(KYCFields.ADDRESS_LINE_1.id, KYCFields.ADDRESS_LINE_1_SINGLE.id)
        // This is recomputed on every change, so clearing the text resets the flag.
        errorState.value = lineOneFields.contains(inputField.id) && croppedText.isNotEmpty()
    }
}
