/*
 * Packs a field focus event into a FieldFocused input and hands it to the caller's onInput sink.
 * It passes fieldId, fieldName and the nullable initialText through unchanged and in that order.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import com.welbezo.shared.fancashconvertv2.FanCashConvertFieldId
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ClientInput

class FieldFocusedCallback(
    private val onInput: (FanCashConvertV2ClientInput) -> Unit,
) : (FanCashConvertFieldId, String, String?) -> Unit {
    override fun invoke(
        fieldId: FanCashConvertFieldId,
        fieldName: String,
        initialText: String?,
    ) {
        onInput(
            FanCashConvertV2ClientInput.FieldFocused(
                fieldId,
                fieldName,
                initialText,
            )
        )
    }
}
