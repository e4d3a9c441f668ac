/*
 * Ties a text input's view data to the W-9 field it fills, identified by its W9FieldType.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.model.InputFieldViewData

data class W9InputField(
    val data: InputFieldViewData,
    val w9FieldType: W9FieldType
)
