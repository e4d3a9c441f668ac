/*
 * Display state for one offer row, pairing its texts with enabled and selected flags and the input
 * it sends when acted on.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData

data class BetOfferViewData(
    val id: String,
    val title: TextItemViewData,
    val betOfferChip: TextGroupViewData?,
    val description: TextItemViewData?,
    val expirationString: TextItemViewData?,
    val rightText: TextItemViewData?,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val action: BetOfferClientInput
)
