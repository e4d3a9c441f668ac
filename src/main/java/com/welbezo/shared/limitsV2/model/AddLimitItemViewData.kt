/*
 * Describes one selectable limit-type row: its id, title and subtitle texts, and the input action
 * it sends.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.limitsV2.AddLimitsInputActions

data class AddLimitItemViewData(
    val id: String,
    val title: TextItemViewData,
    val subTitle: TextItemViewData,
    val action: AddLimitsInputActions
)
