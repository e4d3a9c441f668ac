/*
 * Turns an input validation error into the message text a form shows, using the given context's
 * string resources. It switches first on the error family (any input, select input, or text input)
 * and then on the case within it; errors outside these three families give null.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

/**
 * Returns null only for an error type outside the three families; each case inside a family does a
 * resource lookup, except the max-characters case.
 */
internal fun Input.ValidationError.mapToString(context: Context): String? {
    return when (this) {
        is Input.InputValidationError -> when (this) {
            Input.InputValidationError.Required -> context.getString(
                R.string.smi_form_message_text_input_required_message
            )
        }
        is Input.SelectInput.SelectInputValidationError -> when (this) {
            Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(
                R.string.smi_form_message_option_required_message
            )
        }
        is Input.TextInput.TextInputValidationError -> when (this) {
            Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(
                R.string.smi_form_message_text_invalid_email,
            )
            Input.TextInput.TextInputValidationError.URL -> context.getString(
                R.string.smi_form_message_text_invalid_url,
            )
            // This case does no resource lookup and returns an empty string rather than null.
            Input.TextInput.TextInputValidationError.MaxCharacters -> ""
        }
        else -> null
    }
}
