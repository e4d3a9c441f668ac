package com.welbezo.sportsbook.android.w9.w9collectionscreen.components

import com.welbezo.shared.w9collection.model.w9collectionscreen.W9ScreenViewData
import com.welbezo.shared.w9collection.provider.W9CollectionScreenInputActions

// Field index: 0 = zipcode, 1 = SSN, anything else = e-signature
class W9FieldChangeHandler(
    val onAction: (W9CollectionScreenInputActions) -> Unit,
    val viewData: W9ScreenViewData,
    val fieldIndex: Int
) : (String) -> Unit {
    /**
     * Zipcode and SSN text is cut to that field's maxLength before it is sent.
     * E-signature text is sent as typed. Any index other than 0 or 1 is treated as e-signature.
     */
    override fun invoke(p1: String) {
        when(fieldIndex) {
            0 -> onAction(W9CollectionScreenInputActions.W9FieldChanged(viewData.zipcode.w9FieldType, p1.take(viewData.zipcode.data.maxLength)))
            1 -> onAction(W9CollectionScreenInputActions.W9FieldChanged(viewData.ssn.w9FieldType, p1.take(viewData.ssn.data.maxLength)))
            else -> onAction(W9CollectionScreenInputActions.W9FieldChanged(viewData.eSignature.w9FieldType, p1))
        }
    }
}
