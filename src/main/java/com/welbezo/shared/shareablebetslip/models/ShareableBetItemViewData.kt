/*
 * Serializable display data for one shared bet, where only title and odds must be given.
 */
package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class ShareableBetItemViewData(
    val title: TextItemViewData,
    val status: SharedBetStatus = SharedBetStatus.NONE,
    val subtitle: TextItemViewData? = null,
    val metadata: TextGroupRowViewData? = null,
    val odds: TextItemViewData,
)
