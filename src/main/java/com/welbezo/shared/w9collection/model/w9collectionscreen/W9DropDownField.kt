/*
 * Ties a drop-down's view data to the W-9 field it fills, identified by its W9FieldType.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.model.DropDownFieldViewData

data class W9DropDownField(
    val data: DropDownFieldViewData,
    val w9FieldType: W9FieldType
)
