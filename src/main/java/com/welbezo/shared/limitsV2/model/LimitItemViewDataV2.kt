/*
 * Holds the display data for one limit row: an id, title and description texts, and its action.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions

data class LimitItemViewDataV2(
    val id: String,
    val title: TextItemViewData,
    val description: TextItemViewData,
    val action: LimitsV2InputActions
)
