/*
 * Maps a pre-chat field onto the shared form checkbox.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox

/** A checkbox pre-chat field; read-only on the submission receipt. */
@Composable
internal fun PreChatCheckboxField(
    preChatField: PreChatField,
    isSubmissionReceipt: Boolean,
    displayValidationError: Boolean,
) {
    // readOnly comes from the receipt screen and isEditable from the field itself; both are handed
    // to FormCheckbox separately.
    FormCheckbox(
        formField = preChatField,
        displayValidationErrors = displayValidationError,
        readOnly = isSubmissionReceipt,
        isEditable = preChatField.isEditable,
    )
}
