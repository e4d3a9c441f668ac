package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextItemViewData

import kotlinx.serialization.Serializable

/** A container for the market info for an event.
 */
@Serializable
data class MarketInfo(
    val marketText: TextItemViewData? = null,
    val marketState: MarketState = MarketState.OPEN,
)
