/*
 * Closed set of user inputs the W9 collection screen can send; because the class is sealed, a
 * `when` over these actions can be exhaustive.
 */
package com.welbezo.shared.w9collection.provider

import com.welbezo.shared.w9collection.model.w9collectionscreen.W9FieldType

sealed class W9CollectionScreenInputActions {

    data object SubmitButtonPressed : W9CollectionScreenInputActions()

    data object ClosePressed : W9CollectionScreenInputActions()

    /**
     * Carries which W9 field changed and its new text.
     */
    data class W9FieldChanged(val fieldType: W9FieldType, val value: String) : W9CollectionScreenInputActions()

    data object RefetchW9Form : W9CollectionScreenInputActions()

    data class ReceiveFormsDigitallyCheckboxToggled(val checked: Boolean) : W9CollectionScreenInputActions()

}
