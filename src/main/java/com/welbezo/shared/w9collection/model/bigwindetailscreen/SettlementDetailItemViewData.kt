/*
 * Describes one side of a settlement row as a text group with an optional
 * SportsbookSettlementScreenInputActions action.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

/**
 * The id defaults to an empty string and the action to null, so only data must be given.
 */
data class SettlementDetailItemViewData(
    val id: String = "",
    val data: TextGroupViewData,
    val action: SportsbookSettlementScreenInputActions? = null
)
